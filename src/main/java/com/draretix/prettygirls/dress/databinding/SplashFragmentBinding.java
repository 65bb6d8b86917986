/*
 * getRoot returns the LinearLayout last assigned to the public, non-final rootView field, and this
 * class never assigns it.
 */
package com.draretix.prettygirls.dress.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
