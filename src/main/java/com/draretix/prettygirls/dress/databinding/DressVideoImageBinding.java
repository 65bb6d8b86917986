/*
 * Holds a FrameLayout root in a mutable field and returns it from getRoot, and the field stays
 * null until something assigns it.
 */
package com.draretix.prettygirls.dress.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DressVideoImageBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
