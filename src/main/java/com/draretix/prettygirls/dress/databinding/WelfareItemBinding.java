/*
 * Binds one welfare_item layout, a FrameLayout with an icon, an info layout and a title, to final
 * fields. inflate builds the tree under an optional parent and passes the root to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class WelfareItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * This field is filled from the view with id welfareTitle, so renaming that id in the layout
     * breaks bind, while renaming this field does not.
     */
    @NonNull
    public final TextView titleText;

    public WelfareItemBinding(@NonNull FrameLayout root, @NonNull ImageView iconImage,
            @NonNull LinearLayout infoLayout, @NonNull TextView titleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WelfareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only decides whether addView runs. A null parent with attachToParent true
        // throws a NullPointerException there.
        View root = inflater.inflate(R.layout.welfare_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelfareItemBinding bind(@NonNull View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        missingId: {
            id = R.id.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.welfareTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException before any
            // binding is returned.
            return new WelfareItemBinding((FrameLayout) rootView, iconImage, infoLayout, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
