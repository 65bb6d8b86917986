/*
 * Gives typed access to the views of store_group_item_rv: a FrameLayout root holding one ImageView
 * with id image. Callers either inflate the layout, which then hands the new root to bind, or call
 * bind on a root they already have. bind looks the ImageView up once and keeps both views in
 * fields, so later access needs no lookups.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * Holds the views of the store_group_item_rv layout.
 */
public final class StoreGroupItemRvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  public StoreGroupItemRvBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreGroupItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreGroupItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it without being attached.
    // Attaching happens in the next step, so attachToParent alone decides it, and true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.store_group_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreGroupItemRvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one error path. A missing view breaks out with its id still in id,
    // and the message below names that resource.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root view of another class given to bind throws
      // ClassCastException.
      return new StoreGroupItemRvBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
