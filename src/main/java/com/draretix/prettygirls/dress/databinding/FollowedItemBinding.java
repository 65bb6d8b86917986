/*
 * Binds one followed-user row rooted at a LinearLayout. inflate creates the row from
 * followed_item, optionally adds it to parent, and calls bind. bind looks each child up by id in
 * order, stops at the first null, and turns that id into a resource name for the exception. All
 * fields are final, so one binding describes one row for its whole life.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * Binding for one followed-user row: a button, a header image and three text views, plus five more views, all required.
 */
public final class FollowedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button followedBtn;

  @NonNull
  public final ImageView followedHeader;

  @NonNull
  public final TextView followedTvAboutMe;

  @NonNull
  public final TextView followedTvDate;

  @NonNull
  public final TextView followedTvName;

  @NonNull
  public final ImageView avatarImage;

  /**
   * followButton and nameText are held as plain View, so bind accepts any widget with those ids.
   */
  @NonNull
  public final View followButton;

  @NonNull
  public final TextView followTimeText;

  @NonNull
  public final View nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters match bind's lookup order. Five are TextView and two are plain View, so a swapped
   * argument compiles and binds the wrong view without any error.
   */
  public FollowedItemBinding(@NonNull LinearLayout rootView, @NonNull Button followedBtn,
      @NonNull ImageView followedHeader, @NonNull TextView followedTvAboutMe,
      @NonNull TextView followedTvDate, @NonNull TextView followedTvName,
      @NonNull ImageView avatarImage, @NonNull View followButton, @NonNull TextView followTimeText, @NonNull View nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.followedBtn = followedBtn;
    this.followedHeader = followedHeader;
    this.followedTvAboutMe = followedTvAboutMe;
    this.followedTvDate = followedTvDate;
    this.followedTvName = followedTvName;
    this.avatarImage = avatarImage;
    this.followButton = followButton;
    this.followTimeText = followTimeText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout. Each findViewById searches the root and all its descendants,
   * so children nested at any depth are found.
   */
  @NonNull
  public static FollowedItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if followedTvAboutMe, followedTvDate and followedTvName are all missing, only the
    // first check fails. id stays 2131232782 and only that entry is named; the other two show up
    // only when bind runs again on a layout that has it.
    missingId: {
      id = 2131231128;
      Button followedBtn = rootView.findViewById(id);
      if (followedBtn == null) {
        break missingId;
      }

      id = 2131231487;
      ImageView followedHeader = rootView.findViewById(id);
      if (followedHeader == null) {
        break missingId;
      }

      id = 2131232782;
      TextView followedTvAboutMe = rootView.findViewById(id);
      if (followedTvAboutMe == null) {
        break missingId;
      }

      id = 2131232790;
      TextView followedTvDate = rootView.findViewById(id);
      if (followedTvDate == null) {
        break missingId;
      }

      id = 2131232823;
      TextView followedTvName = rootView.findViewById(id);
      if (followedTvName == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.follow_button;
      View followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_time_text;
      TextView followTimeText = rootView.findViewById(id);
      if (followTimeText == null) {
        break missingId;
      }

      id = R.id.name_text;
      View nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FollowedItemBinding((LinearLayout) rootView, followedBtn, followedHeader,
          followedTvAboutMe, followedTvDate, followedTvName, avatarImage, followButton, followTimeText, nameText, timeText);
    }
    // getResourceName converts the numeric id back to its package:type/name form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with false so the row itself is returned. addView attaches it only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static FollowedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.followed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
