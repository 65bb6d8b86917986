/*
 * Wraps a LinearLayout that holds a RecyclerView and a TextView, and gives typed fields for both.
 * inflate builds the view tree and hands its root to bind. bind looks up each child by ID and
 * either returns a filled binding or throws with the name of the first ID it could not find.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChatTimeGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView timeText;

  public ChatTimeGroupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView timeList,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeList = timeList;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTimeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attaching is left to
    // the branch below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131427530, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTimeGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131232512;
      RecyclerView timeList = (RecyclerView) rootView.findViewById(id);
      if (timeList == null) {
        break missingId;
      }

      id = 2131232823;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type ends in a
      // ClassCastException rather than the missing-view error.
      return new ChatTimeGroupBinding((LinearLayout) rootView, timeList, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
