/*
 * Binds a dialog view tree with a ConstraintLayout root. bind checks eight children by id in a
 * fixed order and throws a NullPointerException naming the first absent one; then the constructor
 * keeps the root and five of them. The remaining three, two images and one layout, must exist for
 * bind to pass but have no field. There is no inflate method, so callers inflate the layout and
 * pass its root to bind.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class BlogCommentDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    /**
     * The layout fields are numbered by position among the kept ones. thirdLayout is bound after
     * extraLayout, from the id that AuthorDialogBinding uses for sixthLayout.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final View closeImage;

    /**
     * Parameter order follows bind's lookup order, so extraLayout sits between secondLayout and
     * thirdLayout.
     */
    public BlogCommentDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull ImageView qqImage,
            @NonNull ImageView wxImage, @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout, @NonNull LinearLayout extraLayout,
            @NonNull LinearLayout thirdLayout,
            @NonNull View closeImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.closeImage = closeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlogCommentDialogBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Any null breaks out with id holding that view's id; only a full pass reaches the return
        // inside the block.
        missingId: {
            id = 2131231496;
            ImageView closeButton = (ImageView) rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131231503;
            ImageView qqImage = (ImageView) rootView.findViewById(id);
            if (qqImage == null) {
                break missingId;
            }

            id = 2131231562;
            ImageView wxImage = (ImageView) rootView.findViewById(id);
            if (wxImage == null) {
                break missingId;
            }

            id = 2131232246;
            LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = 2131232248;
            LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = 2131232285;
            LinearLayout extraLayout = (LinearLayout) rootView.findViewById(id);
            if (extraLayout == null) {
                break missingId;
            }

            id = 2131232297;
            LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.close_image;
            View closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            // Root cast to ConstraintLayout; a different root type throws ClassCastException here.
            return new BlogCommentDialogBinding((ConstraintLayout) rootView, closeButton, qqImage,
                    wxImage, firstLayout, secondLayout, extraLayout, thirdLayout, closeImage);
        }
        // Builds the message from the resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
