/*
 * Binds a ConstraintLayout cell whose two image children are resolved by id, the first of which
 * must be an RCImageView. inflate builds the cell from fitting_buy_item, adds it to parent only
 * when asked, and hands it to bind. bind then returns a binding or throws, naming the missing id.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.draretix.prettygirls.dress.R;
import android.widget.ImageView;

/**
 * Binding for a fitting purchase cell whose required children are the rounded theme image and productImage.
 */
public final class FittingBuyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView fittingItemThemeImg;

  @NonNull
  public final ImageView productImage;

  public FittingBuyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView fittingItemThemeImg,
      @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.fittingItemThemeImg = fittingItemThemeImg;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FittingBuyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs first. Assigning the result to RCImageView casts it, so a view of another
      // type with this id throws ClassCastException instead of the missing-view error.
      id = 2131231477;
      RCImageView fittingItemThemeImg = rootView.findViewById(id);
      if (fittingItemThemeImg == null) {
        break missingId;
      }

      // Reached only when the first lookup succeeded. If productImage is missing, id holds
      // R.id.product_image, and that name goes into the exception.
      id = R.id.product_image;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      return new FittingBuyItemBinding((ConstraintLayout) rootView, fittingItemThemeImg, productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The false flag makes inflate return the cell root rather than parent, so bind receives the
   * right view. addView then needs a non-null parent.
   */
  @NonNull
  public static FittingBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fitting_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
