/*
 * Gives an item row layout, a LinearLayout with two buttons, a rounded cover image and two texts,
 * a typed holder whose final fields point at those views. inflate builds the row from its layout
 * resource, attaches it if asked, and passes it to bind. bind resolves the five children by id,
 * casting each to its type, and either constructs the holder or throws, naming the first id found
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;

public final class PaintingWorkItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final RCImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * bind calls this once every lookup has returned a view and passes the references straight
     * through.
     */
    public PaintingWorkItemBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull RCImageView coverImage,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaintingWorkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params built from the
        // parent's attributes without adding it; attachToParent adds it only when asked.
        View root = inflater.inflate(2131427910, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaintingWorkItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = 2131231124;
            Button firstButton = (Button) rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131231127;
            Button secondButton = (Button) rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }

            // The painting item binding uses this same id for its rounded image, so the two
            // layouts share that id name.
            id = 2131231533;
            RCImageView coverImage = (RCImageView) rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131232789;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131232823;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            return new PaintingWorkItemBinding((LinearLayout) rootView, firstButton, secondButton,
                    coverImage, titleText, subtitleText);
        }
        // Reached only through a break; for example, a missing subtitle, the last lookup, means
        // all four earlier views were found and the message names the subtitle's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
