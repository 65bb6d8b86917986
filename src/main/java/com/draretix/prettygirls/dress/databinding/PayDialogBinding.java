/*
 * Binds a dialog layout rooted at a ConstraintLayout that holds a confirm button, top and close
 * images, two layout groups, title, amount and description texts, and a pay view. The class offers
 * only bind, so the caller inflates the layout and passes the root in. bind checks all nine
 * children in a fixed order, casting each to its expected type, and builds the holder only when
 * every one exists. The first lookup that returns null stops the scan, and its id becomes the
 * error message.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class PayDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View payButton;

    /**
     * bind calls this after every lookup succeeds, so each argument it receives is non-null.
     */
    public PayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
            @NonNull ImageView topImage, @NonNull ImageView closeImage,
            @NonNull LinearLayout intervalLayout, @NonNull RelativeLayout amountLayout,
            @NonNull TextView titleText, @NonNull TextView amountText,
            @NonNull TextView descriptionText,
            @NonNull View payButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = 2131231136;
            Button confirmButton = (Button) rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131231494;
            ImageView topImage = (ImageView) rootView.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            // The close image id equals the second image id in the work activity binding, so the
            // two layouts share that id name.
            id = 2131231496;
            ImageView closeImage = (ImageView) rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = 2131232288;
            LinearLayout intervalLayout = (LinearLayout) rootView.findViewById(id);
            if (intervalLayout == null) {
                break missingId;
            }

            id = 2131232471;
            RelativeLayout amountLayout = (RelativeLayout) rootView.findViewById(id);
            if (amountLayout == null) {
                break missingId;
            }

            id = 2131232794;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131232805;
            TextView amountText = (TextView) rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            // The description lookup reuses the id that other bindings give their centered title
            // text.
            id = 2131232825;
            TextView descriptionText = (TextView) rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            // This id comes from the app's own R class, and the view is kept as a plain View, so a
            // widget of any type with this id passes.
            id = R.id.pay_button;
            View payButton = rootView.findViewById(id);
            if (payButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
            return new PayDialogBinding((ConstraintLayout) rootView, confirmButton, topImage,
                    closeImage, intervalLayout, amountLayout, titleText, amountText,
                    descriptionText, payButton);
        }
        // For example, with every view present except the pay view, id holds the pay view's id and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
