/*
 * Binds a layout rooted at a ConstraintLayout that holds one button and three text views. inflate
 * creates the view tree, with parent supplying only layout parameters, attaches it if requested,
 * and hands the root to bind. bind resolves each child by resource ID in a fixed order and throws
 * NullPointerException naming the first missing ID, so every field of a returned binding holds a
 * found view.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrderDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public OrderDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.button = button;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the plain View that ViewBinding.getRoot
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427900, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view with this ID is not a Button, the assignment throws ClassCastException rather
      // than reaching the missing-ID path. The same ID is also looked up as the button in
      // OneBtnDialogBinding.
      id = 2131231117;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131232797;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131232805;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // The same ID value is also looked up in several other bindings in this package, because
      // resource IDs are shared app-wide rather than per layout.
      id = 2131232825;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new OrderDetailItemBinding((ConstraintLayout) rootView, button, firstTextView,
          secondTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
