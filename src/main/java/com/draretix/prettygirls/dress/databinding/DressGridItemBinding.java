/*
 * Binds a grid cell built on a FrameLayout: an RCImageView, a lock image, a title text, a badge
 * image and a title view kept as plain View. inflate creates the cell and passes its root to bind.
 * bind requires the five children in order and throws with the resource name of the first one
 * absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.draretix.prettygirls.dress.R;

public final class DressGridItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RCImageView itemImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Typed View rather than TextView, so bind checks no type for it.
   */
  @NonNull
  public final View itemTitle;

  public DressGridItemBinding(@NonNull FrameLayout rootView, @NonNull RCImageView itemImage,
      @NonNull ImageView lockImage, @NonNull TextView titleText,
      @NonNull ImageView badgeImage, @NonNull View itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.lockImage = lockImage;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the cell after inflation and needs a non-null parent.
    View root = inflater.inflate(2131427555, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131231489;
      // The cast requires the view with this ID to be an RCImageView; a plain ImageView here
      // throws a ClassCastException instead of the missing-view error.
      RCImageView itemImage = (RCImageView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = 2131231511;
      ImageView lockImage = (ImageView) rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      id = 2131232828;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The later lookups use R.id constants and generic findViewById, which casts to the declared
      // type on assignment.
      id = R.id.badge_image;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      View itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new DressGridItemBinding((FrameLayout) rootView, itemImage, lockImage, titleText, badgeImage, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
