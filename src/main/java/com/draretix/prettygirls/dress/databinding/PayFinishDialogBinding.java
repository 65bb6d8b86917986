/*
 * Binds a dialog layout with a ConstraintLayout root, a confirm button, a message text and a title
 * text. Only bind is offered, so the caller supplies the inflated root. bind checks the three
 * children in order and throws, naming the first missing id.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PayFinishDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    public PayFinishDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button confirmButton, @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayFinishDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The confirm button shares its id with the first button of the work activity binding.
            id = 2131231117;
            Button confirmButton = (Button) rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131232755;
            TextView messageText = (TextView) rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            // The title uses the id that other bindings give their centered title, the same one
            // the pay dialog uses for its description.
            id = 2131232825;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException even after
            // all three lookups succeed.
            return new PayFinishDialogBinding((ConstraintLayout) rootView, confirmButton, messageText,
                    titleText);
        }
        // The numeric id is turned into its package:type/entry name so the message shows which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
