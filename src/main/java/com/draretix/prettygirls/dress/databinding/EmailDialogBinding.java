/*
 * Gives typed, non-null references to the views of a dialog layout whose root is a LinearLayout.
 * The caller inflates the layout elsewhere and hands its root to bind. bind looks up each child by
 * id in a fixed order, then either builds the binding or throws, naming the first id it could not
 * find. The fields are final and set only in the constructor, so one binding keeps describing the
 * same view tree, and getRoot returns the same root each time.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class EmailDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button emailCopyButton;

  @NonNull
  public final ImageView emailDialogImg;

  @NonNull
  public final ImageView emailDialogWxGzhImg;

  @NonNull
  public final TextView emailTitleText;

  @NonNull
  public final TextView emailTvText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final View firstImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  /**
   * Callers other than bind must pass views from one inflated tree, since nothing here checks that
   * the arguments belong together.
   */
  public EmailDialogBinding(@NonNull LinearLayout rootView, @NonNull Button emailCopyButton,
      @NonNull ImageView emailDialogImg, @NonNull ImageView emailDialogWxGzhImg,
      @NonNull ScrollView emailDialogWxGzhLayout, @NonNull TextView emailTitleText,
      @NonNull TextView emailTvText,
      @NonNull TextView actionButton, @NonNull View firstImage, @NonNull TextView messageText, @NonNull ImageView secondImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emailCopyButton = emailCopyButton;
    this.emailDialogImg = emailDialogImg;
    this.emailDialogWxGzhImg = emailDialogWxGzhImg;
    this.emailTitleText = emailTitleText;
    this.emailTvText = emailTvText;
    this.actionButton = actionButton;
    this.firstImage = firstImage;
    this.messageText = messageText;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it; any other root type
   * throws ClassCastException, and only after every lookup has succeeded. Each findViewById
   * searches rootView and all of its descendants.
   */
  @NonNull
  public static EmailDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the
    // value of the lookup that failed, so the message names the first missing view in this order,
    // and later views are never checked. For example, if emailCopyButton is found but
    // emailDialogImg is not, the break leaves id at 2131231496, and that entry's resource name is
    // reported.
    missingId: {
      id = 2131231117;
      Button emailCopyButton = rootView.findViewById(id);
      if (emailCopyButton == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView emailDialogImg = rootView.findViewById(id);
      if (emailDialogImg == null) {
        break missingId;
      }

      id = 2131231551;
      ImageView emailDialogWxGzhImg = rootView.findViewById(id);
      if (emailDialogWxGzhImg == null) {
        break missingId;
      }

      id = 2131232537;
      ScrollView emailDialogWxGzhLayout = rootView.findViewById(id);
      if (emailDialogWxGzhLayout == null) {
        break missingId;
      }

      id = 2131232751;
      TextView emailTitleText = rootView.findViewById(id);
      if (emailTitleText == null) {
        break missingId;
      }

      id = 2131232825;
      TextView emailTvText = rootView.findViewById(id);
      if (emailTvText == null) {
        break missingId;
      }

      id = R.id.a_button;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      // firstImage is looked up as a plain View, so any view type with this id passes; callers
      // must cast it before using image methods.
      View firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field holds a real
      // view.
      return new EmailDialogBinding((LinearLayout) rootView, emailCopyButton, emailDialogImg,
          emailDialogWxGzhImg, emailDialogWxGzhLayout, emailTitleText, emailTvText, actionButton, firstImage, messageText, secondImage, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Throwing here makes a layout mismatch fail at bind time rather than at the first use of a
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
