/*
 * Binds a screen laid out as a LinearLayout with toolbars, text views and SwipeRecyclerView lists.
 * Both inflate forms build it from followed_activity and end in bind. The one-argument form passes
 * no parent, so the root's own layout_ attributes produce no params until a container supplies
 * them. bind looks up seven children in order and throws on the first missing one.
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

public final class FollowedActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView followListRv;

  @NonNull
  public final Toolbar followTb;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final SwipeRecyclerView followList;

  /**
   * titleText is typed as View, so callers must cast it before calling TextView methods.
   */
  @NonNull
  public final View titleText;

  @NonNull
  public final Toolbar toolbar;

  public FollowedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView followListRv, @NonNull Toolbar followTb,
      @NonNull TextView followTv, @NonNull TextView titleNameTx,
      @NonNull SwipeRecyclerView followList, @NonNull View titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.followListRv = followListRv;
    this.followTb = followTb;
    this.followTv = followTv;
    this.followList = followList;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowedActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if followListRv is found but followTb is not, id is 2131232686 at the break and the
    // message names it. None of the five later views are searched.
    missingId: {
      id = 2131232507;
      // The result is cast to SwipeRecyclerView, so a view of another type with this id throws
      // ClassCastException rather than the missing-view error.
      SwipeRecyclerView followListRv = rootView.findViewById(id);
      if (followListRv == null) {
        break missingId;
      }

      id = 2131232686;
      Toolbar followTb = rootView.findViewById(id);
      if (followTb == null) {
        break missingId;
      }

      id = 2131232791;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = 2131232825;
      TextView titleNameTx = rootView.findViewById(id);
      if (titleNameTx == null) {
        break missingId;
      }

      id = R.id.follow_list;
      SwipeRecyclerView followList = rootView.findViewById(id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.title_text;
      View titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FollowedActivityBinding((LinearLayout) rootView, followListRv, followTb, followTv,
          titleNameTx, followList, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static FollowedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false keeps inflate returning the screen root, so bind sees that view. addView needs a
   * non-null parent when attaching.
   */
  @NonNull
  public static FollowedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.followed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
