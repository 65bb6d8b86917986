/*
 * Binds six required children of a view with a LinearLayout root for callers that inflate the view
 * themselves, since only bind is offered. bind looks up the three numerically addressed children
 * first and the three R.id children after, stopping at the first absent one and naming it in a
 * NullPointerException. Otherwise it casts the root and passes all views to the constructor, which
 * stores them in final fields.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class ChapterEpisodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root; findViewById also matches the view it is called on,
   * so this is the root itself only if the root carries this id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView title;

  /**
   * Declared as plain View, so any view class is accepted under its id.
   */
  @NonNull
  public final View linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Arguments must follow the order bind passes them; listView and recyclerView share a type, as
   * do title and textView, so a swap would compile and bind the wrong views.
   */
  public ChapterEpisodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView listView, @NonNull TextView title,
      @NonNull View linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.listView = listView;
    this.title = title;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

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

      // From here id is set before the lookup, so each break already carries the missing view's
      // id.
      id = R.id.linear_layout;
      View linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child was found.
      return new ChapterEpisodeDialogBinding((LinearLayout) rootView, layout, listView, title, linearLayout, recyclerView, textView);
    }
    // Only the first absent child in lookup order is named, by its package, type and entry name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
