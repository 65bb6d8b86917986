/*
 * Binds a nickname screen: a LinearLayout root with a confirm button and an EditText. inflate
 * loads the layout and passes its root to bind, which requires both children and throws naming the
 * first missing one.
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

public final class NicknameFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText nicknameInput;

  public NicknameFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull EditText nicknameInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.nicknameInput = nicknameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicknameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind; with attachToParent true,
    // parent must be non-null for the later addView.
    View root = inflater.inflate(2131427881, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicknameFragmentBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing view's id.
    int id;
    missingId: {
      id = 2131231117;
      Button confirmButton = (Button) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // Checked after the button, so if both views are missing the message names the button's id.
      id = 2131231278;
      EditText nicknameInput = (EditText) rootView.findViewById(id);
      if (nicknameInput == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after both children are found.
      return new NicknameFragmentBinding((LinearLayout) rootView, confirmButton, nicknameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
