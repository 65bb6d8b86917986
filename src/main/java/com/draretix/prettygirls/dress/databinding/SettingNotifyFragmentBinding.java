/*
 * Binds a small layout rooted at a LinearLayout whose one exposed control is a SwitchButton.
 * inflate builds the tree from a fixed resource. bind requires all three looked-up children to be
 * present and throws a NullPointerException naming the first missing id before any binding is
 * created.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;

public final class SettingNotifyFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton sbPush;

  public SettingNotifyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rl2, @NonNull SwitchButton sbPush, @NonNull TextView tv) {
    this.rootView = rootView;
    this.sbPush = sbPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNotifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout's own root. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(2131427940, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingNotifyFragmentBinding bind(@NonNull View rootView) {
    // Look up every required child; stop at the first missing one and report its resource name.
    int id;
    // Each search stores its id first, so after a break id names the child that was absent. For
    // example, it holds sbPush's id when rl2 exists but the switch does not.
    missingId: {
      id = 2131232472;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = 2131232536;
      SwitchButton sbPush = rootView.findViewById(id);
      if (sbPush == null) {
        break missingId;
      }

      id = 2131232810;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // A root other than LinearLayout fails here with ClassCastException.
      return new SettingNotifyFragmentBinding((LinearLayout) rootView, rl2, sbPush, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
