/*
 * Wraps one email list row. inflate builds the row from the email_item layout, and bind resolves
 * its children into final fields, failing fast if any is absent. inflate never attaches during
 * inflation; it adds the row to parent itself only when asked. It then always passes the row's own
 * root to bind.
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

import com.draretix.prettygirls.dress.R;

/**
 * Holds the views of one email list row; all eight children are required.
 */
public final class EmailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final View emailLine;

  @NonNull
  public final TextView emailSubtitle;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows bind's lookup order, not field order: emailLine comes after emailTitle
   * here but second among the fields. Callers must therefore pass arguments by position, as bind
   * does.
   */
  public EmailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView emailIcon,
      @NonNull TextView emailSubtitle, @NonNull TextView emailTitle, @NonNull View emailLine,
      @NonNull View divider, @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emailIcon = emailIcon;
    this.emailLine = emailLine;
    this.emailSubtitle = emailSubtitle;
    this.emailTitle = emailTitle;
    this.divider = divider;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a LinearLayout root because of the final cast. Looks up eight children in order; a
   * null at any step exits the labelled block with id still set to that step's value.
   */
  @NonNull
  public static EmailItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if emailIcon and emailSubtitle are present but emailTitle is absent, the break
    // leaves id at 2131232825. The exception names that entry, and the five later lookups never
    // run.
    missingId: {
      id = 2131231533;
      ImageView emailIcon = rootView.findViewById(id);
      if (emailIcon == null) {
        break missingId;
      }

      id = 2131232823;
      TextView emailSubtitle = rootView.findViewById(id);
      if (emailSubtitle == null) {
        break missingId;
      }

      id = 2131232825;
      TextView emailTitle = rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      id = 2131232866;
      // emailLine and divider are typed as plain View, so any widget with these ids satisfies the
      // check.
      View emailLine = rootView.findViewById(id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new EmailItemBinding((LinearLayout) rootView, emailIcon, emailSubtitle, emailTitle,
          emailLine, divider, iconImage, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot false even when parent is given. parent then only supplies layout
   * params, and inflate returns the row itself rather than parent, which is the view bind needs.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a mismatched layout surfaces
    // here, before the row is used.
    return bind(root);
  }
}
