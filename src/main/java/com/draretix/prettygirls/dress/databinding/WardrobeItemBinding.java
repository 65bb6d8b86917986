/*
 * Binds the wardrobe_item layout, a ConstraintLayout root with a GridView and a label, to final
 * fields. bind checks three ids, gridView, wardrobeItemLayout and labelText, and fails with a
 * NullPointerException on the first one it cannot find. A returned binding exposes the grid and
 * the label as fields.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class WardrobeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final TextView labelText;

    public WardrobeItemBinding(@NonNull ConstraintLayout root, @NonNull GridView gridView,
            @NonNull LinearLayout contentLayout, @NonNull TextView labelText) {
        this.root = root;
        this.gridView = gridView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WardrobeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.wardrobe_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WardrobeItemBinding bind(@NonNull View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // A layout missing only wardrobeItemLayout passes the gridView lookup and breaks at the
        // second one, so the exception names wardrobeItemLayout.
        missingId: {
            id = R.id.gridView;
            GridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.wardrobeItemLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            return new WardrobeItemBinding((ConstraintLayout) rootView, gridView, contentLayout, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
