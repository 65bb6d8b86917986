/*
 * Binds the free-item list row, a FrameLayout root holding an image, a linear layout and a text
 * label found by id. inflate creates the row from its layout resource and passes it to bind, which
 * resolves the children in a fixed order and reports the first absent one by resource name.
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

public final class DressItemFreeRvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView label;

  public DressItemFreeRvBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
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
  public static DressItemFreeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, and the view is added by hand below, so a null
    // parent with attachToParent true ends in a NullPointerException at addView.
    View root = inflater.inflate(2131427560, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressItemFreeRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order image, layout, layout2, label, so if several are absent the
    // exception names the earliest of them.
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

      // The root must itself be a FrameLayout, and any other root type fails this cast.
      return new DressItemFreeRvBinding((FrameLayout) rootView, image, layout, layout2, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
