/*
 * Binds the gift_item_box_rv layout, a LinearLayout root holding a single ImageView. inflate
 * builds the tree without attaching it, then passes the root to bind. bind returns a binding only
 * when imageView is present and otherwise throws with that view's resource name.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class GiftItemBoxRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  public GiftItemBoxRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemBoxRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters only. The root is attached below, and only if
    // requested.
    View root = inflater.inflate(R.layout.gift_item_box_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItemBoxRvBinding bind(@NonNull View rootView) {
    // id records the ID being looked up so that a failure can name it. With a single lookup it can
    // only ever be R.id.imageView.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new GiftItemBoxRvBinding((LinearLayout) rootView, imageView);
    }
    // getResourceName gives the qualified name of imageView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
