/*
 * Binds a layout with a LinearLayout root holding a password entry view and a text view. inflate
 * builds the tree, optionally attaches it, and passes it to bind. bind requires both children and
 * throws naming the first absent one.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.maning.pswedittextlibrary.MNPasswordEditText;

public final class TeenySetPwdFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MNPasswordEditText passwordEditText;

  @NonNull
  public final TextView textView;

  public TeenySetPwdFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText passwordEditText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenySetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; addView below attaches and
    // needs a non-null parent.
    View root = inflater.inflate(2131427984, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenySetPwdFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id holding the missing view's id.
    missingId: {
      id = 2131232451;
      // Throws ClassCastException if the view with this id is not an MNPasswordEditText.
      MNPasswordEditText passwordEditText = (MNPasswordEditText) rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = 2131232825;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new TeenySetPwdFragmentBinding((LinearLayout) rootView, passwordEditText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
