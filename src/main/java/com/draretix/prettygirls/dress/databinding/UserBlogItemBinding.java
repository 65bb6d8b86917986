/*
 * Holds direct references into an inflated user_blog_item layout: a LinearLayout root containing a
 * content LinearLayout, a RecyclerView and a TextView. inflate builds the tree without attaching,
 * adds it to the parent only on request, then passes it to bind. bind finds the three children in
 * a fixed order and returns a binding only when all are present; otherwise it throws, naming the
 * first one that is missing.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * View binding for user_blog_item.xml.
 */
@SuppressWarnings("unused")
public final class UserBlogItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public UserBlogItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout contentLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView textView
    ) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserBlogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately keeps root as the inflated layout
        // itself, which is the view bind expects.
        View root = inflater.inflate(R.layout.user_blog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserBlogItemBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before searching, so when a lookup fails and control drops out
        // of the nesting, id identifies the missing view. For example, a null TextView leaves id
        // at the third value.
        int id;
        {
            id = 2131232225;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                id = 2131232620;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = 2131232753;
                    TextView textView = rootView.findViewById(id);
                    if (textView != null) {
                        // The cast assumes the layout's root is a LinearLayout; a different root
                        // type throws ClassCastException.
                        return new UserBlogItemBinding((LinearLayout)rootView, contentLayout, recyclerView, textView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
