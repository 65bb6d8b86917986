/*
 * Binds a layout with a FrameLayout root and two required text views. bind looks them up by id in
 * order and throws a NullPointerException naming the first one missing, so a layout that lacks
 * either view fails at bind time.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class LoadingNoDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView emptyText;

  public LoadingNoDataBinding(@NonNull FrameLayout rootView, @NonNull TextView messageText,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131232761;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // This lookup reads its id from the R class while the one above uses a numeric literal.
      // Either way, id is stored before the lookup so the error path can name the missing view.
      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new LoadingNoDataBinding((FrameLayout) rootView, messageText, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
