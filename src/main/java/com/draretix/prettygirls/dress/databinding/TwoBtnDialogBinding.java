/*
 * Binds the children of an inflated view tree rooted at a LinearLayout, including two Buttons and
 * several TextViews, into final typed fields. Callers inflate the layout and pass its root to
 * bind. bind looks up each required ID in order and either returns a complete binding or throws,
 * naming the first ID it could not find.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class TwoBtnDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitleOne;

  /**
   * Typed as TextView, though filled from R.id.first_btn; a Button there still binds because
   * Button is a TextView subclass.
   */
  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView firstText;

  /**
   * Filled from R.id.first_image as plain View, so image-specific calls need a cast.
   */
  @NonNull
  public final View image;

  /**
   * Filled from R.id.second_btn and typed TextView, like firstButton.
   */
  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView secondText;

  /**
   * Stores references only; most parameters are TextView, so an argument swap in bind would
   * compile and bind the wrong views silently.
   */
  public TwoBtnDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView imgCrown, @NonNull TextView textContent,
      @NonNull TextView textTitleOne,
      @NonNull TextView firstButton, @NonNull TextView firstText, @NonNull View image, @NonNull TextView secondButton, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgCrown = imgCrown;
    this.textContent = textContent;
    this.textTitleOne = textTitleOne;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.image = image;
    this.secondButton = secondButton;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout or the final cast throws ClassCastException; each child is
   * cast to its local's type when assigned.
   */
  @NonNull
  public static TwoBtnDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id holds the ID currently being looked up, so a break leaves the failing one for the error
      // message.
      id = 2131231131;
      Button btnCancel = rootView.findViewById(2131231131);
      if (btnCancel == null) {
        break missingId;
      }

      id = 2131231140;
      Button btnConfirm = rootView.findViewById(2131231140);
      if (btnConfirm == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView imgCrown = rootView.findViewById(2131231496);
      if (imgCrown == null) {
        break missingId;
      }

      id = 2131232751;
      TextView textContent = rootView.findViewById(2131232751);
      if (textContent == null) {
        break missingId;
      }

      id = 2131232825;
      TextView textTitleOne = rootView.findViewById(2131232825);
      if (textTitleOne == null) {
        break missingId;
      }

      id = R.id.first_btn;
      TextView firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.first_image;
      View image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.second_btn;
      TextView secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast comes last.
      return new TwoBtnDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm, imgCrown,
          textContent, textTitleOne, firstButton, firstText, image, secondButton, secondText);
    }
    // getResourceName builds the package:type/entry name, or throws Resources.NotFoundException
    // for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
