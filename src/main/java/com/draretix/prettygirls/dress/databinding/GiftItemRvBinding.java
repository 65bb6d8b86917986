/*
 * Binds the gift_item_rv layout, a ConstraintLayout root holding two ImageViews and a TextView.
 * inflate creates the tree and defers to bind, which checks the three children in the order
 * imageView, thumbImageView, textView. The first child that is absent aborts the binding with a
 * NullPointerException naming that child.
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

public final class GiftItemRvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView thumbImageView;

  @NonNull
  public final TextView textView;

  public GiftItemRvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView thumbImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.thumbImageView = thumbImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the item root, while a non-null parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.gift_item_rv, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItemRvBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // If both image views are absent, the message names imageView because it is checked first.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // thumbImageView is required as strictly as the other two views. A layout without it cannot
      // be bound at all.
      id = R.id.thumbImageView;
      ImageView thumbImageView = rootView.findViewById(id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GiftItemRvBinding((ConstraintLayout) rootView, imageView, thumbImageView,
          textView);
    }
    // The resource name of the last ID tried is the one that failed, and it becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
