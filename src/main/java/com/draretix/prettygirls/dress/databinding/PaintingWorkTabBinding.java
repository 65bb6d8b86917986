/*
 * Wraps a tab layout of a LinearLayout root, a title text and an indicator view in a typed holder.
 * inflate builds the tree and calls bind. bind requires both children by id and throws, naming the
 * first one missing.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PaintingWorkTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as a plain View, so any widget that carries the indicator id satisfies it.
     */
    @NonNull
    public final View indicator;

    public PaintingWorkTabBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull View indicator) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaintingWorkTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching when requested needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(2131427912, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaintingWorkTabBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = 2131232723;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131232854;
            // There is no cast here, so this lookup can fail only by returning null, never by a
            // type mismatch.
            View indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            // Only the root's cast to LinearLayout can throw at this point.
            return new PaintingWorkTabBinding((LinearLayout) rootView, titleText, indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
