/*
 * Binds a FrameLayout-rooted layout that holds a single required RecyclerView, either inflating it
 * from a fixed layout resource or wrapping an existing tree.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChapterRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ChapterRowBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427523, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterRowBinding bind(@NonNull View rootView) {
    // id keeps the ID being searched so the code after the labeled block can name it when the
    // lookup fails.
    int id;
    missingId: {
      id = 2131232494;
      RecyclerView recyclerView = rootView.findViewById(2131232494);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; break skips this return and falls through to
      // the throw.
      return new ChapterRowBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name rather than as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
