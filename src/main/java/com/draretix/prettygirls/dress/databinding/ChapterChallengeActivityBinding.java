/*
 * Holds typed references to seven required child views of an inflated layout whose root is a
 * LinearLayout. Both inflate overloads inflate the same layout and end in bind, and a caller that
 * already has the inflated view can call bind directly. bind looks up each child by id in a fixed
 * order and builds the instance only when every lookup succeeds. All fields are final, so a
 * binding keeps pointing at the views found when bind ran.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

public final class ChapterChallengeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout levelXid;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ticketCountText;

  @NonNull
  public final TextView titleText;

  /**
   * The container argument is checked in bind and kept in a field.
   */
  public ChapterChallengeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView image, @NonNull FrameLayout levelXid,
      @NonNull TextView name, @NonNull TextView subtitle,
      @NonNull TextView ticketCountText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.levelXid = levelXid;
    this.name = name;
    this.subtitle = subtitle;
    this.container = container;
    this.ticketCountText = ticketCountText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterChallengeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters for the root from,
    // and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate with true returns the
    // parent rather than the layout's own root, and bind needs that root; the parent still
    // supplies layout parameters. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(2131427513, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterChallengeActivityBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      ImageView image = rootView.findViewById(2131231488);
      if (image == null) {
        id = 2131231488;
        break missingId;
      }

      FrameLayout levelXid = rootView.findViewById(2131232313);
      if (levelXid == null) {
        id = 2131232313;
        break missingId;
      }

      TextView name = rootView.findViewById(2131232822);
      if (name == null) {
        id = 2131232822;
        break missingId;
      }

      TextView subtitle = rootView.findViewById(2131232825);
      if (subtitle == null) {
        id = 2131232825;
        break missingId;
      }

      // From here id is set before the lookup, so the break needs no assignment of its own and the
      // error names the same view either way.
      id = R.id.ticket_count_text;
      TextView ticketCountText = rootView.findViewById(id);
      if (ticketCountText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ChapterChallengeActivityBinding((LinearLayout) rootView, container, image,
          levelXid, name, subtitle, ticketCountText, titleText);
    }
    // Only the first missing view in lookup order is reported; getResourceName gives its package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
