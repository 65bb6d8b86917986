/*
 * Wraps a view tree whose root is a FrameLayout and exposes six required children as final fields.
 * inflate creates the tree from a fixed layout resource, optionally adds it to a parent, and then
 * calls bind. bind resolves each child by ID and builds the binding only if none is missing.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class ChapterRewardItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final View iconView;

  @NonNull
  public final TextView titleView;

  public ChapterRewardItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView lockView,
      @NonNull ImageView previewView, @NonNull TextView titleText,
      @NonNull ImageView badgeView, @NonNull View iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.lockView = lockView;
    this.previewView = previewView;
    this.titleText = titleText;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so root is the layout's own top view, not parent, which is what
    // bind needs to search and cast.
    View root = inflater.inflate(2131427522, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterRewardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131231530;
      // findViewById is generic, so the result is cast to ImageView at this assignment; a view of
      // another class under this ID throws ClassCastException rather than breaking out.
      ImageView lockView = rootView.findViewById(2131231530);
      if (lockView == null) {
        break missingId;
      }

      id = 2131231533;
      ImageView previewView = rootView.findViewById(2131231533);
      if (previewView == null) {
        break missingId;
      }

      id = 2131232752;
      TextView titleText = rootView.findViewById(2131232752);
      if (titleText == null) {
        break missingId;
      }

      // IDs from here on come from R constants held in id, so the lookup and the error message
      // cannot drift apart.
      id = R.id.badge_view;
      ImageView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      View iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null, with rootView cast to the FrameLayout
      // type that getRoot returns.
      return new ChapterRewardItemBinding((FrameLayout) rootView, lockView, previewView,
          titleText, badgeView, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
