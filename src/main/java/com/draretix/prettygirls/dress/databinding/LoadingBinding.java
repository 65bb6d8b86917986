/*
 * Binds a layout with a LinearLayout root and one required text view. bind finds the text view by
 * id and throws a NullPointerException naming its resource if it is absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the value that was not found.
    missingId: {
      id = 2131232786;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LoadingBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
