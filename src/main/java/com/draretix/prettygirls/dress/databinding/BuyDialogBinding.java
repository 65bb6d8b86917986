/*
 * Binds an already-inflated view tree and offers no inflate method. The caller must supply a root
 * that is a LinearLayout containing all nine required children. bind walks the ids in a fixed
 * order and stops at the first missing view, throwing a NullPointerException that carries its
 * resource name. On success every field is non-null. The binding stores view references only and
 * keeps no other state.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class BuyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View secondImage;

  public BuyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull LinearLayout layout1, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3,
      @NonNull View contentLayout, @NonNull ImageView firstImage, @NonNull View secondImage) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.layout1 = layout1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first one in the sequence. For example, if both image2 and text3 are missing, image2's id
      // is reported.
      id = 2131231491;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131232230;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131232740;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131232751;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131232825;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // contentLayout is looked up as a plain View, so any view type carrying this id passes the
      // check; only non-null is tested.
      id = R.id.layout1;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      // Stored as a plain View, so a caller needing a narrower type must cast it themselves.
      id = R.id.image_view;
      View secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException rather than the missing-view error if the
      // layout's root is not a LinearLayout.
      return new BuyDialogBinding((LinearLayout) rootView, image1, image2, layout1, text1, text2,
          text3, contentLayout, firstImage, secondImage);
    }
    // getResourceName turns the recorded numeric id into its package:type/entry name, making the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
