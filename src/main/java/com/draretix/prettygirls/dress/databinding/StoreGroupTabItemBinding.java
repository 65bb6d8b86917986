/*
 * Gives typed access to the views of store_group_tab_item: a FrameLayout root holding one TextView
 * with id title_text. Callers either inflate the layout, which then hands the new root to bind, or
 * call bind on an existing root. bind finds the TextView once and keeps both views, so the tab
 * title can be set later without searching again.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * Holds the views of the store_group_tab_item layout.
 */
public final class StoreGroupTabItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  public StoreGroupTabItemBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreGroupTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreGroupTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching is a separate step
    // below that attachToParent controls, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.store_group_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreGroupTabItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing title_text breaks out of this block with its id still in id, so the exception
    // below can name the resource.
    missingId: {
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast means bind only accepts a FrameLayout root; any other view class throws
      // ClassCastException.
      return new StoreGroupTabItemBinding((FrameLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
