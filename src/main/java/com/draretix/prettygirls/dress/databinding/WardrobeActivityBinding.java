/*
 * Binds the wardrobe_activity layout, with a LinearLayout root, to six final fields: the root, a
 * button, an inner layout, a list, a toolbar and a text view. Both inflate overloads end in bind,
 * which looks up the five children by id. bind throws a NullPointerException naming the first id
 * that is absent. Several field names differ from the ids they are filled from, so a layout change
 * must keep the ids that bind reads, not the field names.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class WardrobeActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * This field is filled from the view with id wardrobeButton. Likewise, recyclerView comes from
     * wardrobeList and titleText from labelText.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    public WardrobeActivityBinding(@NonNull LinearLayout root, @NonNull Button actionButton,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar, @NonNull TextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WardrobeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WardrobeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wardrobe_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WardrobeActivityBinding bind(@NonNull View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // A break carries the failing id out of the block. For a layout missing only the toolbar,
        // the three lookups before it succeed and the message names toolbar.
        missingId: {
            id = R.id.wardrobeButton;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.wardrobeList;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new WardrobeActivityBinding((LinearLayout) rootView, actionButton, contentLayout,
                    recyclerView, toolbar, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
