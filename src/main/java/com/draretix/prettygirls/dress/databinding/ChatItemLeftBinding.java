/*
 * Wraps a LinearLayout-rooted view tree with six required children: three ImageViews, two
 * TextViews and one view of any class. inflate builds the tree from a fixed layout resource and
 * hands it to bind. bind checks the children by ID in order and constructs the binding only when
 * all six are present.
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

public final class ChatItemLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarView;

  /**
   * Held as plain View, so the lookup accepts any view class with this ID.
   */
  @NonNull
  public final View bubbleIcon;

  @NonNull
  public final TextView messageView;

  public ChatItemLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentView,
      @NonNull ImageView imageView, @NonNull TextView nameText,
      @NonNull ImageView avatarView, @NonNull View bubbleIcon, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.bubbleIcon = bubbleIcon;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not parent, because attachToRoot is false; parent only
    // contributes layout params.
    View root = inflater.inflate(2131427528, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // If this lookup fails, id already equals 2131231487, so the message names this view and the
      // later five lookups never run.
      id = 2131231487;
      ImageView contentView = rootView.findViewById(2131231487);
      if (contentView == null) {
        break missingId;
      }

      id = 2131231570;
      ImageView imageView = rootView.findViewById(2131231570);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232751;
      TextView nameText = rootView.findViewById(2131232751);
      if (nameText == null) {
        break missingId;
      }

      // These IDs come from R constants reused in the call, so the lookup and the reported name
      // cannot diverge.
      id = R.id.avatar_view;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bubble_icon;
      View bubbleIcon = rootView.findViewById(id);
      if (bubbleIcon == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast needs rootView to be a
      // LinearLayout.
      return new ChatItemLeftBinding((LinearLayout) rootView, contentView, imageView, nameText, avatarView, bubbleIcon, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
