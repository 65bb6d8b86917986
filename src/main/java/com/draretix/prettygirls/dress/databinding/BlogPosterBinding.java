/*
 * Wraps the layout blog_poster, a FrameLayout holding two ImageViews, and builds the binding only
 * when both are found. inflate creates the tree and passes its root to bind.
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

public final class BlogPosterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView qrImage;

  public BlogPosterBinding(@NonNull FrameLayout root, @NonNull ImageView posterImage,
      @NonNull ImageView qrImage) {
    this.root = root;
    this.posterImage = posterImage;
    this.qrImage = qrImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blog_poster, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPosterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // posterImage is found under the id icon and qrImage under image, so the exception names
      // those ids, not the field names. Other layouts here use the same ids, which does not clash
      // because lookups search only this root.
      id = R.id.icon;
      ImageView posterImage = rootView.findViewById(id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView qrImage = rootView.findViewById(id);
      if (qrImage == null) {
        break missingId;
      }

      return new BlogPosterBinding((FrameLayout) rootView, posterImage, qrImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
