/*
 * Binds a FrameLayout list item with a lock image and a title text. inflate creates the item and
 * passes the root to bind. bind also requires two LinearLayouts by ID before it builds the
 * binding; those two are handed to the constructor, and a missing one stops bind with its resource
 * name.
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

public final class DressItemBigLockRvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView titleText;

  public DressItemBigLockRvBinding(@NonNull FrameLayout rootView, @NonNull ImageView lockImage,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.lockImage = lockImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressItemBigLockRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view here rather than through the inflater and needs a non-null
    // parent.
    View root = inflater.inflate(2131427558, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressItemBigLockRvBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131231551;
      ImageView lockImage = (ImageView) rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      // Both LinearLayouts must be found; their absence fails bind the same way as a missing lock
      // image or title.
      id = 2131232229;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131232245;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131232789;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DressItemBigLockRvBinding((FrameLayout) rootView, lockImage, linearLayout1,
          linearLayout2, titleText);
    }
    // Example: with the lock image and the first LinearLayout present but the second absent, id is
    // left at the second one's value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
