/*
 * Binds a layout with no required children, so the binding holds only its ConstraintLayout root.
 * bind checks just that the root is non-null and of the expected type, and inflate creates the
 * root from feed_store_item_more.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class FeedStoreItemMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FeedStoreItemMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedStoreItemMoreBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding with a null
    // root. Instead, a null root is reported as NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FeedStoreItemMoreBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static FeedStoreItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_store_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
