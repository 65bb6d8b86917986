/*
 * Binds the user_intro_fragment layout: a LinearLayout root with a Button and an EditText. inflate
 * creates the tree and passes it to bind. bind looks up the button, then the edit text, and
 * returns a binding only if both exist; otherwise it throws with the resource name of the view
 * that is missing.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * View binding for user_intro_fragment.xml.
 */
@SuppressWarnings("unused")
public final class UserIntroFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final EditText inputText;

    public UserIntroFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton, @NonNull EditText inputText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.inputText = inputText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserIntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does so only when asked, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.user_intro_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserIntroFragmentBinding bind(@NonNull View rootView) {
        int id;
        {
            // If the button is missing, id keeps this value, the EditText is never searched and
            // the throw names the button.
            id = 2131231117;
            Button button = rootView.findViewById(id);
            if (button != null) {
                id = 2131231278;
                EditText editText3 = rootView.findViewById(id);
                if (editText3 != null) {
                    // The cast requires the layout's root to be a LinearLayout; another root type
                    // throws ClassCastException.
                    return new UserIntroFragmentBinding((LinearLayout)rootView, button, editText3);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
