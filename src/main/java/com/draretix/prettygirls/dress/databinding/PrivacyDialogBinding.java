/*
 * Binds the privacy dialog's views, with agree and cancel buttons, an image and two texts, under a
 * ConstraintLayout root. There is no inflate method, so the caller must inflate the layout itself
 * and pass the resulting root to bind. bind resolves five ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView contentText;

  public PrivacyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeButton,
      @NonNull Button cancelButton, @NonNull ImageView image, @NonNull TextView contentText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null exits this block early with id set to the failed lookup, which
    // the code after the block reports.
    missingId: {
      id = R.id.agree_button;
      Button agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The privacy_image view is required; a layout without it fails binding.
      id = R.id.privacy_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // footer_text is required too, so both texts must be present for bind to succeed.
      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; passing a child or a different
      // root raises ClassCastException.
      return new PrivacyDialogBinding((ConstraintLayout) rootView, agreeButton, cancelButton, image,
          contentText, footerText);
    }
    // getResourceName yields the full resource name. For example, a missing cancel_button gives a
    // message ending in id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
