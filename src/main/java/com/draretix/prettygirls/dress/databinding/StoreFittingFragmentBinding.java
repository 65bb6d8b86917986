/*
 * Gives typed access to the store_fitting_fragment screen: a LinearLayout root holding a
 * TwinklingRefreshLayout and two RecyclerViews. The screen is created through inflate, or an
 * existing root is passed to bind. bind finds each child by id in the order second_recycler_view,
 * refresh_layout, recycler_view, and fails on the first one that is absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds the views of the store_fitting_fragment layout.
 */
public final class StoreFittingFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public StoreFittingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView secondRecyclerView, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFittingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFittingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while attachment is left
    // to the explicit addView, so the result is always rooted at the inflated LinearLayout.
    View root = inflater.inflate(R.layout.store_fitting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFittingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so each child may sit at any depth;
    // the ids only have to exist somewhere under the root.
    missingId: {
      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TwinklingRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new StoreFittingFragmentBinding((LinearLayout) rootView, secondRecyclerView,
          refreshLayout, recyclerView);
    }
    // getResourceName turns the stored int id back into its package-qualified name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
