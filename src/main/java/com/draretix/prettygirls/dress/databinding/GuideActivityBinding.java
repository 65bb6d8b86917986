/*
 * Wraps the guide_activity layout, whose root is a FrameLayout, in an object that keeps seventeen
 * view references. Both inflate overloads funnel into bind: the one-argument form inflates with no
 * parent and no attachment, and the other may first add the root to a given parent. bind checks
 * thirty child ids in a fixed order, stops at the first one absent and throws a
 * NullPointerException with its resource name. When all are present, it passes thirty-two views to
 * the constructor, which keeps only seventeen of them.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * Instances expose sixteen child views plus the root as public final fields; the other fourteen
 * child views that bind verifies stay reachable only by searching rootView.
 */
public final class GuideActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button skipButton;
    @NonNull
    public final ConstraintLayout pageLayoutOne;
    @NonNull
    public final ConstraintLayout pageLayoutTwo;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView guideImageOne;
    @NonNull
    public final ImageView guideImageTwo;
    @NonNull
    public final ImageView guideImageThree;
    @NonNull
    public final ImageView guideImageFour;
    @NonNull
    public final ImageView guideImageFive;
    @NonNull
    public final ImageView guideImageSix;
    @NonNull
    public final ImageView guideImageSeven;
    @NonNull
    public final ImageView guideImageEight;
    @NonNull
    public final ImageView guideImageNine;
    @NonNull
    public final ImageView guideImageTen;
    @NonNull
    public final ImageView guideImageEleven;
    @NonNull
    public final LinearLayout dotsLayout;

    /**
     * Takes thirty-two views but stores seventeen. The third page, the frameLayout alias of the
     * root, the second frame container, all three arrow buttons, the five decor images and the
     * four indicator layouts are accepted and dropped, so their lookups in bind serve only as
     * presence checks.
     */
    public GuideActivityBinding(@NonNull FrameLayout rootView, @NonNull Button skipButton, @NonNull ConstraintLayout pageLayoutOne, @NonNull ConstraintLayout pageLayoutTwo, @NonNull ConstraintLayout pageLayoutThree, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameContainerTwo, @NonNull ImageView guideImageOne, @NonNull ImageView guideImageTwo, @NonNull Button arrowButtonOne, @NonNull ImageView decorImageOne, @NonNull ImageView guideImageThree, @NonNull ImageView decorImageTwo, @NonNull ImageView guideImageFour, @NonNull ImageView guideImageFive, @NonNull ImageView guideImageSix, @NonNull ImageView guideImageSeven, @NonNull ImageView guideImageEight, @NonNull ImageView guideImageNine, @NonNull ImageView guideImageTen, @NonNull ImageView decorImageThree, @NonNull Button arrowButtonTwo, @NonNull Button arrowButtonThree, @NonNull ImageView decorImageFour, @NonNull ImageView guideImageEleven, @NonNull ImageView decorImageFive, @NonNull LinearLayout indicatorOne, @NonNull LinearLayout indicatorTwo, @NonNull LinearLayout indicatorThree, @NonNull LinearLayout dotsLayout, @NonNull LinearLayout indicatorFour) {
        this.rootView = rootView;
        this.skipButton = skipButton;
        this.pageLayoutOne = pageLayoutOne;
        this.pageLayoutTwo = pageLayoutTwo;
        this.frameContainer = frameContainer;
        this.guideImageOne = guideImageOne;
        this.guideImageTwo = guideImageTwo;
        this.guideImageThree = guideImageThree;
        this.guideImageFour = guideImageFour;
        this.guideImageFive = guideImageFive;
        this.guideImageSix = guideImageSix;
        this.guideImageSeven = guideImageSeven;
        this.guideImageEight = guideImageEight;
        this.guideImageNine = guideImageNine;
        this.guideImageTen = guideImageTen;
        this.guideImageEleven = guideImageEleven;
        this.dotsLayout = dotsLayout;
    }

    /**
     * Returns the FrameLayout that bind cast from its argument, the same object the constructor
     * also received as frameLayout.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attachment, the inflater has no parent from which to build layout
     * params for the root, and nothing is added to any view group.
     */
    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params. Attaching is left to the explicit addView
        // below, so inflate returns the layout's own root rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.guide_activity, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the layout lacks any of the thirty child ids; if attachment was
        // requested, the root is already inside the parent when that happens.
        return bind(root);
    }

    @NonNull
    public static GuideActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
missingId: {
            // Assigned before each lookup so that, after a break, it still holds the id that
            // failed. A missing page_2, for example, is reported by name, and the twenty-seven
            // later ids are never searched.
            id = R.id.SkipButton;
            android.widget.Button skipButton = rootView.findViewById(id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.page_1;
            ConstraintLayout pageLayoutOne = rootView.findViewById(id);
            if (pageLayoutOne == null) {
                break missingId;
            }

            id = R.id.page_2;
            ConstraintLayout pageLayoutTwo = rootView.findViewById(id);
            if (pageLayoutTwo == null) {
                break missingId;
            }

            id = R.id.page_3;
            ConstraintLayout pageLayoutThree = rootView.findViewById(id);
            if (pageLayoutThree == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here, in the middle of the lookups. A root of
            // another type throws ClassCastException once the first four ids are found, even if a
            // later id is missing. The same cast is repeated when the binding is built.
            android.widget.FrameLayout frameLayout = (FrameLayout) rootView;

            id = R.id.frame_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.frame_container_two;
            FrameLayout frameContainerTwo = rootView.findViewById(id);
            if (frameContainerTwo == null) {
                break missingId;
            }

            id = R.id.guide_image_one;
            android.widget.ImageView guideImageOne = rootView.findViewById(id);
            if (guideImageOne == null) {
                break missingId;
            }

            id = R.id.guide_image_two;
            android.widget.ImageView guideImageTwo = rootView.findViewById(id);
            if (guideImageTwo == null) {
                break missingId;
            }

            id = R.id.arrow_button_one;
            android.widget.Button arrowButtonOne = rootView.findViewById(id);
            if (arrowButtonOne == null) {
                break missingId;
            }

            id = R.id.decor_image_one;
            android.widget.ImageView decorImageOne = rootView.findViewById(id);
            if (decorImageOne == null) {
                break missingId;
            }

            id = R.id.icon_image_three;
            // The field guideImageThree is filled from the id icon_image_three, not from a
            // guide_image id like its neighbours.
            android.widget.ImageView guideImageThree = rootView.findViewById(id);
            if (guideImageThree == null) {
                break missingId;
            }

            id = R.id.decor_image_two;
            android.widget.ImageView decorImageTwo = rootView.findViewById(id);
            if (decorImageTwo == null) {
                break missingId;
            }

            id = R.id.guide_image_four;
            android.widget.ImageView guideImageFour = rootView.findViewById(id);
            if (guideImageFour == null) {
                break missingId;
            }

            id = R.id.guide_image_five;
            android.widget.ImageView guideImageFive = rootView.findViewById(id);
            if (guideImageFive == null) {
                break missingId;
            }

            id = R.id.guide_image_six;
            android.widget.ImageView guideImageSix = rootView.findViewById(id);
            if (guideImageSix == null) {
                break missingId;
            }

            id = R.id.guide_image_seven;
            android.widget.ImageView guideImageSeven = rootView.findViewById(id);
            if (guideImageSeven == null) {
                break missingId;
            }

            id = R.id.guide_image_eight;
            android.widget.ImageView guideImageEight = rootView.findViewById(id);
            if (guideImageEight == null) {
                break missingId;
            }

            id = R.id.guide_image_nine;
            android.widget.ImageView guideImageNine = rootView.findViewById(id);
            if (guideImageNine == null) {
                break missingId;
            }

            id = R.id.guide_image_ten;
            android.widget.ImageView guideImageTen = rootView.findViewById(id);
            if (guideImageTen == null) {
                break missingId;
            }

            id = R.id.decor_image_three;
            android.widget.ImageView decorImageThree = rootView.findViewById(id);
            if (decorImageThree == null) {
                break missingId;
            }

            id = R.id.arrow_button_two;
            android.widget.Button arrowButtonTwo = rootView.findViewById(id);
            if (arrowButtonTwo == null) {
                break missingId;
            }

            id = R.id.arrow_button_three;
            android.widget.Button arrowButtonThree = rootView.findViewById(id);
            if (arrowButtonThree == null) {
                break missingId;
            }

            id = R.id.decor_image_four;
            android.widget.ImageView decorImageFour = rootView.findViewById(id);
            if (decorImageFour == null) {
                break missingId;
            }

            id = R.id.guide_image_eleven;
            android.widget.ImageView guideImageEleven = rootView.findViewById(id);
            if (guideImageEleven == null) {
                break missingId;
            }

            id = R.id.decor_image_five;
            android.widget.ImageView decorImageFive = rootView.findViewById(id);
            if (decorImageFive == null) {
                break missingId;
            }

            id = R.id.indicator_one;
            LinearLayout indicatorOne = rootView.findViewById(id);
            if (indicatorOne == null) {
                break missingId;
            }

            id = R.id.indicator_two;
            LinearLayout indicatorTwo = rootView.findViewById(id);
            if (indicatorTwo == null) {
                break missingId;
            }

            id = R.id.indicator_three;
            LinearLayout indicatorThree = rootView.findViewById(id);
            if (indicatorThree == null) {
                break missingId;
            }

            id = R.id.dots_layout;
            LinearLayout dotsLayout = rootView.findViewById(id);
            if (dotsLayout == null) {
                break missingId;
            }

            id = R.id.indicator_four;
            LinearLayout indicatorFour = rootView.findViewById(id);
            if (indicatorFour == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly. Many neighbours
            // share a type, so a swap would still compile and bind the wrong view.
            return new GuideActivityBinding((FrameLayout) rootView, skipButton, pageLayoutOne,
                    pageLayoutTwo, pageLayoutThree, frameLayout, frameContainer,
                    frameContainerTwo, guideImageOne, guideImageTwo, arrowButtonOne,
                    decorImageOne, guideImageThree, decorImageTwo, guideImageFour,
                    guideImageFive, guideImageSix, guideImageSeven, guideImageEight,
                    guideImageNine, guideImageTen, decorImageThree, arrowButtonTwo,
                    arrowButtonThree, decorImageFour, guideImageEleven, decorImageFive,
                    indicatorOne, indicatorTwo, indicatorThree, dotsLayout, indicatorFour);
        }
        // getResourceName expands the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a layout lacking a required view must catch
        // NullPointerException, since that is the type thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
