/*
 * Gives typed access to a list item from store_discount_rv_item: a FrameLayout root with an image
 * and a discount text. inflate builds the view and hands it to bind, which resolves both children
 * once and stores them in final fields.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * Holds the views of the store_discount_rv_item layout.
 */
public final class StoreDiscountRvItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView discountText;

  public StoreDiscountRvItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView discountText) {
    this.rootView = rootView;
    this.image = image;
    this.discountText = discountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDiscountRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDiscountRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the inflater returns the
    // item root itself and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.store_discount_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDiscountRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      return new StoreDiscountRvItemBinding((FrameLayout) rootView, image, discountText);
    }
    // This line is reached only through a break. For example, a layout lacking discount_text
    // arrives here with id set to that view, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
