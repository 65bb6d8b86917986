/*
 * Connects the store_suit_fragment layout, whose root is a FrameLayout, to its
 * TwinklingRefreshLayout and its RecyclerView. inflate creates the tree and bind resolves the two
 * required views by id, failing with an exception that names the first one missing. The result
 * holds only the references.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.draretix.prettygirls.dress.R;

public final class StoreSuitFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public StoreSuitFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSuitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is added on the next line when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.store_suit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSuitFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null result at either lookup breaks out with id still holding that lookup's id, which the
    // error message then names; if the refresh layout is missing, the list is never searched.
    missingId: {
      id = 2131232455;
      TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131232524;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the root itself to be a FrameLayout; otherwise the cast throws.
      return new StoreSuitFragmentBinding((FrameLayout) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
