/*
 * Binds the wallpaper_image layout, a FrameLayout holding a front and a back image, to two final
 * fields. inflate builds the tree and calls bind, which needs both ids present. Otherwise bind
 * throws a NullPointerException naming the first id it could not find.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class WallpaperImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView frontImage;

    @NonNull
    public final ImageView backImage;

    public WallpaperImageBinding(@NonNull FrameLayout root, @NonNull ImageView frontImage,
            @NonNull ImageView backImage) {
        this.root = root;
        this.frontImage = frontImage;
        this.backImage = backImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WallpaperImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallpaper_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperImageBinding bind(@NonNull View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // frontImage is looked up first, so if both views are missing the message names
        // frontImage. backImage is reported only when frontImage is found.
        missingId: {
            id = R.id.frontImage;
            ImageView frontImage = rootView.findViewById(id);
            if (frontImage == null) {
                break missingId;
            }

            id = R.id.backImage;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when the layout's root is not a
            // FrameLayout.
            return new WallpaperImageBinding((FrameLayout) rootView, frontImage, backImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
