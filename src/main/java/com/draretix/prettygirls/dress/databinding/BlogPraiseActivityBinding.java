/*
 * Wraps the layout blog_praise_activity, a LinearLayout with a Toolbar, a title TextView and a
 * SwipeRecyclerView. The one-argument inflate forwards to the three-argument form with no parent,
 * which inflates the tree and hands it to bind. bind finds the three views by id and throws naming
 * the first missing one.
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

public final class BlogPraiseActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  public BlogPraiseActivityBinding(@NonNull LinearLayout root,
      @NonNull SwipeRecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView title) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogPraiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout params and
    // nothing is attached. attachToParent must stay false here, since addView would otherwise be
    // called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blog_praise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPraiseActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The view under recyclerView must be a SwipeRecyclerView or a subclass. A plain
      // RecyclerView there passes the null check and fails with ClassCastException at this
      // assignment.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BlogPraiseActivityBinding((LinearLayout) rootView, recyclerView, toolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
