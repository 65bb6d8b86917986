/*
 * Exposes a public, non-final ConstraintLayout root that getRoot returns unchanged; nothing in
 * this class assigns it.
 */
package com.draretix.prettygirls.dress.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HwNotifyClickActivityBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
