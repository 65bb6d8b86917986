/*
 * Binds a LinearLayout row that holds two images, one of them a lock image. inflate creates the
 * row and passes it to bind. bind finds both children by ID, the first by a literal and the second
 * by an R.id constant, and throws naming the first one missing.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class DressGroupItemRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView image;

  public DressGroupItemRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView lockImage,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.lockImage = lockImage;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressGroupItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding happens below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(2131427556, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressGroupItemRvBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131231533;
      ImageView lockImage = (ImageView) rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.image;
      // Generic findViewById casts on assignment, so a non-ImageView with this ID throws.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new DressGroupItemRvBinding((LinearLayout) rootView, lockImage, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
