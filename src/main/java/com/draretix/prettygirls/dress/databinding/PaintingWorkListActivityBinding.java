/*
 * Binds a tabbed screen layout: a LinearLayout root holding a ViewPager2 pager, a Material
 * TabLayout, a toolbar and a centered title, with the pager, tabs and toolbar exposed as fields.
 * Either inflate overload ends in bind. bind requires all four children, checked in order, and
 * throws, naming the first missing id.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PaintingWorkListActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    public PaintingWorkListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
            @NonNull TextView centerBarTitle) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaintingWorkListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root is returned detached and has no
        // parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaintingWorkListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427911, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaintingWorkListActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The pager is checked first, so a layout missing both the pager and the tabs reports the
        // pager's id.
        missingId: {
            id = 2131232426;
            ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = 2131232646;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The toolbar and title ids match those in the list activity binding, so both screens
            // share these id names.
            id = 2131232686;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131232825;
            TextView centerBarTitle = (TextView) rootView.findViewById(id);
            if (centerBarTitle == null) {
                break missingId;
            }

            // Every child's cast has already passed, so only the root's LinearLayout cast can
            // still throw here.
            return new PaintingWorkListActivityBinding((LinearLayout) rootView, viewPager, tabLayout,
                    toolbar, centerBarTitle);
        }
        // The name comes from the view's own resources, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
