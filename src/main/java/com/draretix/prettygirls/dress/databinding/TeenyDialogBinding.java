/*
 * Holds typed references for an already inflated layout with a LinearLayout root containing a
 * button, two image views, a LinearLayout and one more child kept only as a plain View. bind looks
 * up each child by id in order and throws naming the first missing one; getRoot returns the root
 * it was given.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class TeenyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout titleFrameLayout;

  @NonNull
  public final View layout;

  public TeenyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView firstImage, @NonNull ImageView liftoff,
      @NonNull LinearLayout titleFrameLayout,
      @NonNull View layout) {
    this.rootView = rootView;
    this.button = button;
    this.firstImage = firstImage;
    this.titleFrameLayout = titleFrameLayout;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here, so callers must inflate the layout themselves before binding.
   */
  @NonNull
  public static TeenyDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so the message
    // names it.
    missingId: {
      id = 2131231117;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231531;
      ImageView liftoff = (ImageView) rootView.findViewById(id);
      if (liftoff == null) {
        break missingId;
      }

      id = 2131232286;
      LinearLayout titleFrameLayout = (LinearLayout) rootView.findViewById(id);
      if (titleFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // The result is kept as a plain View, so no cast is made and any view type with this id is
      // accepted.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TeenyDialogBinding((LinearLayout) rootView, button, firstImage, liftoff,
          titleFrameLayout, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
