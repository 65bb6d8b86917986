/*
 * Wraps the goods_item layout in an object holding final references to its root and seven child
 * views. inflate builds the layout without attaching it, adds it to the parent only on request,
 * then hands the root to bind. bind looks the children up by id one after another and builds the
 * holder only when all seven are found. The first one missing stops the lookups and becomes a
 * NullPointerException that names that id.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class GoodsItemBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView thumbnailImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;

    /**
     * Stores the given views with no checks of its own; the lookups in bind are what make these
     * references non-null.
     */
    public GoodsItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button actionButton, @NonNull android.widget.ImageView thumbnailImage, @NonNull android.widget.ImageView iconImage, @NonNull android.widget.ImageView badgeImage, @NonNull android.widget.LinearLayout infoLayout, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView priceText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root must itself be a ConstraintLayout. The cast runs only after all seven lookups
     * succeed, so a root of another type with every child present ends in a ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public static GoodsItemBinding bind(@NonNull View root) {
        // Breaks out with the id of the first required view that is missing.
        int id;
missingId: {
            // Each id is written to the shared variable before its lookup, so a break leaves it
            // holding the failed id. If thumbnail_image is absent, the message names
            // thumbnail_image and the five later views are never searched.
            id = R.id.action_button;
            android.widget.Button actionButton = root.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.thumbnail_image;
            android.widget.ImageView thumbnailImage = root.findViewById(id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            android.widget.ImageView iconImage = root.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.badge_image;
            android.widget.ImageView badgeImage = root.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.info_layout;
            android.widget.LinearLayout infoLayout = root.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            android.widget.TextView titleText = root.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            android.widget.TextView priceText = root.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            return new GoodsItemBinding((androidx.constraintlayout.widget.ConstraintLayout) root, actionButton,
                    thumbnailImage, iconImage, badgeImage, infoLayout, titleText, priceText);
        }
        // getResourceName turns the integer id into its package:type/entry name, which makes the
        // error readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while keeping attach false lets the parent shape the root's layout
        // params without adding the root yet.
        View root = inflater.inflate(R.layout.goods_item, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
