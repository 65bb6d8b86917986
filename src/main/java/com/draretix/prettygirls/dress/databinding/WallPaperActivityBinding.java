/*
 * Binds the wall_paper_activity layout, whose root is a FrameLayout with no child looked up by id,
 * so bind only checks for null and casts the root. The binding exposes just that root, through the
 * root field and getRoot.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class WallPaperActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public WallPaperActivityBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootLayout) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WallPaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallPaperActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wall_paper_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallPaperActivityBinding bind(@NonNull View rootView) {
        // The explicit check gives the literal message rootView for null input. A non-null root
        // that is not a FrameLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout rootLayout = (FrameLayout) rootView;

        return new WallPaperActivityBinding((FrameLayout) rootView, rootLayout);
    }
}
