/*
 * Binds two required RecyclerView children of a view whose root is a FrameLayout. Only bind is
 * offered, so callers inflate the view themselves and pass it in; bind checks the children in
 * order and throws on the first absent one.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class ChapterDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView recyclerView;

  public ChapterDialogBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.listView = listView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterDialogBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      RecyclerView listView = rootView.findViewById(2131232494);
      if (listView == null) {
        id = 2131232494;
        break missingId;
      }

      // id is set before this lookup, so a failed check breaks out with id already holding it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ChapterDialogBinding((FrameLayout) rootView, listView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
