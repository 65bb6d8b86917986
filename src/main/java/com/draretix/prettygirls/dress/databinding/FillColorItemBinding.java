/*
 * Binds a colour item whose root is a FrameLayout, resolving one ImageView and three more views by
 * id. A binding comes either from inflate, which reads fill_color_item, or from bind on an
 * existing tree. In both cases construction succeeds only if all four children exist.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class FillColorItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView colorIv;

  /**
   * Typed as View, so bind accepts any widget with this id; the same holds for colorImage and
   * colorSwatch.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final View colorImage;

  @NonNull
  public final View colorSwatch;

  public FillColorItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView colorIv,
      @NonNull View colorView,
      @NonNull View colorImage, @NonNull View colorSwatch) {
    this.rootView = rootView;
    this.colorIv = colorIv;
    this.colorView = colorView;
    this.colorImage = colorImage;
    this.colorSwatch = colorSwatch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillColorItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, and the first null leaves the block with that id. For example,
    // a missing colorImage leaves id at R.id.color_image, and colorSwatch is never searched.
    int id;
    missingId: {
      id = 2131231494;
      ImageView colorIv = rootView.findViewById(id);
      if (colorIv == null) {
        break missingId;
      }

      id = 2131232854;
      View colorView = rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.color_image;
      View colorImage = rootView.findViewById(id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.color_swatch;
      View colorSwatch = rootView.findViewById(id);
      if (colorSwatch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FillColorItemBinding((FrameLayout) rootView, colorIv, colorView, colorImage, colorSwatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing false keeps the item as inflate's return value. When attachToParent is true, the item
   * is added to parent, which must be non-null.
   */
  @NonNull
  public static FillColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fill_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
