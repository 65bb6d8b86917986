/*
 * Binds one feedback list row, a LinearLayout with two image views and two text views found by id.
 * inflate builds the row from feedback_item and passes it to bind, which stores the children in
 * final fields or throws, naming the first absent id.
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

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackItemImg;

  @NonNull
  public final TextView feedbackItemText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public FeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedbackItemImg,
      @NonNull TextView feedbackItemText,
      @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.feedbackItemImg = feedbackItemImg;
    this.feedbackItemText = feedbackItemText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order feedbackItemImg, feedbackItemText, iconImage, titleText, and a null
    // from any of them stops the rest. Example: a row missing only titleText fails at the last
    // step, with id set to R.id.title_text, after the other three were found.
    int id;
    missingId: {
      id = 2131231494;
      ImageView feedbackItemImg = rootView.findViewById(id);
      if (feedbackItemImg == null) {
        break missingId;
      }

      id = 2131232825;
      TextView feedbackItemText = rootView.findViewById(id);
      if (feedbackItemText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // All four children are known to be non-null here, and the root must be a LinearLayout for
      // the cast.
      return new FeedbackItemBinding((LinearLayout) rootView, feedbackItemImg, feedbackItemText, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parent is given to the inflater only for layout params. The row is attached by addView
   * when attachToParent is true, and bind always runs on the row, not on parent.
   */
  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
