/*
 * Binds a layout with a LinearLayout root, a button and an editable text field. inflate builds the
 * tree from the layout resource and passes it to bind, which finds both children by id and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InviteFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText inputText;

  public InviteFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText inputText) {
    this.rootView = rootView;
    this.button = button;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attachment happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427648, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131231117;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131231278;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new InviteFragmentBinding((LinearLayout) rootView, button, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
