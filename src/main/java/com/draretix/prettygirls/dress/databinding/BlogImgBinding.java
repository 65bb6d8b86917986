/*
 * Exposes a FrameLayout through ViewBinding; getRoot returns whatever the public root field holds,
 * which is null until assigned.
 */
package com.draretix.prettygirls.dress.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BlogImgBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
