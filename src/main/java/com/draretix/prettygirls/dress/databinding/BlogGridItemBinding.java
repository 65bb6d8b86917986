/*
 * Binds one blog_grid_item cell: a FrameLayout root holding a cover frame with images and an info
 * row with text views. bind looks up eight ids in a fixed order, and each check breaks to a shared
 * throw. It builds the binding only when all eight exist, using the root itself after a cast.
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

import com.gcssloop.widget.RCImageView;
import com.draretix.prettygirls.dress.R;

public final class BlogGridItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final ImageView thumbnailImage;

    /**
     * Bound to R.id.drag_border; the id does not match the field name, so change the id in bind if
     * the layout renames it.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RCImageView photoImage;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Bound to R.id.tvAuthor.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Bound to R.id.description.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Three TextViews and two ImageViews share types, so a misordered call compiles; bind is the
     * one caller that must keep this order.
     */
    public BlogGridItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageFrame,
                                  @NonNull ImageView thumbnailImage, @NonNull TextView titleText,
                                  @NonNull ImageView badgeImage, @NonNull RCImageView photoImage,
                                  @NonNull LinearLayout infoLayout, @NonNull TextView priceText,
                                  @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageFrame = imageFrame;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.photoImage = photoImage;
        this.infoLayout = infoLayout;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlogGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for LayoutParams; attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.blog_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlogGridItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the throw always reports the id whose lookup failed; the
        // compiler accepts reading it there because every break follows an assignment.
        int id;
        missingId: {
            id = R.id.fl_cover;
            FrameLayout imageFrame = rootView.findViewById(id);
            if (imageFrame == null) break missingId;

            id = R.id.cover_image;
            ImageView thumbnailImage = rootView.findViewById(id);
            if (thumbnailImage == null) break missingId;

            id = R.id.drag_border;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) break missingId;

            id = R.id.sharp_check_img;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) break missingId;

            // Read as RCImageView; if the layout puts another view class under iv_photo, the cast
            // in this assignment throws ClassCastException rather than returning null.
            id = R.id.iv_photo;
            RCImageView photoImage = rootView.findViewById(id);
            if (photoImage == null) break missingId;

            id = R.id.ll_info;
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) break missingId;

            id = R.id.tvAuthor;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) break missingId;

            id = R.id.description;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) break missingId;

            // Argument order follows the constructor, and the root cast requires a FrameLayout.
            return new BlogGridItemBinding((FrameLayout) rootView, imageFrame, thumbnailImage,
                    titleText, badgeImage, photoImage, infoLayout, priceText, subtitleText);
        }
        // Reached only through a break; with no ll_info row in the layout, for example, the
        // message ends in id/ll_info.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
