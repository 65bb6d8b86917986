/*
 * Binds the goods_banner layout, a ConstraintLayout root holding a button and a banner image of
 * type RCImageView. inflate builds the tree without attaching it and passes the root to bind. bind
 * resolves the button and then the image by ID, and throws with the resource name of the first one
 * absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.draretix.prettygirls.dress.R;

public final class GoodsBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Filled from the view with ID bannerImageView, through the constructor's imageView parameter.
   */
  @NonNull
  public final RCImageView bannerImageView;

  public GoodsBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull RCImageView imageView) {
    this.rootView = rootView;
    this.button = button;
    // The constructor parameter is named imageView, but it lands in the bannerImageView field.
    this.bannerImageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment, when requested, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.goods_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsBannerBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is checked first, so it is named when both children are absent.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The lookup is typed as RCImageView, so the view under this ID must be an RCImageView or a
      // subclass of it.
      id = R.id.bannerImageView;
      RCImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GoodsBannerBinding((ConstraintLayout) rootView, button, imageView);
    }
    // id is the ID of the lookup that returned null, resolved here to a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
