/*
 * View binding for a FrameLayout layout holding an image and a WebView. The one-argument inflate
 * passes no parent, and every inflate path ends in bind, which checks the image and then the
 * WebView and throws on the first one absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityDefaultWebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final WebView webView;

  public ActivityDefaultWebViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.image = image;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Form used for activity content, where no parent exists and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131427360, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, and the throw below reports the first id not found.
      id = 2131231488;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131232887;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast fails.
      return new ActivityDefaultWebViewBinding((FrameLayout) rootView, image, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
