/*
 * Binds one inflated item layout rooted at a FrameLayout, giving typed access to its gift and type
 * images, name, price and value labels, and badge and count views. inflate creates the tree from a
 * fixed layout resource and always goes through bind. bind finds each required child in order and
 * throws a NullPointerException naming the first missing id. No state beyond the stored references
 * is kept.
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
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class SelectGiftItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llGt;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final View infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Stores each reference without checking it. giftImage, ivGift, ivType and badgeImage are all
   * ImageViews, and several parameters are TextViews, so the argument order in bind's call must
   * match this list exactly or views are silently swapped.
   */
  public SelectGiftItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivType, @NonNull LinearLayout llGt, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftPrice, @NonNull TextView tvGiftValue,
      @NonNull ImageView badgeImage, @NonNull TextView countText, @NonNull ImageView giftImage, @NonNull View infoLayout, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivType = ivType;
    this.llGt = llGt;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftValue = tvGiftValue;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.giftImage = giftImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so callers always give a parent (possibly null) and
   * whether to attach. Inflating with attachToRoot false keeps the returned view the item's own
   * root, while a given parent still sets its layout params.
   */
  @NonNull
  public static SelectGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427937, parent, false);
    // Attaches only after inflation. Needs a non-null parent here, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches ids in a fixed order, writing each into id first, so a break leaves id pointing at
   * the first absent child. For example, a missing tvGiftName after ivGift, ivType and llGt were
   * found reports tvGiftName's id.
   */
  @NonNull
  public static SelectGiftItemBinding bind(@NonNull View rootView) {
    // Look up every required child; stop at the first missing one and report its resource name.
    int id;
    missingId: {
      id = 2131231533;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = 2131231554;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = 2131232230;
      LinearLayout llGt = rootView.findViewById(id);
      if (llGt == null) {
        break missingId;
      }

      id = 2131232780;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = 2131232789;
      TextView tvGiftPrice = rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = 2131232805;
      TextView tvGiftValue = rootView.findViewById(id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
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

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The cast makes a root other than FrameLayout fail with ClassCastException, even after all
      // children were found.
      return new SelectGiftItemBinding((FrameLayout) rootView, ivGift, ivType, llGt, tvGiftName,
          tvGiftPrice, tvGiftValue, badgeImage, countText, giftImage, infoLayout, nameText, priceText);
    }
    // Resolves the failing id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
