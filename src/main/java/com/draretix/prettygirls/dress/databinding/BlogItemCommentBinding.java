/*
 * Gives typed access to the action and comment area of a blog item, rooted at a LinearLayout: an
 * input box, like, comment, share, collect and praise controls, counters, an avatar and a
 * RecyclerView of comments. There is no inflate here. The two item bindings find a subview under
 * the id command and pass it to bind, which searches only that subtree. bind resolves every id in
 * a fixed order and throws with the resource name of the first one absent. The constructor is
 * called only once all lookups succeed, so every stored field is non-null.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class BlogItemCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Found under the id linearLayout1, so the exception for a missing action bar names
   * linearLayout1.
   */
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView avatar;

  /**
   * Found under the snake_case id bubble_text. The ids from here on use underscores while the
   * earlier ones are camelCase, so a rename must keep each lookup matching the layout.
   */
  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final ImageView collectIcon;

  /**
   * The bubble and the four button fields are typed as plain View, so bind accepts any view class
   * under their ids and callers get only View methods without casting.
   */
  @NonNull
  public final View commentBubble;

  @NonNull
  public final View commentButton;

  @NonNull
  public final View dressButton;

  @NonNull
  public final View flowerButton;

  @NonNull
  public final View journalButton;

  @NonNull
  public final TextView praiseCountText;

  @NonNull
  public final ImageView praiseIcon;

  public BlogItemCommentBinding(@NonNull LinearLayout root, @NonNull EditText inputEdit,
      @NonNull FrameLayout commentContainer, @NonNull ImageView likeIcon,
      @NonNull ImageView commentIcon, @NonNull ImageView shareIcon, @NonNull ImageView iconFour,
      @NonNull ImageView moreIcon, @NonNull ImageView iconSix, @NonNull LinearLayout actionBar,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout replyLayout,
      @NonNull RecyclerView commentList, @NonNull TextView likeCount, @NonNull TextView commentCount,
      @NonNull ImageView avatar, @NonNull TextView bubbleText, @NonNull ImageView collectIcon, @NonNull View commentBubble, @NonNull View commentButton, @NonNull View dressButton, @NonNull View flowerButton, @NonNull View journalButton, @NonNull TextView praiseCountText, @NonNull ImageView praiseIcon) {
    this.root = root;
    this.inputEdit = inputEdit;
    this.commentContainer = commentContainer;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.actionBar = actionBar;
    this.replyLayout = replyLayout;
    this.commentList = commentList;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.avatar = avatar;
    this.bubbleText = bubbleText;
    this.collectIcon = collectIcon;
    this.commentBubble = commentBubble;
    this.commentButton = commentButton;
    this.dressButton = dressButton;
    this.flowerButton = flowerButton;
    this.journalButton = journalButton;
    this.praiseCountText = praiseCountText;
    this.praiseIcon = praiseIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // All twenty-three ids must be present; the first missing one in this order is named in the
      // exception.
      id = R.id.inputEdit;
      // Each typed lookup casts at the assignment, so a view that exists under the id but has
      // another class throws ClassCastException here instead of reaching the missing-view message.
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      FrameLayout commentContainer = rootView.findViewById(id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = rootView.findViewById(id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageView commentIcon = rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView iconFour = rootView.findViewById(id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView iconSix = rootView.findViewById(id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      LinearLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.commentList;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      // avatar is also an id that BlogItemHeadBinding looks up. Because bind here sees only the
      // command subtree, it picks the avatar inside that subtree.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble_text;
      TextView bubbleText = rootView.findViewById(id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.comment_bubble;
      View commentBubble = rootView.findViewById(id);
      if (commentBubble == null) {
        break missingId;
      }

      id = R.id.comment_button;
      View commentButton = rootView.findViewById(id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.dress_button;
      View dressButton = rootView.findViewById(id);
      if (dressButton == null) {
        break missingId;
      }

      id = R.id.flower_button;
      View flowerButton = rootView.findViewById(id);
      if (flowerButton == null) {
        break missingId;
      }

      id = R.id.journal_button;
      View journalButton = rootView.findViewById(id);
      if (journalButton == null) {
        break missingId;
      }

      // praise_count_text and praise_icon are looked up alongside likeCount and likeIcon, and all
      // four are required, so a layout without either pair cannot be bound.
      id = R.id.praise_count_text;
      TextView praiseCountText = rootView.findViewById(id);
      if (praiseCountText == null) {
        break missingId;
      }

      id = R.id.praise_icon;
      ImageView praiseIcon = rootView.findViewById(id);
      if (praiseIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new BlogItemCommentBinding((LinearLayout) rootView, inputEdit, commentContainer,
          likeIcon, commentIcon, shareIcon, iconFour, moreIcon, iconSix, actionBar, layoutTwo,
          replyLayout, commentList, likeCount, commentCount, avatar, bubbleText, collectIcon, commentBubble, commentButton, dressButton, flowerButton, journalButton, praiseCountText, praiseIcon);
    }
    // Reached only by a break, with id still set to the last id assigned, which is the one whose
    // lookup returned null. getResourceName turns it into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
