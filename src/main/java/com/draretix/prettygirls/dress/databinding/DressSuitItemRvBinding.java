/*
 * Binds a suit list row with a FrameLayout root, holding a background image, an RCImageView, an
 * info layout and a title. inflate builds the row and hands it to bind, which finds the four
 * children in that order and throws on the first missing one.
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

import com.gcssloop.widget.RCImageView;

public final class DressSuitItemRvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RCImageView image;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView title;

  public DressSuitItemRvBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull RCImageView image, @NonNull LinearLayout info, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressSuitItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, which still receives
    // parent so the row gets layout parameters for it.
    View root = inflater.inflate(2131427567, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressSuitItemRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131231540;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = 2131231551;
      // findViewById is generic, so the result is cast to RCImageView here, and a view of another
      // ImageView type under this id throws ClassCastException.
      RCImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131232279;
      LinearLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = 2131232789;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DressSuitItemRvBinding((FrameLayout) rootView, background, image, info, title);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
