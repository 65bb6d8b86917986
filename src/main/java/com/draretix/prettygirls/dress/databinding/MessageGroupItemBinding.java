/*
 * Binds a message group list item: a LinearLayout root containing two images, three nested
 * LinearLayouts and five text views for name, time, content, count and status. inflate loads the
 * item layout and passes its root to bind. bind performs ten id lookups in a fixed order and
 * either builds the binding or throws, naming the first missing view. Callers can then fill the
 * text and image fields without searching the tree again.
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
import androidx.viewbinding.ViewBinding;

public final class MessageGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * Parameters follow bind's lookup order after the root, so any reordering in bind must be
   * mirrored here.
   */
  public MessageGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView thirdImage, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView contentText,
      @NonNull TextView countText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation always passes false for attachToRoot so the returned view is the item root; a true
   * attachToParent then adds the view by hand and needs a non-null parent.
   */
  @NonNull
  public static MessageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427845, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGroupItemBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing view's id.
    int id;
    missingId: {
      id = 2131231487;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231524;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131232245;
      LinearLayout itemLayout = (LinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = 2131232268;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // All three LinearLayout lookups must succeed, even though these layouts carry no text; a
      // layout lacking any of them cannot be bound.
      id = 2131232276;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131232787;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131232790;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131232823;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // There are ten lookups in total, and the first null ends the block; for a layout missing
      // both timeText and statusText, only timeText's id appears in the exception.
      id = 2131232825;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = 2131232831;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view message.
      return new MessageGroupItemBinding((LinearLayout) rootView, iconImage, thirdImage, itemLayout,
          contentLayout, linearLayout, nameText, timeText, contentText, countText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
