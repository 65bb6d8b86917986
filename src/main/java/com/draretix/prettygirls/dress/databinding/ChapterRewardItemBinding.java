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

/**
 * Binds a reward tile whose root must be a FrameLayout. A different root type makes the cast in
 * bind throw ClassCastException.
 */
public final class ChapterRewardItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final TextView titleText;

  public ChapterRewardItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView lockView,
      @NonNull ImageView previewView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.lockView = lockView;
    this.previewView = previewView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it. Attaching happens below, so the
    // binding always wraps the inflated root.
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
      ImageView lockView = rootView.findViewById(2131231530);
      if (lockView == null) {
        break missingId;
      }

      id = 2131231533;
      ImageView previewView = rootView.findViewById(2131231533);
      if (previewView == null) {
        break missingId;
      }

      // The title here uses a different id from the titleText in the other chapter bindings, so
      // layouts cannot be swapped between them.
      id = 2131232752;
      TextView titleText = rootView.findViewById(2131232752);
      if (titleText == null) {
        break missingId;
      }

      return new ChapterRewardItemBinding((FrameLayout) rootView, lockView, previewView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
