/*
 * Binds the user_gift_activity layout: a FrameLayout root holding a Banner, two buttons, a content
 * LinearLayout, a RecyclerView, several icons and text views. Callers use either inflate overload,
 * which creates the tree and passes it to bind. bind looks up twenty-four children in a fixed
 * order and either builds the binding from all of them or throws a NullPointerException naming the
 * first one absent. Every view bind finds is stored in a field, so each field is non-null once a
 * binding exists.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;
import com.youth.banner.Banner;

/**
 * View binding for user_gift_activity.xml.
 */
@SuppressWarnings("unused")
public final class UserGiftActivityBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Typed as the Banner class from the com.youth.banner library, so the layout element with this
     * ID must be that widget or a subclass.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    /**
     * Declared as View rather than TextView, so the layout element with this ID need not be a text
     * view; callers must cast before using text methods.
     */
    @NonNull
    public final View descriptionText;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconOne;

    /**
     * Typed as plain View, unlike iconOne, iconFour and iconFive, which are looked up as
     * ImageView.
     */
    @NonNull
    public final View iconThree;

    /**
     * Also plain View, so any widget class carrying this ID satisfies the lookup in bind.
     */
    @NonNull
    public final View iconTwo;

    public UserGiftActivityBinding(
        @NonNull FrameLayout rootView,
        @NonNull Banner banner,
        @NonNull Button firstButton,
        @NonNull Button secondButton,
        @NonNull ImageView icon1,
        @NonNull ImageView icon2,
        @NonNull ImageView icon3,
        @NonNull ImageView icon4,
        @NonNull ImageView icon5,
        @NonNull LinearLayout contentLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView primaryText,
        @NonNull TextView secondaryText,
        @NonNull TextView countText,
        @NonNull TextView priceText,
        @NonNull TextView nameText,
        @NonNull TextView timeText,
        @NonNull TextView statusText,
        @NonNull TextView text,
        @NonNull View descriptionText, @NonNull ImageView iconFive, @NonNull ImageView iconFour, @NonNull ImageView iconOne, @NonNull View iconThree, @NonNull View iconTwo
    ) {
        // The assignment order differs from the parameter order, but each parameter goes to the
        // field of the same name, so only the argument order in bind decides which view lands
        // where.
        this.root = rootView;
        this.banner = banner;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.text = text;
        this.countText = countText;

        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;

        this.priceText = priceText;
        this.secondaryText = secondaryText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.descriptionText = descriptionText;
        this.iconFive = iconFive;
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;

    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so addView is never reached and the returned root has no
     * parent.
     */
    @NonNull
    public static UserGiftActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserGiftActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.user_gift_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserGiftActivityBinding bind(@NonNull View rootView) {
        // id is set before each lookup and not changed after a failed one. When any nested check
        // fails, the shared throw at the end therefore reports that view. For example, if banner
        // and both buttons are found but icon1 is not, id still holds the fourth value.
        int id;
        {
            id = 2131231091;
            Banner banner = rootView.findViewById(id);
            if (banner != null) {
                id = 2131231128;
                // The two Button locals become firstButton and secondButton purely by their
                // position in the constructor call.
                Button button = rootView.findViewById(id);
                if (button != null) {
                    id = 2131231130;
                    Button button2 = rootView.findViewById(id);
                    if (button2 != null) {
                        id = 2131231487;
                        ImageView icon1 = rootView.findViewById(id);
                        if (icon1 != null) {
                            id = 2131231488;
                            ImageView icon2 = rootView.findViewById(id);
                            if (icon2 != null) {
                                id = 2131231558;
                                ImageView icon3 = rootView.findViewById(id);
                                if (icon3 != null) {
                                    id = 2131231559;
                                    ImageView icon4 = rootView.findViewById(id);
                                    if (icon4 != null) {
                                        id = 2131231560;
                                        ImageView icon5 = rootView.findViewById(id);
                                        if (icon5 != null) {
                                            id = 2131232278;
                                            LinearLayout contentLayout = rootView.findViewById(id);
                                            if (contentLayout != null) {
                                                id = 2131232619;
                                                RecyclerView recyclerView = rootView.findViewById(id);
                                                if (recyclerView != null) {
                                                    id = 2131232775;
                                                    // textView5 to textView12 map by position onto
                                                    // primaryText, secondaryText, countText, priceText,
                                                    // nameText, timeText, statusText and text, in that
                                                    // order; the local names do not match the fields.
                                                    TextView textView5 = rootView.findViewById(id);
                                                    if (textView5 != null) {
                                                        id = 2131232777;
                                                        TextView textView6 = rootView.findViewById(id);
                                                        if (textView6 != null) {
                                                            id = 2131232790;
                                                            TextView textView7 = rootView.findViewById(id);
                                                            if (textView7 != null) {
                                                                id = 2131232791;
                                                                TextView textView8 = rootView.findViewById(id);
                                                                if (textView8 != null) {
                                                                    id = 2131232792;
                                                                    TextView textView9 = rootView.findViewById(id);
                                                                    if (textView9 != null) {
                                                                        id = 2131232808;
                                                                        TextView textView10 = rootView.findViewById(id);
                                                                        if (textView10 != null) {
                                                                            id = 2131232809;
                                                                            TextView textView11 = rootView.findViewById(id);
                                                                            if (textView11 != null) {
                                                                                id = 2131232811;
                                                                                TextView textView12 = rootView.findViewById(id);
                                                                                if (textView12 != null) {
                                                                                    // These last six use named constants and throw
                                                                                    // directly rather than nesting, with the same
                                                                                    // message format as the shared throw at the end.
                                                                                    id = R.id.description_text;
                                                                                    View descriptionText = rootView.findViewById(id);
                                                                                    if (descriptionText == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                    }

                                                                                    id = R.id.icon_five;
                                                                                    ImageView iconFive = rootView.findViewById(id);
                                                                                    if (iconFive == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                    }

                                                                                    id = R.id.icon_four;
                                                                                    ImageView iconFour = rootView.findViewById(id);
                                                                                    if (iconFour == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                    }

                                                                                    id = R.id.icon_one;
                                                                                    ImageView iconOne = rootView.findViewById(id);
                                                                                    if (iconOne == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                    }

                                                                                    id = R.id.icon_three;
                                                                                    View iconThree = rootView.findViewById(id);
                                                                                    if (iconThree == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                    }

                                                                                    id = R.id.icon_two;
                                                                                    View iconTwo = rootView.findViewById(id);
                                                                                    if (iconTwo == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                    }

                                                                                    // The cast requires a FrameLayout root. Arguments
                                                                                    // follow the constructor's parameter order, where
                                                                                    // neighbours of the same type, such as the eight
                                                                                    // TextViews, would silently swap if reordered.
                                                                                    return new UserGiftActivityBinding((FrameLayout)rootView, banner, button, button2, icon1, icon2, icon3, icon4, icon5, contentLayout, recyclerView, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, descriptionText, iconFive, iconFour, iconOne, iconThree, iconTwo);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested lookup fails. getResourceName converts the failing numeric ID
        // to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
