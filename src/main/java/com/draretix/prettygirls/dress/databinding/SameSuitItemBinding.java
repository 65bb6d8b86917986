/*
 * Binds one item of the same_suit_item layout, rooted at a ConstraintLayout, with a grid, a cover
 * image, two linear layouts and two text views. inflate creates the item and passes it to bind.
 * bind checks six ids in order and throws a NullPointerException naming the first one findViewById
 * cannot resolve. The constructor takes the views positionally and copies the exposed ones into
 * fields.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class SameSuitItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Bound to ll_suit_money.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final GridView suitGrid;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bound to tv_content_is_null.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The grid is the first argument after the root, ahead of the cover image. Two LinearLayout
   * parameters and two TextView parameters sit side by side, so swapping either pair compiles and
   * binds the wrong view.
   */
  public SameSuitItemBinding(@NonNull ConstraintLayout rootView, @NonNull GridView suitGrid,
      @NonNull ImageView coverImage, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout statusLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.priceLayout = priceLayout;
    this.suitGrid = suitGrid;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameSuitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the item gets layout params from it. The item is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.same_suit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameSuitItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.grid_suit;
      GridView suitGrid = rootView.findViewById(id);
      if (suitGrid == null) {
        break missingId;
      }

      id = R.id.iv_suit_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ll_suit_money;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ll_suit_status;
      LinearLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_suit_subtitle;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_content_is_null;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The item root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // six lookups succeed.
      return new SameSuitItemBinding((ConstraintLayout) rootView, suitGrid, coverImage, priceLayout,
          statusLayout, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
