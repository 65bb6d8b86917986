/*
 * Binds the user_collect_fragment layout: a FrameLayout root, a content LinearLayout and a
 * SwipeRecyclerView, looked up with the same two numeric IDs as the blog and production fragment
 * bindings. inflate creates the tree and delegates to bind. bind returns only when both children
 * exist; otherwise it throws with the missing view's resource name.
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
 * View binding for user_collect_fragment.xml.
 */
@SuppressWarnings("unused")
public final class UserCollectFragmentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    public UserCollectFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull SwipeRecyclerView recyclerView) {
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
    public static UserCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so a null parent is allowed when attachToParent
        // is false. When it is true, parent.addView is called and parent must be non-null.
        View root = inflater.inflate(R.layout.user_collect_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCollectFragmentBinding bind(@NonNull View rootView) {
        int id;
        {
            // If this lookup fails, id keeps this value and the throw below names the content
            // layout; the recycler view is then never searched.
            id = 2131232281;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                id = 2131232619;
                SwipeRecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    // The root is cast to FrameLayout, so the layout's root must be one.
                    return new UserCollectFragmentBinding((FrameLayout)rootView, contentLayout, recyclerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
