/*
 * Holds typed references to a tab item layout with an icon and two text views under a
 * ConstraintLayout root. inflate builds the item from its layout resource and delegates to bind,
 * which requires all three children and reports the first one it cannot find.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainBottomTabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  public MainBottomTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView labelText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflated item itself is returned and bound; when
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(2131427828, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomTabItemBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing view's id.
    int id;
    missingId: {
      id = 2131231578;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // Lookups run icon, label, then subtitle, which fixes which id is reported when more than
      // one view is missing.
      id = 2131232735;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131232818;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // every child has been found.
      return new MainBottomTabItemBinding((ConstraintLayout) rootView, iconImage, labelText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
