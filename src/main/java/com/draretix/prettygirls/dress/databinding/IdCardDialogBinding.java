/*
 * Wraps a dialog layout rooted at a LinearLayout, exposing a confirm button, two text inputs and
 * an image. bind looks up six child ids in order and throws a NullPointerException naming the
 * first one absent. bind is the only factory here, so the caller inflates the layout itself and
 * passes its root.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class IdCardDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText idNumberInput;
    @NonNull
    public final ImageView cardImage;

    /**
     * labelText and noteText are accepted but not stored; bind looks them up only to require that
     * they exist.
     */
    public IdCardDialogBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton, @NonNull EditText nameInput, @NonNull EditText idNumberInput, @NonNull ImageView cardImage, @NonNull TextView labelText, @NonNull TextView noteText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.idNumberInput = idNumberInput;
        this.cardImage = cardImage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdCardDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
missingId: {
            // The confirm button is found through the id action_button, and noteText below through
            // price_text. These are the same ids GoodsItemBinding uses for its button and price
            // view.
            id = R.id.action_button;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.name_input;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.id_number_input;
            EditText idNumberInput = rootView.findViewById(id);
            if (idNumberInput == null) {
                break missingId;
            }

            id = R.id.card_image;
            ImageView cardImage = rootView.findViewById(id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }

            // The root must be a LinearLayout. The cast runs after all six lookups succeed, so
            // another root type gives a ClassCastException instead of the missing-view error.
            return new IdCardDialogBinding((LinearLayout) rootView, confirmButton, nameInput, idNumberInput,
                    cardImage, labelText, noteText);
        }
        // On a break, id holds the first failed lookup, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
