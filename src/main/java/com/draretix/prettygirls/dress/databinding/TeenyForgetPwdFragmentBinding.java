/*
 * Exposes a FrameLayout root through the ViewBinding contract; getRoot returns whatever the
 * rootView field currently holds.
 */
package com.draretix.prettygirls.dress.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TeenyForgetPwdFragmentBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
