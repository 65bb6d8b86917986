/*
 * Ties the store_perfect_rv_item layout to typed fields for two image views and one text view.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds the three
 * required views by id and throws if one is absent; the resulting instance only holds the
 * references.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class StorePerfectRvItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView;

  public StorePerfectRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePerfectRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment: the inflated root gets no layout params from a
    // parent, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorePerfectRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater on purpose, and the manual addView below then needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.store_perfect_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorePerfectRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the id variable holds the id of the current lookup, so a break
    // always reports the first view that was not found.
    missingId: {
      id = 2131231491;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231533;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131232740;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new StorePerfectRvItemBinding((ConstraintLayout) rootView, firstImage, secondImage,
          textView);
    }
    // Runs only after a break out of the block above and builds the message from the resource name
    // of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
