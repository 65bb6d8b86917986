/*
 * Wraps a LinearLayout-rooted view tree with seven required children, one of them a ProgressBar,
 * all kept as final fields. inflate builds the tree from a fixed layout resource and passes it to
 * bind. bind looks up the children by ID in order and calls the constructor only after every
 * lookup has succeeded. Built that way, the fields are non-null and fixed.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class ChatItemRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by bind under ID 2131231571 and checked for null like the other children.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final View bubbleIcon;

  @NonNull
  public final TextView messageView;

  /**
   * Stores references as passed without checks; bind supplies them in its lookup order.
   */
  public ChatItemRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentView,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull TextView nameText,
      @NonNull ImageView avatarView, @NonNull View bubbleIcon, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.progressBar = progressBar;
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
  public static ChatItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427529, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attaching before bind means a failed bind leaves the view
      // added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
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

      id = 2131231571;
      // The generic findViewById casts to ProgressBar at this assignment; a view of another class
      // with this ID throws ClassCastException instead of reaching the break.
      ProgressBar progressBar = rootView.findViewById(2131231571);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131232751;
      TextView nameText = rootView.findViewById(2131232751);
      if (nameText == null) {
        break missingId;
      }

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

      // Reached only after seven non-null lookups; a view missing at any earlier check jumps past
      // this to the throw, with id still naming it.
      return new ChatItemRightBinding((LinearLayout) rootView, contentView, imageView,
          progressBar, nameText, avatarView, bubbleIcon, messageView);
    }
    // getResourceName expresses the recorded ID as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
