/*
 * Binds a comment-detail row with a LinearLayout root and sixteen required children: images, two
 * RecyclerViews and several TextViews, all kept in public final fields. bind looks each one up by
 * id, eight by literal int and eight by R.id constant, and fails with a NullPointerException
 * naming the first absent one. inflate inflates a fixed layout and delegates to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class BlogCommentDetailItemBinding implements ViewBinding {
    /**
     * The root given to bind or produced by inflate, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView authorImage;

    @NonNull
    public final ImageView resourceImage;

    /**
     * Found by id only; bind attaches no adapter to it, so the caller supplies one.
     */
    @NonNull
    public final RecyclerView resourceList;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView timestampText;

    @NonNull
    public final TextView blogText;

    @NonNull
    public final TextView userName;

    /**
     * Declared as plain View, unlike the other text fields, so callers need a cast for TextView
     * calls.
     */
    @NonNull
    public final View authorText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView likeText;

    /**
     * Second list in the row, separate from resourceList; bind leaves it without an adapter as
     * well.
     */
    @NonNull
    public final RecyclerView repliesList;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments must follow bind's lookup order. Several share a type, so swapping two TextViews
     * compiles but binds the wrong view to a field.
     */
    public BlogCommentDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView authorImage, @NonNull ImageView resourceImage,
            @NonNull RecyclerView resourceList, @NonNull TextView authorName,
            @NonNull TextView commentText, @NonNull TextView timestampText,
            @NonNull TextView blogText, @NonNull TextView userName,
            @NonNull View authorText, @NonNull ImageView avatarImage, @NonNull TextView contentText, @NonNull ImageView coverImage, @NonNull TextView likeText, @NonNull RecyclerView repliesList, @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.authorImage = authorImage;
        this.resourceImage = resourceImage;
        this.resourceList = resourceList;
        this.authorName = authorName;
        this.commentText = commentText;
        this.timestampText = timestampText;
        this.blogText = blogText;
        this.userName = userName;
        this.authorText = authorText;
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.coverImage = coverImage;
        this.likeText = likeText;
        this.repliesList = repliesList;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlogCommentDetailItemBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Every lookup must succeed before the return is reached. The labeled break carries the
        // failing id to the message below, so a null at, say, R.id.like_text produces an error
        // naming that resource.
        missingId: {
            id = 2131231486;
            ImageView authorImage = (ImageView) rootView.findViewById(id);
            if (authorImage == null) {
                break missingId;
            }

            id = 2131231552;
            ImageView resourceImage = (ImageView) rootView.findViewById(id);
            if (resourceImage == null) {
                break missingId;
            }

            id = 2131232496;
            RecyclerView resourceList = (RecyclerView) rootView.findViewById(id);
            if (resourceList == null) {
                break missingId;
            }

            id = 2131232733;
            TextView authorName = (TextView) rootView.findViewById(id);
            if (authorName == null) {
                break missingId;
            }

            id = 2131232747;
            TextView commentText = (TextView) rootView.findViewById(id);
            if (commentText == null) {
                break missingId;
            }

            // Literal id shared with BlogComemntChildrenItemBinding, which stores its view under
            // the same field name.
            id = 2131232751;
            TextView timestampText = (TextView) rootView.findViewById(id);
            if (timestampText == null) {
                break missingId;
            }

            id = 2131232804;
            TextView blogText = (TextView) rootView.findViewById(id);
            if (blogText == null) {
                break missingId;
            }

            id = 2131232823;
            TextView userName = (TextView) rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.author_text;
            View authorText = rootView.findViewById(id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            // Generic findViewById infers ImageView from the variable type, so a different view
            // class here fails with ClassCastException rather than the missing-view error.
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.like_text;
            TextView likeText = rootView.findViewById(id);
            if (likeText == null) {
                break missingId;
            }

            id = R.id.replies_list;
            RecyclerView repliesList = rootView.findViewById(id);
            if (repliesList == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after all sixteen children are found, so a root of another
            // type surfaces as ClassCastException, not the missing-view message.
            return new BlogCommentDetailItemBinding((LinearLayout) rootView, authorImage,
                    resourceImage, resourceList, authorName, commentText, timestampText, blogText,
                    userName, authorText, avatarImage, contentText, coverImage, likeText, repliesList, timeText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching so that parent only supplies layout params, then adds the row
     * itself if asked; attachToParent true with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static BlogCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427483, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
