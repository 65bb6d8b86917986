/*
 * Wraps a LinearLayout-rooted view tree and exposes its required children as final fields. inflate
 * creates the tree from a fixed layout resource and passes it to bind. bind searches for thirteen
 * children by ID in a fixed order and builds the binding only when none is missing. A missing
 * child ends the search with an exception naming its resource.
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

public final class ChatItemGiftLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button empButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final ImageView giftImageView;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarView;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View firstButton;

  @NonNull
  public final ImageView giftIconView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView timeView;

  /**
   * Parameters follow the lookup order in bind; values are stored without null checks, so the
   * non-null guarantee holds only for instances built by bind.
   */
  public ChatItemGiftLeftBinding(@NonNull LinearLayout rootView, @NonNull Button empButton,
      @NonNull Button actionButton, @NonNull ImageView contentView,
      @NonNull ImageView giftImageView, @NonNull ImageView imageView,
      @NonNull TextView giftNameText, @NonNull TextView nameText,
      @NonNull ImageView avatarView, @NonNull View firstButton, @NonNull ImageView giftIconView, @NonNull TextView messageView, @NonNull TextView secondButton, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.empButton = empButton;
    this.actionButton = actionButton;
    this.contentView = contentView;
    this.giftImageView = giftImageView;
    this.giftNameText = giftNameText;
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.firstButton = firstButton;
    this.giftIconView = giftIconView;
    this.messageView = messageView;
    this.secondButton = secondButton;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout itself; passing parent still lets it
    // provide layout params for that root.
    View root = inflater.inflate(2131427526, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already in parent before bind runs, so a failed bind
    // leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ChatItemGiftLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so the value left after a break is the failing one;
      // keep this literal equal to the one in the call.
      id = 2131231129;
      Button empButton = rootView.findViewById(2131231129);
      if (empButton == null) {
        break missingId;
      }

      id = 2131231137;
      Button actionButton = rootView.findViewById(2131231137);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231487;
      ImageView contentView = rootView.findViewById(2131231487);
      if (contentView == null) {
        break missingId;
      }

      id = 2131231533;
      ImageView giftImageView = rootView.findViewById(2131231533);
      if (giftImageView == null) {
        break missingId;
      }

      id = 2131231570;
      ImageView imageView = rootView.findViewById(2131231570);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232782;
      TextView giftNameText = rootView.findViewById(2131232782);
      if (giftNameText == null) {
        break missingId;
      }

      id = 2131232825;
      TextView nameText = rootView.findViewById(2131232825);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // The R constant is both stored and passed, so a single edit keeps lookup and message in
      // step.
      id = R.id.first_button;
      View firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.gift_icon_view;
      ImageView giftIconView = rootView.findViewById(id);
      if (giftIconView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; a missing timeView, the last check,
      // still exits to the throw after twelve successful lookups.
      return new ChatItemGiftLeftBinding((LinearLayout) rootView, empButton, actionButton,
          contentView, giftImageView, imageView, giftNameText, nameText, avatarView, firstButton, giftIconView, messageView, secondButton, timeView);
    }
    // getResourceName gives the package:type/name form of the recorded ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
