/*
 * Binds an existing view tree with a LinearLayout root for a gift detail display. The caller
 * passes that tree to bind. bind requires ten children, found by ID in a fixed order, and throws
 * on the first one that is absent. The constructor receives them all, but only seven of them,
 * together with the root, become fields.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class GiveGiftDetailDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID imageView2, not from an ID named imageView.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the view with ID onBack.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Filled from the view with ID imageView3.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with ID subtitleText2.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from the view with ID valueText. It reaches this field through the constructor's last
   * parameter.
   */
  @NonNull
  public final TextView valueText;

  public GiveGiftDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView thumbImageView, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout layout, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView numberText, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The field takes the last argument, which bind fills with the view found under
    // R.id.valueText.
    this.valueText = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveGiftDetailDialogBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // The lookups run in this order, and all ten are required. Removing any one of these IDs from
    // the layout makes bind throw.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // The view found here is passed to the constructor as thumbImageView.
      id = R.id.imageView4;
      ImageView thumbImageView = rootView.findViewById(id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText2;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The arguments are positional, so reordering the lookups without changing this call would
      // place views in the wrong fields.
      return new GiveGiftDetailDialogBinding((LinearLayout) rootView, imageView, imageView2,
          imageView3, thumbImageView, infoLayout, layout, titleText, subtitleText, numberText,
          valueText);
    }
    // Only a break reaches this point, with id set to the ID of the failed lookup. That ID is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
