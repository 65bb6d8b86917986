/*
 * Gives typed access to one fitting list item laid out in a ConstraintLayout, so its views are
 * read from fields instead of being searched for again. bind checks eight children in a fixed
 * order and throws on the first absent one, naming it by resource name. inflate creates the item
 * from fitting_item_rv and then calls bind. The fields are final and set only in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * Binding for one fitting list item: image, logo image, logo container and name text, plus
 * badgeImage, infoLayout, nameText and thumbnailImage, all required.
 */
public final class FittingItemRvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fittingItemImg;

  @NonNull
  public final ImageView fittingItemLogoImg;

  @NonNull
  public final LinearLayout fittingItemLogoLa;

  @NonNull
  public final TextView fittingItemNameTv;

  @NonNull
  public final ImageView badgeImage;

  /**
   * infoLayout is held as a plain View, so bind does not check its layout class.
   */
  @NonNull
  public final View infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Argument order follows bind's lookups. Several parameters are ImageView, so a swapped argument
   * would compile and bind the wrong view without error.
   */
  public FittingItemRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fittingItemImg, @NonNull ImageView fittingItemLogoImg,
      @NonNull LinearLayout fittingItemLogoLa, @NonNull TextView fittingItemNameTv,
      @NonNull ImageView badgeImage, @NonNull View infoLayout, @NonNull TextView nameText, @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.fittingItemImg = fittingItemImg;
    this.fittingItemLogoImg = fittingItemLogoImg;
    this.fittingItemLogoLa = fittingItemLogoLa;
    this.fittingItemNameTv = fittingItemNameTv;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, and each lookup searches rootView's whole subtree.
   */
  @NonNull
  public static FittingItemRvBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the image, logo image and logo container are present but the name text is
    // absent, the break leaves id at 2131232740 and the message names that entry. badgeImage,
    // infoLayout, nameText and thumbnailImage then go unchecked.
    missingId: {
      id = 2131231491;
      ImageView fittingItemImg = rootView.findViewById(id);
      if (fittingItemImg == null) {
        break missingId;
      }

      id = 2131231533;
      ImageView fittingItemLogoImg = rootView.findViewById(id);
      if (fittingItemLogoImg == null) {
        break missingId;
      }

      id = 2131232233;
      LinearLayout fittingItemLogoLa = rootView.findViewById(id);
      if (fittingItemLogoLa == null) {
        break missingId;
      }

      id = 2131232740;
      TextView fittingItemNameTv = rootView.findViewById(id);
      if (fittingItemNameTv == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      View infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null.
      return new FittingItemRvBinding((ConstraintLayout) rootView, fittingItemImg,
          fittingItemLogoImg, fittingItemLogoLa, fittingItemNameTv, badgeImage, infoLayout, nameText, thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * inflate is called with false so it returns the item root. When attachToParent is true, the
   * item is added to parent, which must be non-null, and bind then validates the children.
   */
  @NonNull
  public static FittingItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fitting_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
