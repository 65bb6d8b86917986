/*
 * Binds blog_fragment, whose root is a SmartRefreshLayout holding a RecyclerView and an included
 * empty-state layout. bind finds the included root by R.id.nodata and wraps it with
 * LoadingNoDataBinding.bind, then finds the list and a refresh layout by id. A missing id ends in
 * a NullPointerException that names it.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draretix.prettygirls.dress.R;

public final class BlogFragmentBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * Always the same object as rootView, since bind gets it by casting the root rather than
     * looking it up.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LoadingNoDataBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by R.id.root_refresh_layout; findViewById also checks the view it is called on, so
     * this is the root itself when the root has that id.
     */
    @NonNull
    public final SmartRefreshLayout rootRefreshLayout;

    /**
     * refreshLayout is the fourth parameter but is stored second; three parameters share the
     * SmartRefreshLayout type, so a caller that misorders them still compiles.
     */
    public BlogFragmentBinding(@NonNull SmartRefreshLayout rootView, @NonNull LoadingNoDataBinding emptyState, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SmartRefreshLayout rootRefreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.rootRefreshLayout = rootRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.blog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlogFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nodata;
            View nodataView = rootView.findViewById(id);
            if (nodataView == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so it is created even when
            // a later id turns out to be missing.
            LoadingNoDataBinding emptyState = LoadingNoDataBinding.bind(nodataView);

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is needed because the root is the refresh layout; a root of any other type
            // throws ClassCastException here.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.root_refresh_layout;
            SmartRefreshLayout rootRefreshLayout = rootView.findViewById(id);
            if (rootRefreshLayout == null) {
                break missingId;
            }

            return new BlogFragmentBinding((SmartRefreshLayout) rootView, emptyState, recyclerView, refreshLayout, rootRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
