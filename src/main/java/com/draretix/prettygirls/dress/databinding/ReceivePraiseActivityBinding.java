/*
 * Binds the receive_praise_activity layout, which holds a swipeable list, a toolbar and a text
 * view under a LinearLayout root. The one-argument inflate delegates with no parent, and inflate
 * hands the new tree to bind. bind checks each id in turn and throws a NullPointerException that
 * names the first missing one.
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

public final class ReceivePraiseActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView praiseList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyText;

  public ReceivePraiseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView praiseList, @NonNull Toolbar toolbar,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.praiseList = praiseList;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static ReceivePraiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivePraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the add below happens only on request. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.receive_praise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivePraiseActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.swipe_rv_news;
      SwipeRecyclerView praiseList = rootView.findViewById(id);
      if (praiseList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content_is_null;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException, but only after all three lookups have passed.
      return new ReceivePraiseActivityBinding((LinearLayout) rootView, praiseList, toolbar,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
