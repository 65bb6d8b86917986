/*
 * Binds a dialog view tree whose root is a ConstraintLayout. The static bind method checks
 * nineteen child views by id in a fixed order and throws a NullPointerException naming the first
 * absent one. On success all nineteen go to the constructor, which stores the root plus twelve of
 * them in public final fields; the rest only have to exist for bind to succeed. The class has no
 * inflate method, so callers inflate the layout themselves and pass its root to bind.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class AuthorDialogBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to ConstraintLayout; returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    /**
     * The six layout fields are filled from ids looked up in bind; extraLayout, found between
     * fifthLayout and sixthLayout, is checked but not kept.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    /**
     * Filled from the view bound under R.id.close_image, the same id that BlogCommentDialogBinding
     * stores as closeImage and BindPhoneDialogBinding stores as phoneImage. It is typed View, so
     * callers cast it before using image methods.
     */
    @NonNull
    public final View avatarImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order matches bind's lookup order, not field order; the seven image, layout and
     * line arguments that have no matching field are accepted and dropped.
     */
    public AuthorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull ImageView closeButton,
            @NonNull ImageView qqImage, @NonNull ImageView fifthImage, @NonNull ImageView wxImage,
            @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
            @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
            @NonNull LinearLayout fifthLayout, @NonNull LinearLayout extraLayout,
            @NonNull LinearLayout sixthLayout, @NonNull TextView nameText,
            @NonNull TextView detailText, @NonNull View lineView,
            @NonNull View avatarImage, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.nameText = nameText;
        this.detailText = detailText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthorDialogBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Each break leaves id set to the lookup that failed, so the message after the block names
        // that view. For example, if the fourth lookup returns null, id still equals 2131231503
        // when getResourceName runs.
        missingId: {
            id = 2131231490;
            ImageView firstImage = (ImageView) rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = 2131231492;
            ImageView secondImage = (ImageView) rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = 2131231496;
            ImageView closeButton = (ImageView) rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131231503;
            ImageView qqImage = (ImageView) rootView.findViewById(id);
            if (qqImage == null) {
                break missingId;
            }

            id = 2131231534;
            ImageView fifthImage = (ImageView) rootView.findViewById(id);
            if (fifthImage == null) {
                break missingId;
            }

            id = 2131231562;
            ImageView wxImage = (ImageView) rootView.findViewById(id);
            if (wxImage == null) {
                break missingId;
            }

            id = 2131232227;
            LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = 2131232235;
            LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = 2131232236;
            LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = 2131232247;
            LinearLayout fourthLayout = (LinearLayout) rootView.findViewById(id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = 2131232271;
            LinearLayout fifthLayout = (LinearLayout) rootView.findViewById(id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = 2131232285;
            LinearLayout extraLayout = (LinearLayout) rootView.findViewById(id);
            if (extraLayout == null) {
                break missingId;
            }

            id = 2131232297;
            LinearLayout sixthLayout = (LinearLayout) rootView.findViewById(id);
            if (sixthLayout == null) {
                break missingId;
            }

            id = 2131232790;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131232830;
            TextView detailText = (TextView) rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = 2131232858;
            // Unlike the typed lookups around it, this result is kept as a plain View, so any view
            // class under this id satisfies the check.
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.close_image;
            View avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            // There is no explicit cast: the generic findViewById infers TextView from the
            // variable, and a mismatched view type still fails with ClassCastException at this
            // assignment.
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with ClassCastException if bind was given
            // a root of another type, even after every child was found.
            return new AuthorDialogBinding((ConstraintLayout) rootView, firstImage, secondImage,
                    closeButton, qqImage, fifthImage, wxImage, firstLayout, secondLayout,
                    thirdLayout, fourthLayout, fifthLayout, extraLayout, sixthLayout, nameText,
                    detailText, lineView, avatarImage, subtitleText, titleText);
        }
        // Reached only through a break; getResourceName throws Resources.NotFoundException instead
        // if id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
