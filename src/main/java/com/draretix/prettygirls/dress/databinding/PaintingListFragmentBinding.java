/*
 * Binds a fragment layout whose FrameLayout root holds a swipe-capable recycler view. inflate
 * builds the tree and calls bind. bind casts the root first, then requires one child by id, and
 * throws with that child's resource name if it is absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class PaintingListFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    public PaintingListFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaintingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent is used only for layout params; the view is attached below, and only
        // when requested.
        View root = inflater.inflate(2131427906, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaintingListFragmentBinding bind(@NonNull View rootView) {
        // Because this cast runs before any lookup, a root of another type fails with
        // ClassCastException before the missing-view check runs.
        FrameLayout rootLayout = (FrameLayout) rootView;

        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = 2131232619;
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root itself is passed as the container argument, so both refer to the same
            // FrameLayout.
            return new PaintingListFragmentBinding(rootLayout, rootLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
