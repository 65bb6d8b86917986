/*
 * Binds the user_production_fragment layout: a FrameLayout root, a content LinearLayout and a
 * SwipeRecyclerView, using the same two numeric IDs as the blog and collect fragment bindings.
 * inflate creates the tree and delegates to bind. bind returns a binding only when both children
 * exist and otherwise throws a NullPointerException carrying the missing view's resource name.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * View binding for user_production_fragment.xml.
 */
@SuppressWarnings("unused")
public final class UserProductionFragmentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    public UserProductionFragmentBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout contentLayout,
        @NonNull SwipeRecyclerView recyclerView
    ) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserProductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated layout; attachment happens below, and only then
        // must parent be non-null.
        View root = inflater.inflate(R.layout.user_production_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProductionFragmentBinding bind(@NonNull View rootView) {
        int id;
        {
            id = 2131232281;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                id = 2131232619;
                SwipeRecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    // The root is cast to FrameLayout, so the layout's root element must be one.
                    return new UserProductionFragmentBinding((FrameLayout)rootView, contentLayout, recyclerView);
                }
            }
        }
        // id still holds the ID whose lookup returned null, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
