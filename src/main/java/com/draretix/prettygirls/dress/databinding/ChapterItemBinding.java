/*
 * Gives callers typed references, each found once, into one inflated layout whose root is a
 * LinearLayout. inflate builds the tree from a fixed layout resource and passes it to bind. bind
 * resolves every required child by ID and calls the constructor only after all of them are found.
 * Built through that path, the final fields never hold null and never change afterward.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

/**
 * Holds the root layout and its six text children. The progress bar is required by bind and
 * passed to the constructor, but no field keeps it.
 */
public final class ChapterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ChapterItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView countText, @NonNull TextView titleText,
      @NonNull TextView statusText,
      @NonNull TextView countView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.countText = countText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.countView = countView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params while
    // still returning the layout's own root, which bind must search; attaching is done separately
    // below.
    View root = inflater.inflate(2131427520, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is written before each lookup so that, after a break, it names the lookup that failed;
      // this literal and the one in the call must stay equal.
      id = 2131232436;
      ProgressBar progressBar = rootView.findViewById(2131232436);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131232745;
      TextView countText = rootView.findViewById(2131232745);
      if (countText == null) {
        break missingId;
      }

      id = 2131232825;
      TextView titleText = rootView.findViewById(2131232825);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232827;
      TextView statusText = rootView.findViewById(2131232827);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only once all seven lookups are non-null; for example, if only statusText were
      // absent, control would leave the block at its check and skip this line.
      return new ChapterItemBinding((LinearLayout) rootView, progressBar, countText, titleText,
          statusText, countView, subtitleView, titleView);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
