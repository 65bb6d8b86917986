/*
 * Binds the views of blog_dress_activity, whose root is a LinearLayout, into final fields. inflate
 * creates the tree and passes it to bind. bind looks up nine ids in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class BlogDressActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final GridView dressGrid;

    /**
     * Bound to R.id.iv_photo, the same id that BlogDetailActivityBinding and BlogGridItemBinding
     * read as an RCImageView; here it is read as a plain ImageView.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RecyclerView dressList;

    @NonNull
    public final RecyclerView accessoryList;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Argument order must match the call in bind; dressList and accessoryList are both
     * RecyclerViews, so swapping them compiles but binds each to the other's list.
     */
    public BlogDressActivityBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton, @NonNull GridView dressGrid, @NonNull ImageView backImage, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull RecyclerView dressList, @NonNull RecyclerView accessoryList, @NonNull Toolbar toolbar, @NonNull TextView extraText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.dressGrid = dressGrid;
        this.backImage = backImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.dressList = dressList;
        this.accessoryList = accessoryList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlogDressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlogDressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; when it is true, the root is added to
        // parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.blog_dress_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlogDressActivityBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this block to the throw, with id still set to
        // that lookup's id.
        missingId: {
            id = R.id.btn_confirm;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.gvDress;
            GridView dressGrid = rootView.findViewById(id);
            if (dressGrid == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.left_layout;
            LinearLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.dress_lv;
            RecyclerView dressList = rootView.findViewById(id);
            if (dressList == null) {
                break missingId;
            }

            id = R.id.accessory_lv;
            RecyclerView accessoryList = rootView.findViewById(id);
            if (accessoryList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_module_task_title;
            TextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new BlogDressActivityBinding((LinearLayout) rootView, submitButton, dressGrid, backImage, leftLayout, rightLayout, dressList, accessoryList, toolbar, extraText);
        }
        // For example, a layout without the grid gives a message ending in id/gvDress.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
