/*
 * Gives typed access to the header of a blog item, rooted at a ConstraintLayout with a follow
 * Button and avatar, nickname and time views. The avatar, the nickname and the time are each
 * looked up twice, once under a camelCase id and once under a snake_case id, and bind requires all
 * seven. There is no inflate. The item bindings pass in the subview found under headView, so
 * lookups search only that subtree. A missing id makes bind throw with its resource name;
 * otherwise every field is non-null.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class BlogItemHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button followButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView postTime;

  /**
   * Distinct from avatar: this one is found under avatar_view. Both must exist in the layout, so
   * deleting either view breaks bind.
   */
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView timeText;

  public BlogItemHeadBinding(@NonNull ConstraintLayout root, @NonNull Button followButton,
      @NonNull ImageView avatar, @NonNull TextView nickname, @NonNull TextView postTime,
      @NonNull ImageView avatarView, @NonNull TextView nicknameText, @NonNull TextView timeText) {
    this.root = root;
    this.followButton = followButton;
    this.avatar = avatar;
    this.nickname = nickname;
    this.postTime = postTime;
    this.avatarView = avatarView;
    this.nicknameText = nicknameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogItemHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The Button is checked first, so when several views are missing the exception names
      // followButton ahead of any later id.
      id = R.id.followButton;
      Button followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.postTime;
      TextView postTime = rootView.findViewById(id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The ConstraintLayout cast is not checked until here, after all seven lookups have passed.
      return new BlogItemHeadBinding((ConstraintLayout) rootView, followButton, avatar, nickname,
          postTime, avatarView, nicknameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
