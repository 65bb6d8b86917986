/*
 * Holds a public, non-final FrameLayout root that getRoot returns as is; nothing in this class
 * assigns it.
 */
package com.draretix.prettygirls.dress.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeDressFragmentBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
