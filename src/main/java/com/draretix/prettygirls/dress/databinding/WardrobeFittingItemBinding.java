/*
 * Binds one wardrobe_fitting_item layout, a ConstraintLayout with two image views, to final
 * fields. inflate builds the tree under an optional parent and passes its root to bind. bind finds
 * both images by id and throws a NullPointerException naming the first id that is missing.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class WardrobeFittingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * This field is filled from the view with id iconImage, and secondImage from overlayImage, so
     * those are the ids the layout must keep.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    public WardrobeFittingItemBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WardrobeFittingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView gives bind the item root itself
        // rather than the parent, whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.wardrobe_fitting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WardrobeFittingItemBinding bind(@NonNull View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        missingId: {
            id = R.id.iconImage;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.overlayImage;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            return new WardrobeFittingItemBinding((ConstraintLayout) rootView, firstImage,
                    secondImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
