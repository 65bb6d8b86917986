/*
 * Binds a layout with a LinearLayout root holding a password entry view, two text views and one
 * more child typed only as View. inflate builds the tree, optionally attaches it, and calls bind.
 * bind checks the four children in order and throws with the resource name of the first missing
 * one.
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
import com.draretix.prettygirls.dress.R;

public final class TeenyEditPwdFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MNPasswordEditText passwordEditText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View firstText;

  public TeenyEditPwdFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText passwordEditText, @NonNull TextView secondText,
      @NonNull TextView textView,
      @NonNull View firstText) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.secondText = secondText;
    this.textView = textView;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenyEditPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent for layout params only; the explicit addView attaches when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(2131427980, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenyEditPwdFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id holding that view's id, and the remaining lookups
    // are skipped.
    missingId: {
      id = 2131232451;
      MNPasswordEditText passwordEditText = (MNPasswordEditText) rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = 2131232774;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131232825;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.first_text;
      // Kept as a plain View with no cast, so whatever view type carries this id is accepted.
      View firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TeenyEditPwdFragmentBinding((LinearLayout) rootView, passwordEditText, secondText,
          textView, firstText);
    }
    // The id is resolved to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
