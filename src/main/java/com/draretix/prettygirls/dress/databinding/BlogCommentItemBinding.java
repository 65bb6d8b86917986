/*
 * Binds a list row with a LinearLayout root and two TextViews. It works either from an existing
 * view via bind, or through inflate, which inflates a fixed layout and then runs bind.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BlogCommentItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds a TextView bound from the same literal id that BindPhoneDialogBinding uses for
     * contentText.
     */
    @NonNull
    public final TextView avatar;

    @NonNull
    public final TextView blogName;

    public BlogCommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView avatar,
            @NonNull TextView blogName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.blogName = blogName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Both lookups must succeed; the first null ends in a NullPointerException naming that id's
     * resource.
     */
    @NonNull
    public static BlogCommentItemBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = 2131232751;
            TextView avatar = (TextView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = 2131232789;
            TextView blogName = (TextView) rootView.findViewById(id);
            if (blogName == null) {
                break missingId;
            }

            return new BlogCommentItemBinding((LinearLayout) rootView, avatar, blogName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Parent is used for layout params during inflation. It must be non-null when attachToParent
     * is true, since addView is then called on it.
     */
    @NonNull
    public static BlogCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427485, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
