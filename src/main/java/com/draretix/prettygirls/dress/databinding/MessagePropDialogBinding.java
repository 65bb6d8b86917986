/*
 * Binds a dialog that shows a list: a ConstraintLayout root with a confirm button, a LinearLayout
 * around a RecyclerView, a title and a first_button text view. There is no inflate method, so the
 * caller inflates the layout and passes the root to bind. bind checks the five children in order
 * and throws with the resource name of the first missing view.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class MessagePropDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView propList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView firstButton;

  public MessagePropDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout listLayout,
      @NonNull RecyclerView propList, @NonNull TextView titleText,
      @NonNull TextView firstButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.listLayout = listLayout;
    this.propList = propList;
    this.titleText = titleText;
    this.firstButton = firstButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePropDialogBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing view's id.
    int id;
    missingId: {
      id = 2131231117;
      Button confirmButton = (Button) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131232250;
      LinearLayout listLayout = (LinearLayout) rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      // bind sets nothing on the RecyclerView; configuring it is left to the caller.
      id = 2131232508;
      RecyclerView propList = (RecyclerView) rootView.findViewById(id);
      if (propList == null) {
        break missingId;
      }

      id = 2131232825;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // first_button is looked up through the R constant and the generic findViewById, whose
      // inferred TextView cast takes the place of an explicit one.
      id = R.id.first_button;
      TextView firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      return new MessagePropDialogBinding((ConstraintLayout) rootView, confirmButton, listLayout,
          propList, titleText, firstButton);
    }
    // If propList is absent, for example, the block exits with id set to its value, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
