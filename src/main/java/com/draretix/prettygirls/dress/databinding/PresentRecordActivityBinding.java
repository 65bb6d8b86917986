/*
 * Binds the present_record_activity screen: a swipeable record list from the yanzhenjie
 * SwipeRecyclerView library, a toolbar and a status text, under a LinearLayout root. The inflate
 * overloads create the tree and pass its root to bind. bind requires four ids in a fixed order and
 * throws a NullPointerException naming the first one absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class PresentRecordActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recordList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView statusText;

  public PresentRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recordList, @NonNull Toolbar toolbar,
      @NonNull TextView statusText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.toolbar = toolbar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view is created detached and its root layout_ attributes have no
   * container to be resolved against.
   */
  @NonNull
  public static PresentRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.present_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. id then still holds that view's id for the error message
    // after the block.
    missingId: {
      id = R.id.record_list;
      SwipeRecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // statusText comes from the name_text id.
      id = R.id.name_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // footer_text must exist in the layout; without it bind throws even when the other three
      // views are present.
      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PresentRecordActivityBinding((LinearLayout) rootView, recordList, toolbar,
          statusText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
