/*
 * Holds the views of a list screen layout whose FrameLayout root contains a container, a toolbar
 * and a centered title, and exposes the root and the toolbar as fields. Either inflate overload
 * builds the tree and passes the root to bind. bind checks the three children in order and throws,
 * naming the first missing id.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

public final class PaintingListActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public PaintingListActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull Toolbar toolbar,
            @NonNull TextView centerBarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaintingListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is detached and its
        // layout params are not generated from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaintingListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427905, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaintingListActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The container id is read from com.google.android.material.R, so the layout must tag
            // that view with this same library id.
            id = R.id.container;
            FrameLayout container = (FrameLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = 2131232686;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131232825;
            TextView centerBarTitle = (TextView) rootView.findViewById(id);
            if (centerBarTitle == null) {
                break missingId;
            }

            // This is reached only when all three lookups return non-null, and the root cast
            // requires a FrameLayout.
            return new PaintingListActivityBinding((FrameLayout) rootView, container, toolbar,
                    centerBarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
