/*
 * Binds a message dialog layout: a ConstraintLayout root with an action button, a background
 * image, an icon image, a title, a message and a first_button text view. The caller inflates the
 * view and calls bind, which looks up all six children in order and throws with the resource name
 * of the first missing one.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView firstButton;

  public MessageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView bgImage, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView messageText,
      @NonNull TextView firstButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.firstButton = firstButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing view's id.
    int id;
    missingId: {
      id = 2131231117;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView bgImage = (ImageView) rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = 2131231533;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131232751;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232825;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // Unlike the other lookups, this one uses the R constant and the generic findViewById, which
      // infers the TextView cast without an explicit one; a Button under this id still fits
      // because Button extends TextView.
      id = R.id.first_button;
      TextView firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      return new MessageDialogBinding((ConstraintLayout) rootView, actionButton, bgImage, iconImage,
          titleText, messageText, firstButton);
    }
    // Reaching here means one lookup returned null, and id still holds that lookup's value; if
    // only the last view is absent, for example, id is R.id.first_button and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
