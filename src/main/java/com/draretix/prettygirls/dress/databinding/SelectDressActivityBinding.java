/*
 * Binds the select_dress_activity layout: a LinearLayout root holding a RecyclerView, a toolbar
 * and a text view. The one-argument inflate passes no parent, and inflate hands the tree to bind.
 * bind checks three ids in order and throws a NullPointerException that names the first missing
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class SelectDressActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to list_wordrobe.
   */
  @NonNull
  public final RecyclerView dressList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind also requires the tv_content_is_null text view and passes it in here. A layout without
   * that view fails to bind, even though no field exposes it.
   */
  public SelectDressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dressList, @NonNull Toolbar toolbar,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.dressList = dressList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_dress_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDressActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.list_wordrobe;
      RecyclerView dressList = rootView.findViewById(id);
      if (dressList == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException once all three
      // lookups pass.
      return new SelectDressActivityBinding((LinearLayout) rootView, dressList, toolbar,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
