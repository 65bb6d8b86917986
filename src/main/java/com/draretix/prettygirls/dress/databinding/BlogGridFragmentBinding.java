/*
 * Binds blog_grid_fragment the same way as the list fragment binding: a SmartRefreshLayout root,
 * an included empty-state layout under R.id.nodata, a RecyclerView under R.id.recyclerView and a
 * refresh layout under R.id.root_refresh_layout. The list field is named gridList, but it is
 * looked up by the same R.id.recyclerView.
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

public final class BlogGridFragmentBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * Set by casting rootView in bind, so it and rootView always refer to one view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LoadingNoDataBinding emptyState;

    @NonNull
    public final RecyclerView gridList;

    /**
     * May be the root itself, because findViewById matches the view it is called on as well as its
     * children.
     */
    @NonNull
    public final SmartRefreshLayout rootRefreshLayout;

    public BlogGridFragmentBinding(@NonNull SmartRefreshLayout rootView, @NonNull LoadingNoDataBinding emptyState, @NonNull RecyclerView gridList, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SmartRefreshLayout rootRefreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
        this.gridList = gridList;
        this.rootRefreshLayout = rootRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlogGridFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; attaching is a separate addView call that needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.blog_grid_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlogGridFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nodata;
            View nodataView = rootView.findViewById(id);
            if (nodataView == null) {
                break missingId;
            }
            // Built as soon as the nodata view is found, before the list and refresh layout are
            // checked.
            LoadingNoDataBinding emptyState = LoadingNoDataBinding.bind(nodataView);

            id = R.id.recyclerView;
            RecyclerView gridList = rootView.findViewById(id);
            if (gridList == null) {
                break missingId;
            }

            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.root_refresh_layout;
            SmartRefreshLayout rootRefreshLayout = rootView.findViewById(id);
            if (rootRefreshLayout == null) {
                break missingId;
            }

            // Requires a SmartRefreshLayout root; rootView is passed both as the root and, through
            // the earlier cast, as refreshLayout.
            return new BlogGridFragmentBinding((SmartRefreshLayout) rootView, emptyState, gridList, refreshLayout, rootRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
