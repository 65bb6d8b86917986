/*
 * Exposes a ConstraintLayout through ViewBinding; getRoot returns whatever the public rootView
 * field holds, since nothing in this class assigns it.
 */
package com.draretix.prettygirls.dress.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MyDressGirdViewItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
