/*
 * Binds a layout with a LinearLayout root and one required LVFinePoiStar, a custom view from the
 * app's ui.view package. bind locates it by id and fails with a NullPointerException naming the id
 * if it is absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.ui.view.LVFinePoiStar;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LVFinePoiStar loadingStar;

  public LoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LVFinePoiStar loadingStar) {
    this.rootView = rootView;
    this.loadingStar = loadingStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131232326;
      // findViewById is generic, so the result is typed as LVFinePoiStar without an explicit cast.
      // A view of another class under this id would throw ClassCastException at this assignment.
      LVFinePoiStar loadingStar = rootView.findViewById(id);
      if (loadingStar == null) {
        break missingId;
      }

      return new LoadingDialogBinding((LinearLayout) rootView, loadingStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
