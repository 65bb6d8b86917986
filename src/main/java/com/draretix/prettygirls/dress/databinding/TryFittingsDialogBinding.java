/*
 * Binds the children of an inflated view tree whose top view is a LinearLayout, including two
 * RecyclerView lists, into final typed fields. Callers inflate the layout themselves and pass its
 * root to bind, which checks each required ID in turn and throws on the first missing one. A
 * binding returned by bind holds non-null references to every stored child.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class TryFittingsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDownloadClothes;

  @NonNull
  public final ImageView imgTryFittings;

  @NonNull
  public final RecyclerView rvClothesList;

  /**
   * Filled from R.id.btn_cancel and typed as plain View, so click handling works directly but
   * button-specific calls need a cast.
   */
  @NonNull
  public final View button;

  /**
   * Filled from R.id.first_image as plain View.
   */
  @NonNull
  public final View image;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only assigns fields; argument order must match bind, since several parameters share a type.
   */
  public TryFittingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDownloadClothes, @NonNull ImageView imgTryFittings,
      @NonNull RecyclerView rvClothesList, @NonNull TextView textTryFittings,
      @NonNull TextView textTryFittingsPic,
      @NonNull View button, @NonNull View image, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDownloadClothes = btnDownloadClothes;
    this.imgTryFittings = imgTryFittings;
    this.rvClothesList = rvClothesList;
    this.button = button;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout or the final cast throws ClassCastException; a child whose
   * class does not match its local's type throws at that assignment.
   */
  @NonNull
  public static TryFittingsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id is updated before every lookup so the error path reports the failing one.
      id = 2131231117;
      Button btnDownloadClothes = rootView.findViewById(2131231117);
      if (btnDownloadClothes == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView imgTryFittings = rootView.findViewById(2131231496);
      if (imgTryFittings == null) {
        break missingId;
      }

      id = 2131232506;
      RecyclerView rvClothesList = rootView.findViewById(2131232506);
      if (rvClothesList == null) {
        break missingId;
      }

      id = 2131232751;
      TextView textTryFittings = rootView.findViewById(2131232751);
      if (textTryFittings == null) {
        break missingId;
      }

      id = 2131232825;
      TextView textTryFittingsPic = rootView.findViewById(2131232825);
      if (textTryFittingsPic == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.first_image;
      View image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null.
      return new TryFittingsDialogBinding((LinearLayout) rootView, btnDownloadClothes,
          imgTryFittings, rvClothesList, textTryFittings, textTryFittingsPic, button, image, recyclerView);
    }
    // getResourceName gives the package:type/entry name for the message, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
