/*
 * Binds a dialog layout rooted at a ConstraintLayout, exposing two GridViews, a close image and
 * the surrounding layout views. There is no inflate helper, so an instance comes from bind on an
 * already inflated root or from the constructor. bind looks up each child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final View bottomLayout;

  /**
   * Found by the image_view id and typed as plain View, unlike ivClose, which is an ImageView
   * found by its own id.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final GridView shareGrid;

  /**
   * grid and shareGrid are both GridViews found by different ids, so swapping them in bind's call
   * would still compile; keep the order matched.
   */
  public ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull GridView grid,
      @NonNull ImageView ivClose, @NonNull LinearLayout ll1, @NonNull View v1,
      @NonNull View bottomLayout, @NonNull View closeButton, @NonNull GridView shareGrid) {
    this.rootView = rootView;
    this.grid = grid;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.shareGrid = shareGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Look up every required child; stop at the first missing one and report its resource name.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names the first missing child.
      id = 2131231350;
      GridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131232305;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = 2131232870;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      View closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.share_grid;
      GridView shareGrid = rootView.findViewById(id);
      if (shareGrid == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ShareDialogBinding((ConstraintLayout) rootView, grid, ivClose, ll1, v1, bottomLayout, closeButton, shareGrid);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
