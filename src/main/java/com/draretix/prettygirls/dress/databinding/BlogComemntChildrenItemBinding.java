/*
 * Binds a comment-reply row whose root is a LinearLayout holding one ImageView and four TextViews,
 * all stored in fields. Callers either pass an inflated row to bind, or call inflate. inflate
 * inflates a fixed layout resource, optionally attaches it, and hands it to bind for the lookups.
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

public final class BlogComemntChildrenItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView commentName;

    @NonNull
    public final TextView timestampText;

    @NonNull
    public final TextView userName;

    /**
     * Plain field assignment with no checks; bind is the path that verifies each view exists.
     */
    public BlogComemntChildrenItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView userImage, @NonNull TextView authorName,
            @NonNull TextView commentName, @NonNull TextView timestampText,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.userImage = userImage;
        this.authorName = authorName;
        this.commentName = commentName;
        this.timestampText = timestampText;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the listed order. The first null breaks out of the labeled block, and its id
     * is turned into a resource name for the exception.
     */
    @NonNull
    public static BlogComemntChildrenItemBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = 2131231486;
            ImageView userImage = (ImageView) rootView.findViewById(id);
            if (userImage == null) {
                break missingId;
            }

            id = 2131232733;
            TextView authorName = (TextView) rootView.findViewById(id);
            if (authorName == null) {
                break missingId;
            }

            id = 2131232747;
            TextView commentName = (TextView) rootView.findViewById(id);
            if (commentName == null) {
                break missingId;
            }

            // This TextView uses the same literal id that BlogCommentItemBinding binds as avatar
            // and BindPhoneDialogBinding binds as contentText, so the field names differ between
            // layouts for one id.
            id = 2131232751;
            TextView timestampText = (TextView) rootView.findViewById(id);
            if (timestampText == null) {
                break missingId;
            }

            id = 2131232823;
            TextView userName = (TextView) rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            return new BlogComemntChildrenItemBinding((LinearLayout) rootView, userImage,
                    authorName, commentName, timestampText, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent may be null only when attachToParent is false. inflate passes attachToRoot false so
     * the parent just shapes layout params, then adds the view explicitly before bind runs.
     */
    @NonNull
    public static BlogComemntChildrenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427482, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
