/*
 * Collects typed references to the children of an already inflated view tree whose top view is a
 * LinearLayout. There is no inflate method here: callers inflate the layout themselves and pass
 * its root to bind. bind finds each required child by ID in a fixed order and either returns a
 * fully built binding or throws, naming the first missing ID. Fields are final and set once, so a
 * binding reflects the tree it was made from.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class TicketDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgActivityPic;

  @NonNull
  public final LinearLayout layoutRecentTicket;

  @NonNull
  public final TextView textActivityName;

  @NonNull
  public final TextView textLimit;

  @NonNull
  public final TextView textRecentTicket;

  /**
   * Typed as plain View, so image-specific calls need a cast.
   */
  @NonNull
  public final View firstImage;

  @NonNull
  public final TextView firstText;

  /**
   * Filled from R.id.buy_btn, so this field name and the resource name differ; look for buy_btn
   * when editing the layout.
   */
  @NonNull
  public final View layout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Stores only the references assigned below, with no checks; argument order must follow the call
   * in bind because several parameters share a type.
   */
  public TicketDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose,
      @NonNull ImageView imgActivityPic, @NonNull ImageView imgRecentTicket,
      @NonNull LinearLayout layoutRecentTicket, @NonNull TextView textActivityName,
      @NonNull TextView textLimit, @NonNull TextView textRecentTicket,
      @NonNull View firstImage, @NonNull TextView firstText, @NonNull View layout, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.imgActivityPic = imgActivityPic;
    this.layoutRecentTicket = layoutRecentTicket;
    this.textActivityName = textActivityName;
    this.textLimit = textLimit;
    this.textRecentTicket = textRecentTicket;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.layout = layout;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout at the top of this layout, or the final cast throws
   * ClassCastException; a child of the wrong class under a required ID throws at its assignment.
   */
  @NonNull
  public static TicketDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id tracks the ID being tried so the error path can report which lookup broke out of the
      // block.
      id = 2131231491;
      ImageView dialogClose = rootView.findViewById(2131231491);
      if (dialogClose == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView imgActivityPic = rootView.findViewById(2131231496);
      if (imgActivityPic == null) {
        break missingId;
      }

      id = 2131231535;
      ImageView imgRecentTicket = rootView.findViewById(2131231535);
      if (imgRecentTicket == null) {
        break missingId;
      }

      id = 2131232230;
      LinearLayout layoutRecentTicket = rootView.findViewById(2131232230);
      if (layoutRecentTicket == null) {
        break missingId;
      }

      id = 2131232740;
      TextView textActivityName = rootView.findViewById(2131232740);
      if (textActivityName == null) {
        break missingId;
      }

      id = 2131232755;
      TextView textLimit = rootView.findViewById(2131232755);
      if (textLimit == null) {
        break missingId;
      }

      id = 2131232825;
      TextView textRecentTicket = rootView.findViewById(2131232825);
      if (textRecentTicket == null) {
        break missingId;
      }

      id = R.id.first_image;
      View firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // The local named layout takes the view under buy_btn; the field of the same name gets this
      // reference.
      id = R.id.buy_btn;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the root cast comes last.
      return new TicketDialogBinding((LinearLayout) rootView, dialogClose, imgActivityPic,
          imgRecentTicket, layoutRecentTicket, textActivityName, textLimit, textRecentTicket, firstImage, firstText, layout, secondText, thirdText);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown, instead of
    // producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
