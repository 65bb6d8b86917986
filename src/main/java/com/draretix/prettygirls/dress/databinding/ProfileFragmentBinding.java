/*
 * Binds the views of R.layout.profile_fragment to typed fields so callers need not look each one
 * up by id. inflate builds the view tree and hands its root to bind. bind looks up every required
 * id in a fixed order inside a labeled block. The first id that findViewById cannot resolve is
 * turned into its resource name and thrown as a NullPointerException. When every lookup succeeds,
 * bind passes the views positionally to the constructor, which copies the exposed ones into public
 * final fields; nothing is cached, so each bind call walks the tree again and yields a new
 * instance.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.draretix.prettygirls.dress.R;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * The inflated root. bind supplies the root view cast to FrameLayout and passes that same object
   * again as the headerLayout argument.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Bound to iv_head.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Bound to iv_user_grade.
   */
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  /**
   * Bound to ll_praise_dress_num.
   */
  @NonNull
  public final LinearLayout dressLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout likesLayout;

  /**
   * Bound to tv_photo_num. Field names in this class often differ from the ids they are bound to,
   * so check bind before renaming or reusing a field.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout photosLayout;

  /**
   * Bound to tv_user_money.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Bound to tv_praise_num.
   */
  @NonNull
  public final TextView rankText;

  /**
   * Bound to tv_praise_dress_num.
   */
  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout rewardLayout;

  /**
   * Bound to main_content, which must be a ViewPager2 in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout praiseLayout;

  /**
   * Bound to tv_reward_money_num.
   */
  @NonNull
  public final TextView scoreText;

  /**
   * Bound to section_layout_one; followLayout is bound to section_layout_two.
   */
  @NonNull
  public final LinearLayout statsLayout;

  /**
   * Bound to tv_user_desc.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Bound to tv_likes_num.
   */
  @NonNull
  public final TextView tagText;

  @NonNull
  public final TabLayout tabBar;

  /**
   * Bound to tv_user_title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Bound to tv_follow_num.
   */
  @NonNull
  public final TextView countText;

  /**
   * Bound to tv_fans_num.
   */
  @NonNull
  public final TextView dateText;

  /**
   * Arguments are positional and must match the order bind uses, not the field order. Many
   * neighbours share a type, such as the long run of TextViews, so swapping two compiles and
   * silently puts the wrong view in a field.
   */
  public ProfileFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull Button actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout headerLayout, @NonNull ImageView coverImage,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage, @NonNull ImageView shareImage,
      @NonNull LinearLayout statsLayout, @NonNull LinearLayout followLayout,
      @NonNull LinearLayout fansLayout, @NonNull LinearLayout likesLayout,
      @NonNull LinearLayout statsRow, @NonNull FrameLayout footerLayout,
      @NonNull LinearLayout photosLayout, @NonNull LinearLayout dressLayout,
      @NonNull LinearLayout praiseLayout, @NonNull LinearLayout rewardLayout,
      @NonNull ViewPager2 contentPager, @NonNull TabLayout tabBar, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView nameText,
      @NonNull TextView titleText, @NonNull TextView locationText, @NonNull TextView subtitleText,
      @NonNull TextView introText, @NonNull TextView priceText, @NonNull TextView levelText,
      @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView tagText,
      @NonNull TextView scoreText, @NonNull TextView rankText, @NonNull TextView noteText,
      @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.dressLayout = dressLayout;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.likesLayout = likesLayout;
    this.noteText = noteText;
    this.photosLayout = photosLayout;
    this.priceText = priceText;
    this.rankText = rankText;
    this.remarkText = remarkText;
    this.rewardLayout = rewardLayout;
    this.contentPager = contentPager;
    this.shareImage = shareImage;
    this.praiseLayout = praiseLayout;
    this.scoreText = scoreText;
    this.statsLayout = statsLayout;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.tabBar = tabBar;
    this.titleText = titleText;
    this.countText = countText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with the parent but with attachToRoot false, so the parent can supply layout params,
   * then adds the root by hand when attachToParent is set. A true attachToParent with a null
   * parent throws NullPointerException at addView. The result comes from bind, so a layout missing
   * any required id fails here too.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root whose subtree holds every id checked below, and the root itself must be a
   * FrameLayout. Lookups run in order and stop at the first miss, so only that one id is reported
   * even when several are absent.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was not
      // found. For example, if iv_head is absent, id still holds R.id.iv_head when control reaches
      // the throw.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. Because the cast comes after the first three
      // checks, a layout without appbar reports that id before any cast is tried. A root that is
      // not a FrameLayout throws ClassCastException instead of the missing-view message.
      FrameLayout headerLayout = (FrameLayout) rootView;

      id = R.id.iv_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_user_grade;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.iv_user_share;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.section_layout_one;
      LinearLayout statsLayout = rootView.findViewById(id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.section_layout_two;
      LinearLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.ll_fans_num;
      LinearLayout fansLayout = rootView.findViewById(id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.ll_likes_num;
      LinearLayout likesLayout = rootView.findViewById(id);
      if (likesLayout == null) {
        break missingId;
      }

      id = R.id.ll_left_user_info;
      LinearLayout statsRow = rootView.findViewById(id);
      if (statsRow == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      FrameLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.ll_photo_num;
      LinearLayout photosLayout = rootView.findViewById(id);
      if (photosLayout == null) {
        break missingId;
      }

      id = R.id.ll_praise_dress_num;
      LinearLayout dressLayout = rootView.findViewById(id);
      if (dressLayout == null) {
        break missingId;
      }

      id = R.id.ll_praise_num;
      LinearLayout praiseLayout = rootView.findViewById(id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.ll_reward_money_num;
      LinearLayout rewardLayout = rootView.findViewById(id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.main_content;
      ViewPager2 contentPager = rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_user_introduce;
      TextView introText = rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_likes_num;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_reward_money_num;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tv_praise_dress_num;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      // headerLayout appears twice, once as the root and once in its own slot; both are the cast
      // root view.
      return new ProfileFragmentBinding(headerLayout, appbar, actionButton, contentLayout,
          headerLayout, coverImage, avatarImage, badgeImage, shareImage, statsLayout, followLayout,
          fansLayout, likesLayout, statsRow, footerLayout, photosLayout, dressLayout, praiseLayout,
          rewardLayout, contentPager, tabBar, toolbar, toolbarLayout, nameText, titleText,
          locationText, subtitleText, introText, priceText, levelText, countText, dateText, tagText,
          scoreText, rankText, noteText, remarkText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the id's name rather than a raw number. It throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
