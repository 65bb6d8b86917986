/*
 * Exposes a LinearLayout through the ViewBinding interface; getRoot returns whatever rootView
 * holds at the moment it is called.
 */
package com.draretix.prettygirls.dress.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BlogRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
