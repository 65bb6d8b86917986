/*
 * Binds the user_praise_fragment layout: a FrameLayout root, a content LinearLayout and a
 * SwipeRecyclerView. The recycler view shares its numeric ID with the blog, collect and production
 * bindings, while the content layout uses a different one. inflate creates the tree and passes it
 * to bind. bind returns only when both children are found and otherwise throws naming the missing
 * one.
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
 * View binding for user_praise_fragment.xml.
 */
@SuppressWarnings("unused")
public final class UserPraiseFragmentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    public UserPraiseFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull SwipeRecyclerView recyclerView) {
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
    public static UserPraiseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so root is the layout itself; when attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.user_praise_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserPraiseFragmentBinding bind(@NonNull View rootView) {
        int id;
        {
            // Should this lookup fail, id keeps this value, the second lookup is skipped and the
            // throw below names the content layout.
            id = 2131232283;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                id = 2131232619;
                SwipeRecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    // The cast requires a FrameLayout root; a different root type throws
                    // ClassCastException.
                    return new UserPraiseFragmentBinding((FrameLayout)rootView, contentLayout, recyclerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
