/*
 * Binds the sms_activity layout, a ConstraintLayout root with ten required children: a button, an
 * EditText, a FrameLayout, two images, a countdown row and four text views. inflate delegates to
 * inflateAndAttach with no parent. bind checks the children in order and throws with the name of
 * the first absent ID.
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

import com.draretix.prettygirls.dress.R;

public final class SmsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final EditText editTextPhoneCode;

  @NonNull
  public final TextView tvPhoneMaybe;

  @NonNull
  public final TextView tvResendSergeant;

  @NonNull
  public final TextView tvSecond;

  /**
   * main receives the same object as rootView. fragmentContainer, imLeftSecond, imRightSecond,
   * main and textView21 are accepted but not stored, leaving six child fields.
   */
  public SmsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull EditText editTextPhoneCode, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imLeftSecond, @NonNull ImageView imRightSecond,
      @NonNull LinearLayout countdownLayout, @NonNull ConstraintLayout main,
      @NonNull TextView textView21, @NonNull TextView tvPhoneMaybe,
      @NonNull TextView tvResendSergeant, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.button = button;
    this.countdownLayout = countdownLayout;
    this.editTextPhoneCode = editTextPhoneCode;
    this.tvPhoneMaybe = tvPhoneMaybe;
    this.tvResendSergeant = tvResendSergeant;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent layout parameters and
    // is not attached anywhere.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static SmsActivityBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. The addView below attaches
    // the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = 2131231132;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131231282;
      EditText editTextPhoneCode = rootView.findViewById(id);
      if (editTextPhoneCode == null) {
        break missingId;
      }

      id = 2131231324;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131231495;
      ImageView imLeftSecond = rootView.findViewById(id);
      if (imLeftSecond == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView imRightSecond = rootView.findViewById(id);
      if (imRightSecond == null) {
        break missingId;
      }

      id = 2131232322;
      LinearLayout countdownLayout = rootView.findViewById(id);
      if (countdownLayout == null) {
        break missingId;
      }

      // main is the root itself rather than a lookup, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it does so before the last
      // four lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = 2131232766;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131232812;
      TextView tvPhoneMaybe = rootView.findViewById(id);
      if (tvPhoneMaybe == null) {
        break missingId;
      }

      id = 2131232824;
      TextView tvResendSergeant = rootView.findViewById(id);
      if (tvResendSergeant == null) {
        break missingId;
      }

      id = 2131232843;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      return new SmsActivityBinding(main, button, editTextPhoneCode, fragmentContainer,
          imLeftSecond, imRightSecond, countdownLayout, main, textView21, tvPhoneMaybe,
          tvResendSergeant, tvSecond);
    }
    // Example: a root lacking only tvSecond passes nine lookups and leaves id at 2131232843, whose
    // resource name ends the message. getResourceName throws Resources.NotFoundException instead
    // if that ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
