/*
 * Binds an activity layout whose root is a FrameLayout with no looked-up children, so the root is
 * the whole binding. The one-argument inflate is for callers with no parent and leads to the same
 * bind as the three-argument form.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DressActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DressActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427553, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressActivityBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException is thrown if the inflated root is not a FrameLayout.
    FrameLayout rootLayout = (FrameLayout) rootView;
    return new DressActivityBinding(rootLayout, rootLayout);
  }
}
