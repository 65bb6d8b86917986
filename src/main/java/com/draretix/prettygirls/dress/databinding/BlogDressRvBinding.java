/*
 * Binds the three images of one blog_dress_rv item inside its FrameLayout root. There is only the
 * three-argument inflate, so a caller always chooses the parent and whether to attach; bind throws
 * naming the first missing id.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class BlogDressRvBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView checkImage;

    /**
     * Bound to R.id.view; the field name and the id differ, so change the id here if the layout
     * renames it.
     */
    @NonNull
    public final ImageView lockImage;

    public BlogDressRvBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage, @NonNull ImageView checkImage, @NonNull ImageView lockImage) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.checkImage = checkImage;
        this.lockImage = lockImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlogDressRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the real parent with false keeps LayoutParams from that parent without adding
        // the view; a RecyclerView adapter should pass false, since RecyclerView adds item views
        // itself.
        View root = inflater.inflate(R.layout.blog_dress_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlogDressRvBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pic_iv;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView checkImage = rootView.findViewById(id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.view;
            ImageView lockImage = rootView.findViewById(id);
            if (lockImage == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root.
            return new BlogDressRvBinding((FrameLayout) rootView, coverImage, checkImage, lockImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
