/*
 * Binds a FrameLayout dialog root to typed references for two buttons, an image, a text view and
 * two more views kept as plain View. bind looks the six children up in order, stops at the first
 * one not found and throws with its resource name. The binding object is created only when all six
 * exist. Callers pass a root they have already inflated.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class CommentFlowerDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final Button comfirmBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Typed as View, so callers must cast it before using button-specific methods; bind does no type
   * check on it.
   */
  @NonNull
  public final View firstButton;

  @NonNull
  public final View secondButton;

  public CommentFlowerDialogBinding(@NonNull FrameLayout rootView, @NonNull Button closeBtn,
      @NonNull Button comfirmBtn, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull View firstButton, @NonNull View secondButton) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.comfirmBtn = comfirmBtn;
    this.imageView = imageView;
    this.textView = textView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentFlowerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131231134;
      Button closeBtn = (Button) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = 2131231142;
      Button comfirmBtn = (Button) rootView.findViewById(id);
      if (comfirmBtn == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232751;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Generated R.id constants are mixed with literal IDs here; both are plain ints, so the
      // missing-ID path handles them the same way.
      id = R.id.first_button;
      View firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      View secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise the cast throws a ClassCastException.
      return new CommentFlowerDialogBinding((FrameLayout) rootView, closeBtn, comfirmBtn,
          imageView, textView, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
