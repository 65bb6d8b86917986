/*
 * Holds typed references to the children of a FrameLayout-rooted screen built from AndroidX and
 * Material widgets, including an app bar, a toolbar, a ViewPager2 and two TabLayouts. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up every required ID in a
 * fixed order, collects them as locals and makes one constructor call. Some views are required by
 * bind but not kept, so the layout must still contain them even though no field exposes them. A
 * missing or wrongly typed child stops binding with an exception instead of yielding a partial
 * object.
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

/**
 * Binding for a FrameLayout-rooted screen; only 30 of the 44 views bind() requires are kept as
 * fields.
 */
public final class UserActivityBinding implements ViewBinding {
  /**
   * The view bind was called with, returned unchanged by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final Button btnVip2;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipIcon2;

  /**
   * A ViewPager2 from AndroidX; a view of a different pager class under this ID fails the cast in
   * bind.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * One of two TabLayout fields; each is filled from its own ID, so they are separate views.
   */
  @NonNull
  public final TabLayout tlType;

  /**
   * This is the AppCompat Toolbar type, so a framework android.widget.Toolbar under this ID would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNum2Name;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVip2;

  @NonNull
  public final TextView fifthText;

  /**
   * Typed as plain View, so button-specific calls need a cast.
   */
  @NonNull
  public final View firstButton;

  @NonNull
  public final View firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View secondButton;

  @NonNull
  public final View secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView sixthText;

  /**
   * Filled from R.id.tab_layout, separately from tlType.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdText;

  /**
   * Takes views in exactly the order bind passes them and assigns only some to fields. Many
   * neighbouring parameters share TextView or ImageView types, so reordering either list would
   * still compile and bind the wrong views.
   */
  public UserActivityBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnVip, @NonNull Button btnVip2, @NonNull ConstraintLayout clHead,
      @NonNull ImageView ivSet, @NonNull ImageView ivTopBanner, @NonNull ImageView ivVipIcon,
      @NonNull ImageView ivVipIcon2, @NonNull LinearLayout layoutMine,
      @NonNull LinearLayout layoutReport, @NonNull LinearLayout layoutService,
      @NonNull FrameLayout layoutTop, @NonNull LinearLayout layoutUserOperation,
      @NonNull LinearLayout layoutVip, @NonNull ViewPager2 pager, @NonNull TabLayout tlType,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvFindMore, @NonNull TextView tvMine, @NonNull TextView tvNum1Name,
      @NonNull TextView tvNum2Name, @NonNull TextView tvNum3Name, @NonNull TextView tvService,
      @NonNull TextView tvSignature, @NonNull TextView tvUser, @NonNull TextView tvUserId,
      @NonNull TextView tvVip, @NonNull TextView tvVip2,
      @NonNull TextView fifthText, @NonNull View firstButton, @NonNull View firstImage, @NonNull TextView firstText, @NonNull ImageView fourthImage, @NonNull TextView fourthText, @NonNull View secondButton, @NonNull View secondImage, @NonNull TextView secondText, @NonNull TextView seventhText, @NonNull TextView sixthText, @NonNull TabLayout tabLayout, @NonNull ImageView thirdImage, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.btnVip = btnVip;
    this.btnVip2 = btnVip2;
    this.ivSet = ivSet;
    this.ivTopBanner = ivTopBanner;
    this.ivVipIcon = ivVipIcon;
    this.ivVipIcon2 = ivVipIcon2;
    this.pager = pager;
    this.tlType = tlType;
    this.toolbar = toolbar;
    this.tvMine = tvMine;
    this.tvNum2Name = tvNum2Name;
    this.tvService = tvService;
    this.tvUser = tvUser;
    this.tvUserId = tvUserId;
    this.tvVip = tvVip;
    this.tvVip2 = tvVip2;
    this.fifthText = fifthText;
    this.firstButton = firstButton;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.fourthImage = fourthImage;
    this.fourthText = fourthText;
    this.secondButton = secondButton;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.seventhText = seventhText;
    this.sixthText = sixthText;
    this.tabLayout = tabLayout;
    this.thirdImage = thirdImage;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes get no parent to build
   * layout params from.
   */
  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself, so bind receives the inflated root
   * rather than the parent. parent is still used for layout params. If attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131428011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout or the final cast throws ClassCastException. Each findViewById
   * result is cast to the local's declared type, so a view of the wrong class under a required ID
   * throws at its assignment, not through the missing-view message.
   */
  @NonNull
  public static UserActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    // All 44 views are required, even the ones not stored, so removing any of them from the layout
    // makes binding throw. Lookups run in the order shown and stop at the first null.
    missingId: {
      // id is reassigned before each lookup so that a break leaves the ID of the first missing
      // view for the error path.
      id = 2131231083;
      AppBarLayout appbar = rootView.findViewById(2131231083);
      if (appbar == null) {
        break missingId;
      }

      id = 2131231128;
      Button btnVip = rootView.findViewById(2131231128);
      if (btnVip == null) {
        break missingId;
      }

      id = 2131231133;
      Button btnVip2 = rootView.findViewById(2131231133);
      if (btnVip2 == null) {
        break missingId;
      }

      id = 2131231180;
      ConstraintLayout clHead = rootView.findViewById(2131231180);
      if (clHead == null) {
        break missingId;
      }

      id = 2131231485;
      ImageView ivSet = rootView.findViewById(2131231485);
      if (ivSet == null) {
        break missingId;
      }

      id = 2131231523;
      ImageView ivTopBanner = rootView.findViewById(2131231523);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = 2131231531;
      ImageView ivVipIcon = rootView.findViewById(2131231531);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = 2131231586;
      ImageView ivVipIcon2 = rootView.findViewById(2131231586);
      if (ivVipIcon2 == null) {
        break missingId;
      }

      id = 2131232261;
      LinearLayout layoutMine = rootView.findViewById(2131232261);
      if (layoutMine == null) {
        break missingId;
      }

      id = 2131232263;
      LinearLayout layoutReport = rootView.findViewById(2131232263);
      if (layoutReport == null) {
        break missingId;
      }

      id = 2131232265;
      LinearLayout layoutService = rootView.findViewById(2131232265);
      if (layoutService == null) {
        break missingId;
      }

      id = 2131232270;
      FrameLayout layoutTop = rootView.findViewById(2131232270);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131232289;
      LinearLayout layoutUserOperation = rootView.findViewById(2131232289);
      if (layoutUserOperation == null) {
        break missingId;
      }

      id = 2131232324;
      LinearLayout layoutVip = rootView.findViewById(2131232324);
      if (layoutVip == null) {
        break missingId;
      }

      id = 2131232426;
      ViewPager2 pager = rootView.findViewById(2131232426);
      if (pager == null) {
        break missingId;
      }

      id = 2131232646;
      TabLayout tlType = rootView.findViewById(2131232646);
      if (tlType == null) {
        break missingId;
      }

      id = 2131232686;
      Toolbar toolbar = rootView.findViewById(2131232686);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131232687;
      // Required even though no field stores it, so this view cannot be removed from the layout
      // without making bind throw.
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(2131232687);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131232756;
      TextView tvFindMore = rootView.findViewById(2131232756);
      if (tvFindMore == null) {
        break missingId;
      }

      id = 2131232757;
      TextView tvMine = rootView.findViewById(2131232757);
      if (tvMine == null) {
        break missingId;
      }

      id = 2131232769;
      TextView tvNum1Name = rootView.findViewById(2131232769);
      if (tvNum1Name == null) {
        break missingId;
      }

      id = 2131232770;
      TextView tvNum2Name = rootView.findViewById(2131232770);
      if (tvNum2Name == null) {
        break missingId;
      }

      id = 2131232771;
      TextView tvNum3Name = rootView.findViewById(2131232771);
      if (tvNum3Name == null) {
        break missingId;
      }

      id = 2131232772;
      TextView tvService = rootView.findViewById(2131232772);
      if (tvService == null) {
        break missingId;
      }

      id = 2131232803;
      TextView tvSignature = rootView.findViewById(2131232803);
      if (tvSignature == null) {
        break missingId;
      }

      id = 2131232804;
      TextView tvUser = rootView.findViewById(2131232804);
      if (tvUser == null) {
        break missingId;
      }

      id = 2131232836;
      TextView tvUserId = rootView.findViewById(2131232836);
      if (tvUserId == null) {
        break missingId;
      }

      id = 2131232837;
      TextView tvVip = rootView.findViewById(2131232837);
      if (tvVip == null) {
        break missingId;
      }

      id = 2131232839;
      TextView tvVip2 = rootView.findViewById(2131232839);
      if (tvVip2 == null) {
        break missingId;
      }

      // From here the lookups use named R.id constants; they follow the same required-view rule as
      // those above.
      id = R.id.fifth_text;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.first_button;
      View firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_image;
      View firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.second_button;
      View secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.second_image;
      View secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the argument order here must match the
      // constructor's parameter order.
      return new UserActivityBinding((FrameLayout) rootView, appbar, btnVip, btnVip2, clHead, ivSet,
          ivTopBanner, ivVipIcon, ivVipIcon2, layoutMine, layoutReport, layoutService, layoutTop,
          layoutUserOperation, layoutVip, pager, tlType, toolbar, toolbarLayout, tvFindMore, tvMine,
          tvNum1Name, tvNum2Name, tvNum3Name, tvService, tvSignature, tvUser, tvUserId, tvVip,
          tvVip2, fifthText, firstButton, firstImage, firstText, fourthImage, fourthText, secondButton, secondImage, secondText, seventhText, sixthText, tabLayout, thirdImage, thirdText);
    }
    // getResourceName yields the package:type/entry name for the message, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
