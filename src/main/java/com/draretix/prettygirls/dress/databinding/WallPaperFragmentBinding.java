/*
 * Binds the wall_paper_fragment layout: a FrameLayout root with three image views and five
 * LinearLayout items, all required. inflate builds the tree and passes its root to bind, which
 * checks the eight ids in field order. bind throws a NullPointerException naming the first one
 * that is missing. The constructor keeps the root and the eight children as final fields, so a
 * caller reaches every view through them without further lookups.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class WallPaperFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * This field is filled from the view whose id is avatarImage, so the layout must define
     * avatarImage for bind to succeed.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final LinearLayout itemOne;

    @NonNull
    public final LinearLayout itemTwo;

    @NonNull
    public final LinearLayout itemThree;

    @NonNull
    public final LinearLayout itemFour;

    @NonNull
    public final LinearLayout itemFive;

    public WallPaperFragmentBinding(@NonNull FrameLayout root, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull LinearLayout itemOne, @NonNull LinearLayout itemTwo,
            @NonNull LinearLayout itemThree, @NonNull LinearLayout itemFour,
            @NonNull LinearLayout itemFive, @NonNull FrameLayout rootLayout) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WallPaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own; addView does so only when asked. addView throws
        // a NullPointerException if it is asked to attach with a null parent.
        View root = inflater.inflate(R.layout.wall_paper_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallPaperFragmentBinding bind(@NonNull View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // The order of the lookups decides which id is reported when several are missing. If both
        // secondImage and itemFour are absent, the first break happens at secondImage, and only
        // that name reaches the exception.
        missingId: {
            id = R.id.avatarImage;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.thirdImage;
            ImageView thirdImage = rootView.findViewById(id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.itemOne;
            LinearLayout itemOne = rootView.findViewById(id);
            if (itemOne == null) {
                break missingId;
            }

            id = R.id.itemTwo;
            LinearLayout itemTwo = rootView.findViewById(id);
            if (itemTwo == null) {
                break missingId;
            }

            id = R.id.itemThree;
            LinearLayout itemThree = rootView.findViewById(id);
            if (itemThree == null) {
                break missingId;
            }

            id = R.id.itemFour;
            LinearLayout itemFour = rootView.findViewById(id);
            if (itemFour == null) {
                break missingId;
            }

            id = R.id.itemFive;
            LinearLayout itemFive = rootView.findViewById(id);
            if (itemFive == null) {
                break missingId;
            }

            FrameLayout rootLayout = (FrameLayout) rootView;

            // Both root arguments come from the same rootView, cast to FrameLayout. A root of
            // another type throws ClassCastException.
            return new WallPaperFragmentBinding((FrameLayout) rootView, firstImage, secondImage,
                    thirdImage, itemOne, itemTwo, itemThree, itemFour, itemFive, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
