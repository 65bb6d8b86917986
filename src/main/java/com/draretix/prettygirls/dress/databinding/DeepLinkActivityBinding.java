/*
 * Exposes a ConstraintLayout root through getRoot. The public rootView field has no constructor
 * assigning it, so it stays null until set by a caller.
 */
package com.draretix.prettygirls.dress.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeepLinkActivityBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
