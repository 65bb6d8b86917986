/*
 * Binds a share-type dialog whose root is a ConstraintLayout, exposing an icon and two option
 * rows. There is no inflate method, so the caller inflates the layout and passes the root to bind.
 * bind looks up the icon and both options in that order and throws naming the first one it cannot
 * find.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DressShareTypeDailogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final LinearLayout secondOption;

  public DressShareTypeDailogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout firstOption, @NonNull LinearLayout secondOption) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressShareTypeDailogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If firstOption is found but secondOption is not, id has already moved on to the second
    // option's id, so the message names that one.
    missingId: {
      id = 2131231496;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131232307;
      LinearLayout firstOption = rootView.findViewById(id);
      if (firstOption == null) {
        break missingId;
      }

      id = 2131232308;
      LinearLayout secondOption = rootView.findViewById(id);
      if (secondOption == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DressShareTypeDailogBinding((ConstraintLayout) rootView, icon, firstOption,
          secondOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
