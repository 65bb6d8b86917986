/*
 * Wraps the home_fragment layout, rooted at a CoordinatorLayout, in an object exposing
 * twenty-three view references. inflate creates the layout without attaching it, optionally adds
 * it to the parent, and passes the root to bind. bind searches thirty child ids in order, stops at
 * the first absent one and throws a NullPointerException naming it. Otherwise it passes thirty-two
 * views to the constructor. The root goes in twice, as rootView and as contentRoot, and only
 * twenty-three of the thirty-two arguments are kept.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draretix.prettygirls.dress.R;

/**
 * Besides the root, fields hold the app bar, the three section layouts, the last two list layouts,
 * the twelve icons, three text views and the pager. Every other view that bind finds is reached
 * only through rootView.
 */
public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.LinearLayout sectionLayoutTwo;
    @NonNull
    public final LinearLayout listLayoutThree;
    @NonNull
    public final LinearLayout listLayoutFour;
    @NonNull
    public final ImageView iconImageOne;
    @NonNull
    public final ImageView iconImageTwo;
    @NonNull
    public final ImageView iconImageThree;
    @NonNull
    public final ImageView iconImageFour;
    @NonNull
    public final ImageView iconImageFive;
    @NonNull
    public final ImageView iconImageSix;
    @NonNull
    public final ImageView iconImageSeven;
    @NonNull
    public final ImageView iconImageEight;
    @NonNull
    public final ImageView iconImageNine;
    @NonNull
    public final ImageView iconImageTen;
    @NonNull
    public final ImageView iconImageEleven;
    @NonNull
    public final ImageView iconImageTwelve;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ViewPager2 contentPager;

    @NonNull
    public final android.widget.LinearLayout sectionLayoutOne;

    @NonNull
    public final android.widget.LinearLayout sectionLayoutThree;

    /**
     * Many views passed in are only checked for presence: the collapsing content, frames, first
     * two list layouts, both recyclers and the collapsing toolbar get no
     * field.
     */
    public HomeFragmentBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout collapsingContent, @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout contentRoot, @NonNull android.widget.FrameLayout frameLayoutOne, @NonNull android.widget.FrameLayout frameLayoutTwo, @NonNull android.widget.ImageView iconImageOne, @NonNull android.widget.ImageView iconImageTwo, @NonNull android.widget.ImageView iconImageThree, @NonNull android.widget.ImageView iconImageFour, @NonNull android.widget.ImageView iconImageFive, @NonNull android.widget.ImageView iconImageSix, @NonNull android.widget.ImageView iconImageSeven, @NonNull android.widget.ImageView iconImageEight, @NonNull android.widget.ImageView iconImageNine, @NonNull android.widget.ImageView iconImageTen, @NonNull android.widget.ImageView iconImageEleven, @NonNull android.widget.ImageView iconImageTwelve, @NonNull LinearLayout listLayoutOne, @NonNull LinearLayout listLayoutTwo, @NonNull LinearLayout listLayoutThree, @NonNull LinearLayout listLayoutFour, @NonNull android.widget.LinearLayout sectionLayoutOne, @NonNull android.widget.LinearLayout sectionLayoutTwo, @NonNull android.widget.LinearLayout sectionLayoutThree, @NonNull androidx.recyclerview.widget.RecyclerView recyclerOne, @NonNull androidx.recyclerview.widget.RecyclerView recyclerTwo, @NonNull com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView subtitleText, @NonNull android.widget.TextView messageText, @NonNull androidx.viewpager2.widget.ViewPager2 contentPager) {
        // contentRoot is not stored, but bind passes the same object for it as for rootView, so
        // nothing is lost by dropping it.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.sectionLayoutTwo = sectionLayoutTwo;
        this.listLayoutThree = listLayoutThree;
        this.listLayoutFour = listLayoutFour;
        this.iconImageOne = iconImageOne;
        this.iconImageTwo = iconImageTwo;
        this.iconImageThree = iconImageThree;
        this.iconImageFour = iconImageFour;
        this.iconImageFive = iconImageFive;
        this.iconImageSix = iconImageSix;
        this.iconImageSeven = iconImageSeven;
        this.iconImageEight = iconImageEight;
        this.iconImageNine = iconImageNine;
        this.iconImageTen = iconImageTen;
        this.iconImageEleven = iconImageEleven;
        this.iconImageTwelve = iconImageTwelve;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.contentPager = contentPager;
        this.sectionLayoutOne = sectionLayoutOne;
        this.sectionLayoutThree = sectionLayoutThree;
    }

    /**
     * Returns the CoordinatorLayout that bind cast from its argument, which is the same object
     * bind also passed as contentRoot.
     */
    @NonNull
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is supplied only so it can shape the root's layout params. Attaching is done
        // by the explicit addView below, so inflate returns the layout's own root for bind.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any of the thirty child ids is missing; when attachment was requested,
        // the root is already in the parent at that point.
        return bind(root);
    }

    /**
     * Every view in the chain is required, including those the binding then discards, so removing
     * any of them from the layout makes bind throw.
     */
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View root) {
        // Breaks out with the id of the first required view that is missing.
        int id;
missingId: {
            // id is set before each lookup, so a break leaves the failed id in it. With
            // icon_image_five missing, for instance, the message names icon_image_five and the
            // twenty-one later ids are never searched.
            id = R.id.app_bar_layout;
            com.google.android.material.appbar.AppBarLayout appBarLayout = root.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_content;
            androidx.constraintlayout.widget.ConstraintLayout collapsingContent = root.findViewById(id);
            if (collapsingContent == null) {
                break missingId;
            }
            // The root must be a CoordinatorLayout. This cast runs right after the first two ids
            // are found, so a root of another type throws ClassCastException before the remaining
            // twenty-eight ids are searched, even if one of them is missing.
            androidx.coordinatorlayout.widget.CoordinatorLayout contentRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) root;

            id = R.id.frame_layout_one;
            android.widget.FrameLayout frameLayoutOne = root.findViewById(id);
            if (frameLayoutOne == null) {
                break missingId;
            }

            id = R.id.frame_layout_two;
            android.widget.FrameLayout frameLayoutTwo = root.findViewById(id);
            if (frameLayoutTwo == null) {
                break missingId;
            }

            id = R.id.icon_image_one;
            android.widget.ImageView iconImageOne = root.findViewById(id);
            if (iconImageOne == null) {
                break missingId;
            }

            id = R.id.icon_image_two;
            android.widget.ImageView iconImageTwo = root.findViewById(id);
            if (iconImageTwo == null) {
                break missingId;
            }

            id = R.id.icon_image_three;
            android.widget.ImageView iconImageThree = root.findViewById(id);
            if (iconImageThree == null) {
                break missingId;
            }

            id = R.id.icon_image_four;
            android.widget.ImageView iconImageFour = root.findViewById(id);
            if (iconImageFour == null) {
                break missingId;
            }

            id = R.id.icon_image_five;
            android.widget.ImageView iconImageFive = root.findViewById(id);
            if (iconImageFive == null) {
                break missingId;
            }

            id = R.id.icon_image_six;
            android.widget.ImageView iconImageSix = root.findViewById(id);
            if (iconImageSix == null) {
                break missingId;
            }

            id = R.id.icon_image_seven;
            android.widget.ImageView iconImageSeven = root.findViewById(id);
            if (iconImageSeven == null) {
                break missingId;
            }

            id = R.id.icon_image_eight;
            android.widget.ImageView iconImageEight = root.findViewById(id);
            if (iconImageEight == null) {
                break missingId;
            }

            id = R.id.icon_image_nine;
            android.widget.ImageView iconImageNine = root.findViewById(id);
            if (iconImageNine == null) {
                break missingId;
            }

            id = R.id.icon_image_ten;
            android.widget.ImageView iconImageTen = root.findViewById(id);
            if (iconImageTen == null) {
                break missingId;
            }

            id = R.id.icon_image_eleven;
            android.widget.ImageView iconImageEleven = root.findViewById(id);
            if (iconImageEleven == null) {
                break missingId;
            }

            id = R.id.icon_image_twelve;
            android.widget.ImageView iconImageTwelve = root.findViewById(id);
            if (iconImageTwelve == null) {
                break missingId;
            }

            // list_layout_one and list_layout_two are only checked here; the binding keeps the
            // third and fourth list layouts.
            id = R.id.list_layout_one;
            LinearLayout listLayoutOne = root.findViewById(id);
            if (listLayoutOne == null) {
                break missingId;
            }

            id = R.id.list_layout_two;
            LinearLayout listLayoutTwo = root.findViewById(id);
            if (listLayoutTwo == null) {
                break missingId;
            }

            id = R.id.list_layout_three;
            LinearLayout listLayoutThree = root.findViewById(id);
            if (listLayoutThree == null) {
                break missingId;
            }

            id = R.id.list_layout_four;
            LinearLayout listLayoutFour = root.findViewById(id);
            if (listLayoutFour == null) {
                break missingId;
            }

            id = R.id.section_layout_one;
            android.widget.LinearLayout sectionLayoutOne = root.findViewById(id);
            if (sectionLayoutOne == null) {
                break missingId;
            }

            id = R.id.section_layout_two;
            android.widget.LinearLayout sectionLayoutTwo = root.findViewById(id);
            if (sectionLayoutTwo == null) {
                break missingId;
            }

            id = R.id.section_layout_three;
            android.widget.LinearLayout sectionLayoutThree = root.findViewById(id);
            if (sectionLayoutThree == null) {
                break missingId;
            }

            id = R.id.recycler_one;
            androidx.recyclerview.widget.RecyclerView recyclerOne = root.findViewById(id);
            if (recyclerOne == null) {
                break missingId;
            }

            id = R.id.recycler_two;
            androidx.recyclerview.widget.RecyclerView recyclerTwo = root.findViewById(id);
            if (recyclerTwo == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar = root.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.titleText;
            android.widget.TextView titleText = root.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            android.widget.TextView subtitleText = root.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.messageText;
            android.widget.TextView messageText = root.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.content_pager;
            androidx.viewpager2.widget.ViewPager2 contentPager = root.findViewById(id);
            if (contentPager == null) {
                break missingId;
            }

            // contentRoot fills both the first and fourth arguments. The order must match the
            // constructor's parameters, where same-typed neighbours such as the twelve icons would
            // accept a swap without a compile error.
            return new HomeFragmentBinding(contentRoot, appBarLayout, collapsingContent,
                    contentRoot, frameLayoutOne, frameLayoutTwo, iconImageOne, iconImageTwo,
                    iconImageThree, iconImageFour, iconImageFive, iconImageSix, iconImageSeven, iconImageEight,
                    iconImageNine, iconImageTen, iconImageEleven, iconImageTwelve, listLayoutOne,
                    listLayoutTwo, listLayoutThree, listLayoutFour, sectionLayoutOne, sectionLayoutTwo,
                    sectionLayoutThree, recyclerOne, recyclerTwo, collapsingToolbar, titleText,
                    subtitleText, messageText, contentPager);
        }
        // getResourceName renders the failed id as package:type/entry for the message.
        String missingId = root.getResources().getResourceName(id);
        // Callers that want to handle a layout missing a required view must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
