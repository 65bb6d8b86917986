/*
 * Binds the children of a small FrameLayout-rooted layout holding a few images. It offers only the
 * three-argument inflate, so every caller chooses a parent and whether to attach. That overload
 * and direct bind calls both end in bind, which looks up each required ID and either returns a
 * full binding or throws, naming the missing ID.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class UserAvatarItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageView firstImage;

  /**
   * Typed as plain View, so image-specific calls need a cast.
   */
  @NonNull
  public final View secondImage;

  /**
   * Only stores references; the three ImageView parameters share a type, so their order must match
   * the call in bind.
   */
  public UserAvatarItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCheckMark,
      @NonNull ImageView firstImage, @NonNull View secondImage) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCheckMark = ivCheckMark;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the root itself only when asked, so bind always gets
   * the item's root. parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static UserAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131428013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout or the final cast throws ClassCastException; a child of the
   * wrong class under a required ID throws at its assignment.
   */
  @NonNull
  public static UserAvatarItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = 2131231487;
      ImageView ivAvatar = rootView.findViewById(2131231487);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131231569;
      ImageView ivCheckMark = rootView.findViewById(2131231569);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      View secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null.
      return new UserAvatarItemBinding((FrameLayout) rootView, ivAvatar, ivCheckMark, firstImage, secondImage);
    }
    // getResourceName throws Resources.NotFoundException for an unknown ID instead of producing
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
