/*
 * Binds an options dialog with a LinearLayout root, giving typed access to a header row and two
 * option rows. The view is inflated elsewhere and its root passed to bind, which finds the header
 * and then the two options, and throws naming the first absent one.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DressOperatingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout optionOne;

  @NonNull
  public final LinearLayout optionTwo;

  public DressOperatingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout layout, @NonNull LinearLayout optionOne,
      @NonNull LinearLayout optionTwo) {
    this.rootView = rootView;
    this.header = header;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressOperatingDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131232253;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here before the remaining lookups run.
      LinearLayout layout = (LinearLayout) rootView;

      id = 2131232300;
      LinearLayout optionOne = rootView.findViewById(id);
      if (optionOne == null) {
        break missingId;
      }

      id = 2131232306;
      LinearLayout optionTwo = rootView.findViewById(id);
      if (optionTwo == null) {
        break missingId;
      }

      return new DressOperatingDialogBinding((LinearLayout) rootView, header, layout, optionOne,
          optionTwo);
    }
    // Reached only through a break above, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
