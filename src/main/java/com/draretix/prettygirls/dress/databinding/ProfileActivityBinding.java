/*
 * Binds the profile_activity layout, whose FrameLayout root is the only view referenced. inflate
 * creates the tree and passes its root to bind. bind performs no child lookups: it checks the root
 * for null, casts it to FrameLayout and builds the binding from it.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ProfileActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, no id is searched for, so this bind succeeds for any non-null
   * FrameLayout root regardless of its children.
   */
  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    // An explicit null check throws a NullPointerException with the message rootView before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the content layout. If the view is not a FrameLayout, this cast
    // throws ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ProfileActivityBinding((FrameLayout) rootView, contentLayout);
  }
}
