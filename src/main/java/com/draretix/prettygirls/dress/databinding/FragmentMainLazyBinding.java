/*
 * Binds the fragment_main_lazy layout, whose FrameLayout root must contain a progress indicator.
 * bind resolves that one child by ID and throws if it is absent. The binding itself exposes only
 * the root.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.draretix.prettygirls.dress.R;

public final class FragmentMainLazyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentMainLazyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout topLayout, @NonNull CircularProgressIndicator indicator) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLazyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the result, so the root handed to bind is the layout's FrameLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_main_lazy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLazyBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as topLayout, so this step needs no lookup and cannot fail as
      // missing. A root that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout topLayout = (FrameLayout) rootView;

      // This is the only required lookup, so any exception message below names progress_bar.
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, which gives the same object as
      // topLayout.
      return new FragmentMainLazyBinding((FrameLayout) rootView, topLayout, progressBar);
    }
    // getResourceName resolves the failed ID to its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
