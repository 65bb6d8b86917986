/*
 * Binds a feed store cell rooted at a ConstraintLayout, resolving its two image children once so
 * callers can load content into them directly. inflate creates the cell from feed_store_item,
 * optionally adds it to parent, and delegates to bind, which throws if either child is missing.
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
 * Binding for a feed store cell whose required children are the rounded cover image and coverImage.
 */
public final class FeedStoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView itemCoverImg;

  @NonNull
  public final ImageView coverImage;

  public FeedStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView itemCoverImg,
      @NonNull ImageView coverImage) {
    this.rootView = rootView;
    this.itemCoverImg = itemCoverImg;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedStoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemCoverImg is looked up first, so if both children are missing, only this id is named in
      // the exception. The result is assigned to an RCImageView, so a view of another type with
      // this id fails with ClassCastException instead.
      id = 2131231551;
      RCImageView itemCoverImg = rootView.findViewById(id);
      if (itemCoverImg == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FeedStoreItemBinding((ConstraintLayout) rootView, itemCoverImg, coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing false to inflate keeps the returned view as the cell root. Attaching, when requested,
   * is done afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static FeedStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
