/*
 * Wraps an inflated user_blog_fragment layout whose root is a FrameLayout and keeps direct
 * references to its content LinearLayout and its SwipeRecyclerView. Callers either go through
 * inflate, which builds the view tree and hands it to bind, or call bind on a tree they already
 * have. bind looks up each child by numeric ID. It returns a binding only when both children are
 * found and otherwise throws, so a returned instance always has both fields set.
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
 * View binding for user_blog_fragment.xml.
 */
@SuppressWarnings("unused")
public final class UserBlogFragmentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    public UserBlogFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull SwipeRecyclerView recyclerView) {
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
    public static UserBlogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, so it returns the layout's own root rather than the
        // parent. Attaching is done by hand below, and when attachToParent is true the parent must
        // not be null.
        View root = inflater.inflate(R.layout.user_blog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserBlogFragmentBinding bind(@NonNull View rootView) {
        int id;
        {
            id = 2131232281;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                id = 2131232619;
                SwipeRecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    // The cast requires the layout's root to be a FrameLayout; any other root type
                    // throws ClassCastException here.
                    return new UserBlogFragmentBinding((FrameLayout)rootView, contentLayout, recyclerView);
                }
            }
        }
        // id still holds the last value assigned, which is the ID whose lookup returned null, so
        // the message names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
