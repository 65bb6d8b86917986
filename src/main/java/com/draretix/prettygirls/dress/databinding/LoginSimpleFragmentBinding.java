/*
 * Binds a layout with a ConstraintLayout root that holds a button, an editable field, several
 * image views, linear and frame sections, text views and a divider. inflate builds the tree from
 * the layout resource and hands it to bind. bind checks each view by id in ascending id order and
 * gives up at the first miss with a NullPointerException naming it. A successful bind means every
 * lookup returned a view of the expected type, and the public final fields then give direct access
 * with no further findViewById calls.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginSimpleFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final View divider;

  public LoginSimpleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loginButton, @NonNull EditText phoneInput, @NonNull ImageView closeImage,
      @NonNull ImageView clearImage, @NonNull FrameLayout passwordLayout,
      @NonNull ImageView eyeImage, @NonNull ImageView checkImage, @NonNull ImageView arrowImage,
      @NonNull ImageView flagImage, @NonNull ImageView logoImage,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout phoneLayout,
      @NonNull LinearLayout codeLayout, @NonNull ConstraintLayout root,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView agreementText, @NonNull TextView sendCodeText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.closeImage = closeImage;
    this.clearImage = clearImage;
    this.eyeImage = eyeImage;
    this.checkImage = checkImage;
    this.arrowImage = arrowImage;
    this.flagImage = flagImage;
    this.logoImage = logoImage;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.agreementText = agreementText;
    this.sendCodeText = sendCodeText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root for bind to cast; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(2131427818, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSimpleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If phoneInput is absent, id is 2131231282 when the break runs, so the error reports that
    // entry and the later views are never searched.
    missingId: {
      id = 2131231132;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = 2131231282;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131231318;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131231322;
      ImageView clearImage = rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = 2131231324;
      // This lookup must succeed like every other one, and its result is typed as FrameLayout, so
      // a different view class under this id throws ClassCastException at assignment.
      FrameLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = 2131231327;
      ImageView eyeImage = rootView.findViewById(id);
      if (eyeImage == null) {
        break missingId;
      }

      id = 2131231329;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = 2131231482;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131231495;
      ImageView flagImage = rootView.findViewById(id);
      if (flagImage == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131232266;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131232287;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = 2131232291;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      // Casting here, after the first thirteen lookups, means a root that is not a
      // ConstraintLayout throws ClassCastException before the text views and divider are searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131232726;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232727;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232766;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = 2131232798;
      TextView sendCodeText = rootView.findViewById(id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = 2131232857;
      // divider is a plain View, so any widget class under this id satisfies the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root is passed both as rootView and
      // as root.
      return new LoginSimpleFragmentBinding((ConstraintLayout) rootView, loginButton, phoneInput,
          closeImage, clearImage, passwordLayout, eyeImage, checkImage, arrowImage, flagImage,
          logoImage, topLayout, phoneLayout, codeLayout, root, titleText, subtitleText,
          agreementText, sendCodeText, divider);
    }
    // getResourceName gives the package:type/name form of the missing id, so the message shows a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
