/*
 * Binds one row of the present_rank_item layout: three images, three texts and a user icon under a
 * LinearLayout root. inflate creates the row and passes it to bind. bind fetches each child by id
 * in order and returns the binding, or throws a NullPointerException naming the first id it could
 * not resolve. Several fields take their view from an id whose name differs from the field's, so
 * the id-to-field mapping in bind is what decides which view each field holds.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class PresentRankItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView userIconImage;

  public PresentRankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull ImageView iconImage, @NonNull TextView rankText,
      @NonNull TextView nameText, @NonNull TextView scoreText,
      @NonNull ImageView userIconImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.rankText = rankText;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.userIconImage = userIconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself, which bind needs. The parent is
    // still used to derive layout params, as a RecyclerView row requires.
    View root = inflater.inflate(R.layout.present_rank_item, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that pass no parent
    // must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id set to the failed lookup, which is then
    // turned into a readable resource name below.
    missingId: {
      // avatarImage is read from the first_image id, and iconImage below from third_image.
      id = R.id.first_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      // nameText is read from score_text and scoreText from count_text. Renaming ids in the layout
      // must keep this mapping or the fields will point at different views.
      id = R.id.score_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.user_icon_image;
      ImageView userIconImage = rootView.findViewById(id);
      if (userIconImage == null) {
        break missingId;
      }

      // The cast requires the row's top-level element to be a LinearLayout; any other root type
      // raises ClassCastException.
      return new PresentRankItemBinding((LinearLayout) rootView, avatarImage, badgeImage, iconImage,
          rankText, nameText, scoreText, userIconImage);
    }
    // id holds the last id tried, which is the one that returned null. For example, a row without
    // user_icon_image reports a name ending in id/user_icon_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
