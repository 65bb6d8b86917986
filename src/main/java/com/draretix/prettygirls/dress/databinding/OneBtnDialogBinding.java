/*
 * Holds typed references to one button, one image view and two text views inside an
 * already-inflated view tree whose root is a LinearLayout. No inflate method is offered here, so
 * the caller inflates the layout and passes its root to bind. bind either returns an instance with
 * every field set or throws.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OneBtnDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Stores the given views unchanged and does no lookups or checks of its own.
   */
  public OneBtnDialogBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull ImageView imageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the four children up in a fixed order and stops at the first one that is not found, so
   * the exception names only that ID.
   */
  @NonNull
  public static OneBtnDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131231117;

      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232751;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131232825;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // lookups succeeded.
      return new OneBtnDialogBinding((LinearLayout) rootView, confirmButton, imageView,
          firstTextView, secondTextView);
    }
    // id still holds the failed ID because each step assigns it before searching, and
    // getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
