package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with only bind; callers inflate the layout themselves and pass the root, which must be a
 * LinearLayout.
 */
public final class ChapterEpisodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView title;

  public ChapterEpisodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView listView, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.listView = listView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks layout, listView and title in that order; the first one missing is named in the thrown
   * error.
   */
  @NonNull
  public static ChapterEpisodeDialogBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      LinearLayout layout = rootView.findViewById(2131232241);
      if (layout == null) {
        id = 2131232241;
        break missingId;
      }

      RecyclerView listView = rootView.findViewById(2131232523);
      if (listView == null) {
        id = 2131232523;
        break missingId;
      }

      TextView title = rootView.findViewById(2131232755);
      if (title == null) {
        id = 2131232755;
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, after all child lookups have
      // succeeded.
      return new ChapterEpisodeDialogBinding((LinearLayout) rootView, layout, listView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
