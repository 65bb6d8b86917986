/*
 * Binds the user row, a FrameLayout root with an avatar image, a badge image, a linear layout and
 * a text name, with the root itself exposed again as container. inflate creates the row and passes
 * it to bind. bind checks the children in the order avatar, badge, linear layout, name, and throws
 * naming the first absent one.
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

public final class DressItemUserRvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  /**
   * container is the same object as rootView, not a child looked up by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView name;

  public DressItemUserRvBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView badge, @NonNull LinearLayout bonusContainer,
      @NonNull FrameLayout container, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressItemUserRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation, and the row is attached, when
    // asked, by the addView call below.
    View root = inflater.inflate(2131427562, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressItemUserRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131231489;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131231551;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = 2131232229;
      LinearLayout bonusContainer = rootView.findViewById(id);
      if (bonusContainer == null) {
        break missingId;
      }

      // No lookup is needed here because the root view doubles as the container, and this cast,
      // like the one in the return, fails if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = 2131232789;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new DressItemUserRvBinding((FrameLayout) rootView, avatar, badge, bonusContainer,
          container, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
