/*
 * Binds one record row: an action button, an icon and two texts under a LinearLayout root. inflate
 * builds the row and passes it to bind. bind resolves four ids in order and constructs the binding
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 * Field names and ids differ for two views, so the lookups in bind decide which view each field
 * holds.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class PresentRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  public PresentRecordItemBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, is returned and bound. The parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.present_record_item, parent, false);
    // Attaching needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the constructor, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // iconImage is filled from the badge_image id.
      id = R.id.badge_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.record_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // detailText is filled from the rank_text id. Changing either id in the layout changes what
      // this field points at.
      id = R.id.rank_text;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the row's root element is a LinearLayout.
      return new PresentRecordItemBinding((LinearLayout) rootView, actionButton, iconImage,
          titleText, detailText);
    }
    // The resource name gives the message a readable id. For example, a missing action_button
    // yields text ending in id/action_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
