/*
 * Binds a layout with a LinearLayout root holding a password entry view and two text views.
 * inflate builds the tree, optionally attaches it to a parent, and passes it to bind. bind
 * requires all three children and throws with the resource name of the first absent one.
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

public final class TeenyClosePwdFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MNPasswordEditText passwordEditText;

  @NonNull
  public final TextView textView;

  public TeenyClosePwdFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText passwordEditText, @NonNull TextView textView,
      @NonNull TextView nima) {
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
  public static TeenyClosePwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params; addView below attaches only
    // when asked, and needs a non-null parent then.
    View root = inflater.inflate(2131427978, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenyClosePwdFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the absent view's id, skipping the remaining
    // lookups.
    missingId: {
      id = 2131232451;
      // The cast throws ClassCastException if the view with this id is not an MNPasswordEditText.
      MNPasswordEditText passwordEditText = (MNPasswordEditText) rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = 2131232774;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131232825;
      TextView nima = (TextView) rootView.findViewById(id);
      if (nima == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a differently typed root throws
      // ClassCastException.
      return new TeenyClosePwdFragmentBinding((LinearLayout) rootView, passwordEditText, textView,
          nima);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
