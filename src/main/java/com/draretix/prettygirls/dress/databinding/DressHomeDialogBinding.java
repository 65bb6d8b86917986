/*
 * Binds an already inflated dialog layout with a FrameLayout root to a TextView stored as button,
 * an image and one more view stored as plain View. bind checks the three IDs in order and throws
 * with the resource name of the first absent one. Callers pass a root they inflated themselves.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class DressHomeDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View textView;

  public DressHomeDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
      @NonNull ImageView imageView,
      @NonNull View textView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressHomeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131231117;
      // Cast to TextView, so the view with this ID may be any TextView subclass, a Button
      // included; other types throw a ClassCastException.
      TextView button = (TextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The field named textView is filled from this ID and is typed View, so it is not checked to
      // be a TextView.
      id = R.id.a_button;
      View textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new DressHomeDialogBinding((FrameLayout) rootView, button, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
