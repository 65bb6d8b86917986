/*
 * Binds a dialog view tree with a LinearLayout root. bind looks up four required children in order
 * and throws a NullPointerException naming the first one absent. Otherwise it builds the binding,
 * which exposes the root, the confirm button, the close button and the view under
 * R.id.close_image. No inflate method exists, so the caller inflates the layout first.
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

public final class BindPhoneDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView closeButton;

    /**
     * Bound from R.id.close_image and typed as View, so a cast is needed for image-specific calls.
     */
    @NonNull
    public final View phoneImage;

    /**
     * contentText is required here and checked by bind, but it is not kept in a field.
     */
    public BindPhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
            @NonNull ImageView closeButton, @NonNull TextView contentText,
            @NonNull View phoneImage) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.phoneImage = phoneImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindPhoneDialogBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // A null from any lookup breaks to the code after this block, with id naming that view;
        // the return inside the block skips that path.
        missingId: {
            id = 2131231117;
            Button confirmButton = (Button) rootView.findViewById(id);
            if (confirmButton == null) {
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

            id = R.id.close_image;
            View phoneImage = rootView.findViewById(id);
            if (phoneImage == null) {
                break missingId;
            }

            return new BindPhoneDialogBinding((LinearLayout) rootView, confirmButton, closeButton,
                    contentText, phoneImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
