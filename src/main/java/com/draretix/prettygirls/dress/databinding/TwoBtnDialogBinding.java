package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a two-button dialog with a LinearLayout root; every view it looks up is also stored.
 */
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

  public TwoBtnDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView imgCrown, @NonNull TextView textContent,
      @NonNull TextView textTitleOne) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgCrown = imgCrown;
    this.textContent = textContent;
    this.textTitleOne = textTitleOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoBtnDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Each view must exist under rootView; the first missing id ends the block and is reported
    // below.
    missingId: {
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

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new TwoBtnDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm, imgCrown,
          textContent, textTitleOne);
    }
    // Only the first missing view is reported even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
