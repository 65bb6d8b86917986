/*
 * Gives typed access to the views of the blog_detail_activity layout, so other code can reach them
 * without its own findViewById calls. Either inflate overload creates the view tree and hands it
 * to bind. bind looks up every required id in a fixed order and builds the object only when all
 * are found; otherwise it throws a NullPointerException naming the first missing id. The fields
 * are final and set once in the constructor, so an instance always refers to the views it was
 * bound to, and getRoot returns the ConstraintLayout at the top of that tree.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.draretix.prettygirls.dress.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; it holds nothing but
 * view references, and calling bind again on the same tree gives a new object pointing at the same
 * views.
 */
public final class BlogDetailActivityBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts the view it is given to ConstraintLayout, so the layout
     * root must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * Bound to R.id.et_title, an editable field separate from titleText, which bind takes from
     * R.id.tvTitle.
     */
    @NonNull
    public final EditText titleInput;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView coverImage;

    /**
     * Bound to R.id.close_image; shareImage (error_image), moreImage (location_image) and
     * favoriteImage (place_image) also have ids that differ from their field names, so the ids in
     * bind are what tie them to the layout.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView moreImage;

    /**
     * Typed as RCImageView rather than a platform ImageView; the view under R.id.iv_photo must be
     * of that class, or the assignment in bind fails with ClassCastException instead of returning
     * null.
     */
    @NonNull
    public final RCImageView photoImage;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * Bound to R.id.nodata_content; bind fails when it is absent, so the layout must contain it
     * even when it is not shown.
     */
    @NonNull
    public final LinearLayout nodataLayout;

    @NonNull
    public final RecyclerView commentList;

    /**
     * Bound to R.id.comment_list, while commentList is bound to R.id.rlvComment; the two list
     * fields are easy to confuse.
     */
    @NonNull
    public final SwipeRecyclerView swipeList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    /**
     * Bound to R.id.address_content, just as contentText uses desc_title, likeCountText uses
     * tv_prop and commentCountText uses tv_module_task_title; search by these ids when editing the
     * layout.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView commentCountText;

    /**
     * Held as a plain View, so callers that need a specific layout type must cast it themselves.
     */
    @NonNull
    public final View tagLayout;

    /**
     * Arguments are positional and many share a type (eight ImageViews, six LinearLayouts, six
     * TextViews), so a swapped pair still compiles but binds the wrong view; the call in bind must
     * keep this exact order.
     */
    public BlogDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText titleInput, @NonNull EditText contentInput, @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame, @NonNull ImageView avatarImage, @NonNull ImageView coverImage, @NonNull ImageView backImage, @NonNull ImageView shareImage, @NonNull ImageView moreImage, @NonNull ImageView categoryIcon, @NonNull RCImageView photoImage, @NonNull ImageView favoriteImage, @NonNull ImageView categoryExpanoff, @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout, @NonNull LinearLayout blankLayout, @NonNull LinearLayout commentLayout, @NonNull LinearLayout actionLayout, @NonNull LinearLayout nodataLayout, @NonNull RecyclerView commentList, @NonNull SwipeRecyclerView swipeList, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView authorText, @NonNull TextView timeText, @NonNull TextView contentText, @NonNull TextView likeCountText, @NonNull TextView commentCountText,
            @NonNull View tagLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.moreImage = moreImage;
        this.photoImage = photoImage;
        this.favoriteImage = favoriteImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.commentLayout = commentLayout;
        this.actionLayout = actionLayout;
        this.nodataLayout = nodataLayout;
        this.commentList = commentList;
        this.swipeList = swipeList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.authorText = authorText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.tagLayout = tagLayout;
    }

    /**
     * Returns the view stored at construction; the ConstraintLayout return type spares callers a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes get no parent LayoutParams until
     * the caller puts the view in a container.
     */
    @NonNull
    public static BlogDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static BlogDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater uses parent only to build LayoutParams and returns
        // the inflated root; with true it would return parent, and bind would then search from the
        // wrong view.
        View root = inflater.inflate(R.layout.blog_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated, as long as every listed id is found under
     * rootView; when several are missing, only the first in this lookup order is reported.
     */
    @NonNull
    public static BlogDetailActivityBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        // Each failed check breaks out of this labeled block, skipping the return and landing on
        // the single throw after it.
        missingId: {
            id = R.id.app_bar;
            // findViewById checks rootView and its descendants and returns null when no view has
            // the id, which is the only case the checks below test.
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_save_draft;
            Button primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText titleInput = rootView.findViewById(id);
            if (titleInput == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText contentInput = rootView.findViewById(id);
            if (contentInput == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout topFrame = rootView.findViewById(id);
            if (topFrame == null) {
                break missingId;
            }

            id = R.id.fl_bottom;
            FrameLayout bottomFrame = rootView.findViewById(id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.close_image;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.error_image;
            ImageView shareImage = rootView.findViewById(id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.location_image;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.category_image;
            ImageView categoryIcon = rootView.findViewById(id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            RCImageView photoImage = rootView.findViewById(id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.place_image;
            ImageView favoriteImage = rootView.findViewById(id);
            if (favoriteImage == null) {
                break missingId;
            }

            id = R.id.category_expanoff;
            ImageView categoryExpanoff = rootView.findViewById(id);
            if (categoryExpanoff == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.bottom;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.blank;
            LinearLayout blankLayout = rootView.findViewById(id);
            if (blankLayout == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout commentLayout = rootView.findViewById(id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.action_layout;
            LinearLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.nodata_content;
            LinearLayout nodataLayout = rootView.findViewById(id);
            if (nodataLayout == null) {
                break missingId;
            }

            id = R.id.rlvComment;
            RecyclerView commentList = rootView.findViewById(id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.comment_list;
            SwipeRecyclerView swipeList = rootView.findViewById(id);
            if (swipeList == null) {
                break missingId;
            }

            id = R.id.detail_scroll;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView authorText = rootView.findViewById(id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.address_content;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.desc_title;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_prop;
            TextView likeCountText = rootView.findViewById(id);
            if (likeCountText == null) {
                break missingId;
            }

            id = R.id.tv_module_task_title;
            TextView commentCountText = rootView.findViewById(id);
            if (commentCountText == null) {
                break missingId;
            }

            id = R.id.tagLayout;
            View tagLayout = rootView.findViewById(id);
            if (tagLayout == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new BlogDetailActivityBinding((ConstraintLayout) rootView, appBar, primaryButton, secondaryButton, coordinatorLayout, titleInput, contentInput, topFrame, bottomFrame, avatarImage, coverImage, backImage, shareImage, moreImage, categoryIcon, photoImage, favoriteImage, categoryExpanoff, headerLayout, footerLayout, blankLayout, commentLayout, actionLayout, nodataLayout, commentList, swipeList, scrollView, toolbar, titleText, authorText, timeText, contentText, likeCountText, commentCountText, tagLayout);
        }
        // Reached only through a break; getResourceName gives the id in package:type/name form, so
        // with no et_title view the message ends in id/et_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
