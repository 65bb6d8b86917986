/*
 * Binds the user_detail_fragment layout, whose root is a FrameLayout, and exposes rows, icons and
 * text views as final fields. bind looks up twenty-five child views in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Only when all are found does it pass
 * them, by position, to the constructor. The constructor stores just a subset as fields, so some
 * views must exist in the layout even though callers cannot reach them through the binding.
 * inflate builds the tree and delegates to bind.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * View binding for user_detail_fragment.xml.
 */
@SuppressWarnings("unused")
public final class UserDetailFragmentBinding implements ViewBinding {

    /**
     * Holds the view given to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RelativeLayout fifthRow;

    @NonNull
    public final RelativeLayout fourthRow;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout secondRow;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Declared as plain View, so the layout element with this ID may be any widget class, and
     * callers must cast it before using subclass methods.
     */
    @NonNull
    public final View view;

    @NonNull
    public final TextView countText;

    /**
     * Also typed as plain View, so any view class carrying this ID passes the lookup in bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout thirdRow;

    /**
     * Takes all views found by bind, but only the root, icon, firstRow to fifthRow,
     * textView to textView3 and view are kept as fields; the rest are checked for presence and
     * then dropped.
     */
    public UserDetailFragmentBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView icon,
        @NonNull ImageView icon1,
        @NonNull ImageView icon2,
        @NonNull ImageView icon3,
        @NonNull ImageView icon4,
        @NonNull RelativeLayout firstRow,
        @NonNull RelativeLayout secondRow,
        @NonNull RelativeLayout thirdRow,
        @NonNull RelativeLayout fourthRow,
        @NonNull RelativeLayout fifthRow,
        @NonNull RelativeLayout sixthRow,
        @NonNull TextView text,
        @NonNull TextView text1,
        @NonNull TextView textView,
        @NonNull TextView textView1,
        @NonNull TextView textView2,
        @NonNull TextView textView3,
        @NonNull TextView textView4,
        @NonNull View view,
        @NonNull TextView countText, @NonNull View divider, @NonNull ImageView imageView, @NonNull TextView infoText, @NonNull TextView levelText, @NonNull TextView nameText
    ) {
        // Besides the fields the doc comment lists, countText, divider, imageView, infoText,
        // levelText and nameText are stored as well. icon1 to icon4, sixthRow, text, text1 and
        // textView4 are accepted but not stored. Each parameter goes to the field of the same
        // name, so which view lands in which field is fixed only by the argument order in bind.
        this.root = rootView;
        this.icon = icon;
        this.secondRow = secondRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view = view;
        this.countText = countText;
        this.divider = divider;
        this.firstRow = firstRow;
        this.imageView = imageView;
        this.infoText = infoText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.thirdRow = thirdRow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout itself; if attachToParent is true,
        // parent must be non-null or addView cannot be called on it.
        View root = inflater.inflate(R.layout.user_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDetailFragmentBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and left unchanged after a failed one, so the
        // shared throw at the end reports the view that was missing. For instance, if all five
        // icons are found but firstRow is not, id still holds the value set just before the
        // firstRow lookup.
        int id;
        {
            // The first twenty lookups nest one level per view, so a null at any depth skips every
            // later lookup and falls straight through to the shared throw at the end.
            id = 2131231487;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = 2131231545;
                // icon1 to icon4 are only checked for presence, because the constructor does not
                // keep them; removing any of them from the layout still makes bind throw.
                ImageView icon1 = rootView.findViewById(id);
                if (icon1 != null) {
                    id = 2131231546;
                    ImageView icon2 = rootView.findViewById(id);
                    if (icon2 != null) {
                        id = 2131231547;
                        ImageView icon3 = rootView.findViewById(id);
                        if (icon3 != null) {
                            id = 2131231548;
                            ImageView icon4 = rootView.findViewById(id);
                            if (icon4 != null) {
                                id = 2131232475;
                                // The row lookups are required too, even though sixthRow is not
                                // kept by the constructor.
                                RelativeLayout firstRow = rootView.findViewById(id);
                                if (firstRow != null) {
                                    id = 2131232478;
                                    RelativeLayout secondRow = rootView.findViewById(id);
                                    if (secondRow != null) {
                                        id = 2131232479;
                                        RelativeLayout thirdRow = rootView.findViewById(id);
                                        if (thirdRow != null) {
                                            id = 2131232480;
                                            RelativeLayout fourthRow = rootView.findViewById(id);
                                            if (fourthRow != null) {
                                                id = 2131232481;
                                                RelativeLayout fifthRow = rootView.findViewById(id);
                                                if (fifthRow != null) {
                                                    id = 2131232482;
                                                    RelativeLayout sixthRow = rootView.findViewById(id);
                                                    if (sixthRow != null) {
                                                        id = 2131232734;
                                                        // text and text1 are likewise required by bind but
                                                        // not stored by the constructor.
                                                        TextView text = rootView.findViewById(id);
                                                        if (text != null) {
                                                            id = 2131232790;
                                                            TextView text1 = rootView.findViewById(id);
                                                            if (text1 != null) {
                                                                id = 2131232832;
                                                                TextView textView = rootView.findViewById(id);
                                                                if (textView != null) {
                                                                    id = 2131232836;
                                                                    TextView textView1 = rootView.findViewById(id);
                                                                    if (textView1 != null) {
                                                                        id = 2131232839;
                                                                        TextView textView2 = rootView.findViewById(id);
                                                                        if (textView2 != null) {
                                                                            id = 2131232840;
                                                                            TextView textView3 = rootView.findViewById(id);
                                                                            if (textView3 != null) {
                                                                                id = 2131232841;
                                                                                // textView4 is required but not stored, unlike
                                                                                // textView to textView3, which become fields.
                                                                                TextView textView4 = rootView.findViewById(id);
                                                                                if (textView4 != null) {
                                                                                    id = 2131232865;
                                                                                    View view = rootView.findViewById(id);
                                                                                    if (view != null) {
                                                                                        // From here the lookups use named R.id constants and
                                                                                        // throw at once instead of nesting deeper. The
                                                                                        // message format matches the shared throw, so
                                                                                        // callers see the same kind of failure either way.
                                                                                        id = R.id.count_text;
                                                                                        TextView countText = rootView.findViewById(id);
                                                                                        if (countText == null) {
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                        }

                                                                                        id = R.id.divider;
                                                                                        View divider = rootView.findViewById(id);
                                                                                        if (divider == null) {
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                        }

                                                                                        id = R.id.image_view;
                                                                                        ImageView imageView = rootView.findViewById(id);
                                                                                        if (imageView == null) {
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                        }

                                                                                        id = R.id.info_text;
                                                                                        TextView infoText = rootView.findViewById(id);
                                                                                        if (infoText == null) {
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                        }

                                                                                        id = R.id.level_text;
                                                                                        TextView levelText = rootView.findViewById(id);
                                                                                        if (levelText == null) {
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                        }

                                                                                        id = R.id.name_text;
                                                                                        TextView nameText = rootView.findViewById(id);
                                                                                        if (nameText == null) {
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                        }

                                                                                        // Arguments go in the constructor's parameter order.
                                                                                        // Swapping two of the same type, such as textView1
                                                                                        // and textView2, would still compile but would store
                                                                                        // the wrong views. The cast requires the layout root
                                                                                        // to be a FrameLayout.
                                                                                        return new UserDetailFragmentBinding((FrameLayout)rootView, icon, icon1, icon2, icon3, icon4, firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, text, text1, textView, textView1, textView2, textView3, textView4, view, countText, divider, imageView, infoText, levelText, nameText);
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
        }
        // Reached only from the nested chain. getResourceName turns the failing numeric ID into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
