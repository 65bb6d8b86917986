/*
 * Binds the user_search_activity layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds the search input, the list and two text views by id and passes
 * them, with the root, to the constructor. A lookup that returns null ends bind with a
 * NullPointerException naming that id, so every binding bind returns has all of its fields set.
 * The object holds no state beyond these final references.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class UserSearchActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

    public UserSearchActivityBinding(@NonNull LinearLayout root, @NonNull EditText searchInput,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull TextView emptyText) {
        this.root = root;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root, and a
        // non-null parent still supplies its layout params. With attachToParent true and parent
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.user_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSearchActivityBinding bind(@NonNull View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // Each break leaves this block with id still set to the lookup that failed. The return
        // inside is reached only when all four views are found.
        missingId: {
            id = R.id.searchInput;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            return new UserSearchActivityBinding((LinearLayout) rootView, searchInput, recyclerView,
                    titleText, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
