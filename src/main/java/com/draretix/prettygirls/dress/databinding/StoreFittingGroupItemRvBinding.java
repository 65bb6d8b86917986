/*
 * Gives typed access to a list item from store_fitting_group_item_rv: a LinearLayout root with an
 * image and a title text. inflate creates the view and passes it to bind, which looks up both
 * children once and holds them in final fields.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * Holds the views of the store_fitting_group_item_rv layout.
 */
public final class StoreFittingGroupItemRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  public StoreFittingGroupItemRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFittingGroupItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the layout_ attributes on the root
    // then have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFittingGroupItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_fitting_group_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFittingGroupItemRvBinding bind(@NonNull View rootView) {
    int id;
    // Views are found in field order, and id always holds the one being searched. If image is
    // missing, the error names image and title_text is not looked up.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new StoreFittingGroupItemRvBinding((LinearLayout) rootView, image, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
