/*
 * Resolves the views of the share_painging_fill_img layout into one object with final fields. bind
 * walks nine required children in order and stops at the first one absent, reporting its resource
 * name. Only when all nine exist does it build the binding. fourImage and frameLayout are checked
 * and passed to the constructor but not kept.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class SharePaingingFillImgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View containerLayout;

  /**
   * Assigns fields only and does no checking, so a caller that builds the binding directly is
   * responsible for passing real views.
   */
  public SharePaingingFillImgBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourImage,
      @NonNull LinearLayout frameLayout, @NonNull TextView titleText,
      @NonNull TextView captionText, @NonNull View containerLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.captionText = captionText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePaingingFillImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so its root gets parent's layout parameters. It is attached
    // afterwards only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.share_painging_fill_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePaingingFillImgBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = 2131231175;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231477;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231487;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231489;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231500;
      ImageView fourImage = rootView.findViewById(id);
      if (fourImage == null) {
        break missingId;
      }

      id = 2131232243;
      LinearLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131232838;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.container_layout;
      // containerLayout is typed as plain View, so any view class with this ID satisfies the check
      // and no cast to a specific widget happens.
      View containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      // All nine views are known to be non-null here. The root cast still throws
      // ClassCastException unless the root is a FrameLayout.
      return new SharePaingingFillImgBinding((FrameLayout) rootView, constraintLayout, firstImage,
          secondImage, thirdImage, fourImage, frameLayout, titleText, captionText, containerLayout);
    }
    // Trace: if the first six lookups succeed but titleText returns null, id is 2131232838 and the
    // thrown message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
