/*
 * Binds the present_wall_item layout, a FrameLayout root holding a single RecyclerView. inflate
 * creates the view and passes its root to bind. bind requires the recycler_view id, returning the
 * binding or throwing a NullPointerException that names it.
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

import com.draretix.prettygirls.dress.R;

public final class PresentWallItemBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView wallList;

  public PresentWallItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView wallList) {
    this.rootView = rootView;
    this.wallList = wallList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the FrameLayout root for bind. The parent contributes only layout
    // params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.present_wall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentWallItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // wallList is read from the recycler_view id, which other layouts also use. The lookup is
      // confined to this root's subtree, so it finds this layout's copy.
      id = R.id.recycler_view;
      RecyclerView wallList = rootView.findViewById(id);
      if (wallList == null) {
        break missingId;
      }

      // A root of any other type than FrameLayout raises ClassCastException here.
      return new PresentWallItemBinding((FrameLayout) rootView, wallList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
