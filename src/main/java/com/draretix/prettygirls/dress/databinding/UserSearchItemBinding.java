/*
 * Binds one user_search_item layout, a LinearLayout root holding a button, an avatar image and two
 * text views, to final fields. inflate builds the tree under an optional parent and passes its
 * root to bind. bind looks the four children up by id in a fixed order and throws on the first one
 * that is absent. Only the three-argument inflate exists here, so a caller always states both the
 * parent and whether to attach.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class UserSearchItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    public UserSearchItemBinding(@NonNull LinearLayout root, @NonNull Button actionButton,
            @NonNull ImageView avatarImage, @NonNull TextView nameText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false still gives the row that parent's layout
        // params without adding it, which suits a caller that adds the view itself later.
        View root = inflater.inflate(R.layout.user_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSearchItemBinding bind(@NonNull View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        missingId: {
            id = R.id.actionButton;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // This line is reached only after all four lookups returned a view. The cast throws
            // ClassCastException if the bound root is not a LinearLayout.
            return new UserSearchItemBinding((LinearLayout) rootView, actionButton, avatarImage,
                    nameText, subtitleText);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // An id the resources cannot resolve makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
