/*
 * Binds the store_suit_item_rv layout, with a ConstraintLayout root, to eight required views: an
 * RCImageView, two image views, two linear layouts and three text views. inflate builds the tree
 * and hands its root to bind. bind resolves every view by id and either returns a complete
 * instance or throws, naming the first view missing. The instance only carries references, and
 * getRoot gives back the root.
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

import com.gcssloop.widget.RCImageView;
import com.draretix.prettygirls.dress.R;

public final class StoreSuitItemRvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as RCImageView, so the view found at its id must be that class or a subclass; a plain
   * ImageView there would fail the cast in bind.
   */
  @NonNull
  public final RCImageView rcImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * Assigns the fields as passed and checks nothing; the three TextView and the two LinearLayout
   * parameters share types, so bind must pass them in this exact order.
   */
  public StoreSuitItemRvBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView rcImage,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.rcImage = rcImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSuitItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attachment happens only in the branch below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_suit_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSuitItemRvBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the id of the first
    // missing view for the message below.
    missingId: {
      id = 2131231489;
      // The cast runs before the null check: a view of the wrong type throws ClassCastException
      // here, while an absent view yields null and takes the break.
      RCImageView rcImage = (RCImageView) rootView.findViewById(id);
      if (rcImage == null) {
        break missingId;
      }

      id = 2131231491;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231579;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131232230;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131232314;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      // The three text lookups run last, so a missing text view is reported only when all five
      // earlier views were found.
      id = 2131232740;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232742;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232823;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws instead of
      // returning a binding.
      return new StoreSuitItemRvBinding((ConstraintLayout) rootView, rcImage, firstImage,
          secondImage, firstLayout, secondLayout, titleText, subtitleText, priceText);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
