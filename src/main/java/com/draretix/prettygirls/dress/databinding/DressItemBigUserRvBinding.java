/*
 * Turns an inflated list-item view with a FrameLayout root into typed references to its image,
 * linear layout and text label. inflate reads the layout and hands the new root to bind, and bind
 * can also be called on a root that already exists, such as a recycled item view. bind checks the
 * required children one after another and throws on the first one it cannot find.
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

public final class DressItemBigUserRvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView label;

  public DressItemBigUserRvBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout2, @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout2;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressItemBigUserRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is left
    // to the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131427559, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressItemBigUserRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id still set to
    // the view that was not found.
    missingId: {
      id = 2131231551;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131232229;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131232245;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131232789;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new DressItemBigUserRvBinding((FrameLayout) rootView, image, layout, layout2, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
