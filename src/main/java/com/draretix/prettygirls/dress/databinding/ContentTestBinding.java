/*
 * Exposes a ConstraintLayout root through getRoot. rootView is a mutable public field with no
 * constructor, so it is null until a caller assigns it.
 */
package com.draretix.prettygirls.dress.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentTestBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
