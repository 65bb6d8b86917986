/*
 * Wraps a layout whose only bound view is its FrameLayout root. inflate builds the tree and bind
 * casts the root, with no child lookups and so no missing-view error path.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LoginActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131427815, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Objects.requireNonNull turns a null root into a NullPointerException with the message
    // rootView. The cast that follows throws ClassCastException for a root that is not a
    // FrameLayout.
    Objects.requireNonNull(rootView, "rootView");
    FrameLayout root = (FrameLayout) rootView;
    return new LoginActivityBinding((FrameLayout) rootView, root);
  }
}
