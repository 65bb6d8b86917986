/*
 * Wraps an inflated dialog view tree in a ViewBinding. bind looks up eight required children by id
 * and throws a NullPointerException naming the first one that is absent. Otherwise it passes all
 * eight to the constructor, which keeps the root and six of them in final fields. The class has no
 * inflate method, so callers inflate the layout themselves and read the views through the fields
 * or getRoot.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

/**
 * Binding for a dialog layout whose root is a LinearLayout; only the buttons and the close
 * images are kept as fields, the two text views are checked at bind time but not stored.
 */
public final class AntiAddictioDialogBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button antiButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView closeButton;

    /**
     * Declared as plain View, so callers need a cast to reach any subclass methods.
     */
    @NonNull
    public final View closeImage;

    @NonNull
    public final View firstButton;

    @NonNull
    public final View secondButton;

    /**
     * Parameters follow the order in which bind looks the views up; building an instance directly
     * bypasses bind's null checks.
     */
    public AntiAddictioDialogBinding(@NonNull LinearLayout rootView, @NonNull Button antiButton,
            @NonNull Button cancelButton, @NonNull ImageView closeButton,
            @NonNull TextView contentText, @NonNull TextView titleText,
            @NonNull View closeImage, @NonNull View firstButton, @NonNull View secondButton) {
        this.rootView = rootView;
        this.antiButton = antiButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.closeImage = closeImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AntiAddictioDialogBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup break out to the shared error path below while
        // id still holds the id that was tried. A full success returns from inside the block, so
        // the code after it runs only on failure.
        missingId: {
            id = 2131231131;
            // The cast is checked at run time: if the view under this id is not a Button, a
            // ClassCastException is thrown instead of the missing-view error.
            Button antiButton = (Button) rootView.findViewById(id);
            if (antiButton == null) {
                break missingId;
            }

            id = 2131231140;
            Button cancelButton = (Button) rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = 2131231496;
            ImageView closeButton = (ImageView) rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131232751;
            TextView contentText = (TextView) rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = 2131232825;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.close_image;
            View closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.first_button;
            View firstButton = rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            View secondButton = rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }

            // The root is cast only after all children were found, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new AntiAddictioDialogBinding((LinearLayout) rootView, antiButton, cancelButton,
                    closeButton, contentText, titleText, closeImage, firstButton, secondButton);
        }
        // getResourceName turns the failing id into a resource name for the message; it throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
