/*
 * getRoot returns whatever was last assigned to the public, non-final rootView field, and nothing
 * here assigns it.
 */
package com.draretix.prettygirls.dress.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
