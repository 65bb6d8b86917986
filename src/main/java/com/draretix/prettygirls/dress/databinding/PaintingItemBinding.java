/*
 * Wraps an item layout of a plain image, a rounded image, a badge, three linear layouts and two
 * texts in a typed holder, so callers reach each view through a final field instead of repeated
 * lookups. inflate builds the view tree from a layout resource and hands its root to bind. bind
 * finds each child by id, casts it to its expected type, and constructs the holder only once all
 * eight lookups succeed. If any lookup returns null, bind throws with the resource name of the
 * first missing id, so a layout edit that drops or renames one of these views fails at bind time
 * rather than later in use.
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

public final class PaintingItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RCImageView rcImageView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * bind calls this after every lookup has returned a view, so each argument it passes is
     * non-null.
     */
    public PaintingItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull RCImageView rcImageView, @NonNull ImageView badgeImage,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout middleLayout,
            @NonNull LinearLayout rightLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.rcImageView = rcImageView;
        this.badgeImage = badgeImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaintingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout params
        // for the root's layout attributes, while leaving the attach decision to the flag below.
        View root = inflater.inflate(2131427904, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaintingItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The block ends in a return on success, and each break skips past it with id still
        // holding the failed lookup's id, because id is reassigned just before every findViewById.
        missingId: {
            id = 2131231491;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131231533;
            RCImageView rcImageView = (RCImageView) rootView.findViewById(id);
            if (rcImageView == null) {
                break missingId;
            }

            id = 2131231579;
            ImageView badgeImage = (ImageView) rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = 2131232233;
            LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = 2131232245;
            LinearLayout middleLayout = (LinearLayout) rootView.findViewById(id);
            if (middleLayout == null) {
                break missingId;
            }

            id = 2131232254;
            LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = 2131232740;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131232789;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout; a child of the
            // wrong type fails the same way at its own cast above.
            return new PaintingItemBinding((FrameLayout) rootView, imageView, rcImageView,
                    badgeImage, leftLayout, middleLayout, rightLayout, titleText, subtitleText);
        }
        // For example, if the first two lookups succeed and the third returns null, id still holds
        // the third id and the message names that entry in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
