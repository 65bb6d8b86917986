/*
 * Wraps a layout that is only a LinearLayout with no required children. bind checks only that the
 * root is non-null and then casts it, and inflate builds the tree from its layout resource before
 * calling bind.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PaintingWorkEntryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PaintingWorkEntryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaintingWorkEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427908, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaintingWorkEntryBinding bind(@NonNull View rootView) {
        // A cast lets null through, so without this check the holder would store a null root;
        // instead the call fails at once with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PaintingWorkEntryBinding((LinearLayout) rootView);
    }
}
