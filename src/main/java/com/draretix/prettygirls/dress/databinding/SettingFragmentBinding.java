/*
 * Binds a settings screen layout rooted at a FrameLayout: an avatar image, a block of
 * RelativeLayout rows, notification SwitchButtons, text labels, and a set of item, label and
 * switch views. inflate builds the tree from a fixed layout resource and passes its root to bind.
 * bind looks up every child by id in a fixed order and throws a NullPointerException naming the
 * first one absent. Several later fields are found by the same ids as earlier ones, so two fields
 * can hold one view object, and changing it through either field affects both. The binding only
 * stores references.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.draretix.prettygirls.dress.R;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl8;

  @NonNull
  public final RelativeLayout rl9;

  @NonNull
  public final RelativeLayout rl10;

  @NonNull
  public final RelativeLayout rl11;

  @NonNull
  public final RelativeLayout rl12;

  @NonNull
  public final SwitchButton sbNewNotify;

  @NonNull
  public final SwitchButton sbSystemNotify;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Holds the same view as tv6, since bind finds both by one id.
   */
  @NonNull
  public final View itemAbout;

  @NonNull
  public final View itemAccount;

  /**
   * Holds the same view as rl5, found by the same id but typed as plain View.
   */
  @NonNull
  public final View itemCache;

  @NonNull
  public final View itemFeedback;

  /**
   * Holds the same view as rl10, found by the same id.
   */
  @NonNull
  public final View itemHelp;

  /**
   * Holds the same view as rl8, found by the same id.
   */
  @NonNull
  public final View itemLanguage;

  @NonNull
  public final View itemNotify;

  @NonNull
  public final View itemPrivacy;

  @NonNull
  public final View itemSecurity;

  @NonNull
  public final View itemTheme;

  @NonNull
  public final View itemUpdate;

  @NonNull
  public final TextView labelAccount;

  @NonNull
  public final View labelCache;

  @NonNull
  public final TextView labelLogout;

  @NonNull
  public final TextView labelPrivacy;

  /**
   * Holds the same LinearLayout as ll1, found by the same id but typed as plain View.
   */
  @NonNull
  public final View labelVersion;

  @NonNull
  public final SwitchButton notifySwitch;

  @NonNull
  public final View profileLayout;

  @NonNull
  public final SwitchButton soundSwitch;

  /**
   * Many adjacent parameters share a type (RelativeLayout, TextView, View, SwitchButton), so a
   * shifted argument in bind's call compiles and wires the wrong view; keep both lists in the same
   * order. bind passes the root itself as tl.
   */
  public SettingFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLeftAvatar, @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7,
      @NonNull RelativeLayout rl8, @NonNull RelativeLayout rl9, @NonNull RelativeLayout rl10,
      @NonNull RelativeLayout rl11, @NonNull RelativeLayout rl12, @NonNull SwitchButton sbNewNotify,
      @NonNull SwitchButton sbSystemNotify, @NonNull FrameLayout tl, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull ImageView avatarImage, @NonNull View itemAbout, @NonNull View itemAccount, @NonNull View itemCache, @NonNull View itemFeedback, @NonNull View itemHelp, @NonNull View itemLanguage, @NonNull View itemNotify, @NonNull View itemPrivacy, @NonNull View itemSecurity, @NonNull View itemTheme, @NonNull View itemUpdate, @NonNull TextView labelAccount, @NonNull View labelCache, @NonNull TextView labelLogout, @NonNull TextView labelPrivacy, @NonNull View labelVersion, @NonNull SwitchButton notifySwitch, @NonNull View profileLayout, @NonNull SwitchButton soundSwitch) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl8 = rl8;
    this.rl9 = rl9;
    this.rl10 = rl10;
    this.rl11 = rl11;
    this.rl12 = rl12;
    this.sbNewNotify = sbNewNotify;
    this.sbSystemNotify = sbSystemNotify;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.avatarImage = avatarImage;
    this.itemAbout = itemAbout;
    this.itemAccount = itemAccount;
    this.itemCache = itemCache;
    this.itemFeedback = itemFeedback;
    this.itemHelp = itemHelp;
    this.itemLanguage = itemLanguage;
    this.itemNotify = itemNotify;
    this.itemPrivacy = itemPrivacy;
    this.itemSecurity = itemSecurity;
    this.itemTheme = itemTheme;
    this.itemUpdate = itemUpdate;
    this.labelAccount = labelAccount;
    this.labelCache = labelCache;
    this.labelLogout = labelLogout;
    this.labelPrivacy = labelPrivacy;
    this.labelVersion = labelVersion;
    this.notifySwitch = notifySwitch;
    this.profileLayout = profileLayout;
    this.soundSwitch = soundSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root even when attaching. The
    // parent, if given, supplies layout params.
    View root = inflater.inflate(2131427939, parent, false);
    // Attaching is manual and needs a non-null parent when attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Writes each id into id before searching, so a break leaves the failing id behind. For example,
   * if rl3 is missing after ivAvatar, ivLeftAvatar, ll1, rl1 and rl2 were found, id holds rl3's id
   * and nothing later is searched.
   */
  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Look up every required child; stop at the first missing one and report its resource name.
    int id;
    missingId: {
      id = 2131231487;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131231545;
      ImageView ivLeftAvatar = rootView.findViewById(id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = 2131232275;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = 2131232463;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = 2131232464;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = 2131232465;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = 2131232466;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = 2131232467;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = 2131232468;
      RelativeLayout rl6 = rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      id = 2131232469;
      RelativeLayout rl7 = rootView.findViewById(id);
      if (rl7 == null) {
        break missingId;
      }

      id = 2131232470;
      RelativeLayout rl8 = rootView.findViewById(id);
      if (rl8 == null) {
        break missingId;
      }

      id = 2131232472;
      RelativeLayout rl9 = rootView.findViewById(id);
      if (rl9 == null) {
        break missingId;
      }

      id = 2131232473;
      RelativeLayout rl10 = rootView.findViewById(id);
      if (rl10 == null) {
        break missingId;
      }

      id = 2131232476;
      RelativeLayout rl11 = rootView.findViewById(id);
      if (rl11 == null) {
        break missingId;
      }

      id = 2131232477;
      RelativeLayout rl12 = rootView.findViewById(id);
      if (rl12 == null) {
        break missingId;
      }

      id = 2131232534;
      SwitchButton sbNewNotify = rootView.findViewById(id);
      if (sbNewNotify == null) {
        break missingId;
      }

      id = 2131232535;
      SwitchButton sbSystemNotify = rootView.findViewById(id);
      if (sbSystemNotify == null) {
        break missingId;
      }

      // The root is cast to FrameLayout at this point, before the remaining lookups. A root of any
      // other type therefore throws ClassCastException here, even if some later child is also
      // missing. The same object is later passed both as rootView and as tl.
      FrameLayout rl = (FrameLayout) rootView;

      id = 2131232736;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = 2131232781;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = 2131232783;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = 2131232794;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = 2131232806;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = 2131232807;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = 2131232821;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      // From here on most ids are R constants. The numeric ids below repeat ids already searched
      // above.
      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // The rows the fragment's click handler serves by number (ll1 logout, rl5 invite, rl8 orders,
      // rl10 share, tv6 terms) are the ones these listened-to rows stand for.
      id = 2131232807;
      // Repeats tv6's id, so this search returns the view already stored in tv6 and cannot fail
      // once tv6 was found.
      View itemAbout = rootView.findViewById(id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_account;
      View itemAccount = rootView.findViewById(id);
      if (itemAccount == null) {
        break missingId;
      }

      id = 2131232467;
      // Repeats rl5's id, so the result is that RelativeLayout, held here as a plain View.
      View itemCache = rootView.findViewById(id);
      if (itemCache == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      View itemFeedback = rootView.findViewById(id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = 2131232473;
      // Repeats rl10's id, so this returns the view already stored in rl10.
      View itemHelp = rootView.findViewById(id);
      if (itemHelp == null) {
        break missingId;
      }

      id = 2131232470;
      // Repeats rl8's id, so this returns the view already stored in rl8.
      View itemLanguage = rootView.findViewById(id);
      if (itemLanguage == null) {
        break missingId;
      }

      id = R.id.item_notify;
      View itemNotify = rootView.findViewById(id);
      if (itemNotify == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      View itemPrivacy = rootView.findViewById(id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_security;
      View itemSecurity = rootView.findViewById(id);
      if (itemSecurity == null) {
        break missingId;
      }

      id = R.id.item_theme;
      View itemTheme = rootView.findViewById(id);
      if (itemTheme == null) {
        break missingId;
      }

      id = R.id.item_update;
      View itemUpdate = rootView.findViewById(id);
      if (itemUpdate == null) {
        break missingId;
      }

      id = R.id.label_account;
      TextView labelAccount = rootView.findViewById(id);
      if (labelAccount == null) {
        break missingId;
      }

      id = R.id.label_cache;
      View labelCache = rootView.findViewById(id);
      if (labelCache == null) {
        break missingId;
      }

      id = R.id.label_logout;
      TextView labelLogout = rootView.findViewById(id);
      if (labelLogout == null) {
        break missingId;
      }

      id = R.id.label_privacy;
      TextView labelPrivacy = rootView.findViewById(id);
      if (labelPrivacy == null) {
        break missingId;
      }

      id = 2131232275;
      // Repeats ll1's id, so labelVersion is the LinearLayout already stored in ll1 and this
      // search cannot fail at this point.
      View labelVersion = rootView.findViewById(id);
      if (labelVersion == null) {
        break missingId;
      }

      id = R.id.notify_switch;
      SwitchButton notifySwitch = rootView.findViewById(id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      View profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.sound_switch;
      SwitchButton soundSwitch = rootView.findViewById(id);
      if (soundSwitch == null) {
        break missingId;
      }

      // Passes rl, the root cast earlier, as tl. The second cast of rootView here yields the same
      // object.
      return new SettingFragmentBinding((FrameLayout) rootView, ivAvatar, ivLeftAvatar, ll1, rl1,
          rl2, rl3, rl4, rl5, rl6, rl7, rl8, rl9, rl10, rl11, rl12, sbNewNotify, sbSystemNotify, rl,
          tv, tv1, tv2, tv3, tv4, tv6, tv7, avatarImage, itemAbout, itemAccount, itemCache, itemFeedback, itemHelp, itemLanguage, itemNotify, itemPrivacy, itemSecurity, itemTheme, itemUpdate, labelAccount, labelCache, labelLogout, labelPrivacy, labelVersion, notifySwitch, profileLayout, soundSwitch);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
