/*
 * Gives typed access to a screen layout rooted at a ConstraintLayout with two buttons and two
 * images. Both inflate overloads end in bind. bind looks up the four children in a fixed order,
 * casts each to its declared type, and either builds the holder or throws, naming the first id
 * that found nothing. Callers then read the views through the final fields without further
 * lookups.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PaintingWorkActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    public PaintingWorkActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaintingWorkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach set to false, so the root comes back detached
        // and the rule that a non-null parent is needed when attaching never comes into play.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaintingWorkActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427907, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaintingWorkActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookup order decides which id is reported: if both images are missing, the message names
        // the first image's id, because the break fires at the first null.
        missingId: {
            id = 2131231117;
            Button firstButton = (Button) rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131231143;
            Button secondButton = (Button) rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131231477;
            ImageView firstImage = (ImageView) rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = 2131231496;
            ImageView secondImage = (ImageView) rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException for any other root type.
            return new PaintingWorkActivityBinding((ConstraintLayout) rootView, firstButton, secondButton,
                    firstImage, secondImage);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
