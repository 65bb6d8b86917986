/*
 * Binds a LinearLayout-rooted layout holding two images, three nested LinearLayouts, two
 * SwipeRecyclerView lists and two text views. inflate creates the tree from a layout resource and
 * passes the root to bind. bind resolves all nine children by resource ID and only then builds the
 * binding, so a partly found layout never yields an instance.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Both list fields are SwipeRecyclerView rather than plain RecyclerView, so the views at their
   * IDs must be that class or a subclass.
   */
  @NonNull
  public final SwipeRecyclerView firstRecyclerView;

  @NonNull
  public final SwipeRecyclerView secondRecyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Takes the views in the same order bind finds them and stores each in the field of the same
   * name; no argument is checked here.
   */
  public OrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull SwipeRecyclerView firstRecyclerView, @NonNull SwipeRecyclerView secondRecyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false, so the root only takes its layout parameters from parent. When
   * attachToParent is true the root is added to parent here, so parent must then be non-null.
   */
  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427901, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break out of the labelled block leaves it set to the
    // ID that failed.
    int id;
    missingId: {
      id = 2131231491;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131231561;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      // The three layout IDs are checked one after another, and checking stops at the first null,
      // so later IDs are not tested.
      id = 2131232233;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131232234;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131232295;
      LinearLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      // A view at this ID that is not a SwipeRecyclerView throws ClassCastException here, not the
      // missing-view exception.
      id = 2131232621;
      SwipeRecyclerView firstRecyclerView = rootView.findViewById(id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131232626;
      SwipeRecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131232740;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131232811;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // All nine lookups have passed at this point; the root cast still throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new OrderFragmentBinding((LinearLayout) rootView, firstImageView, secondImageView,
          firstLayout, secondLayout, thirdLayout, firstRecyclerView, secondRecyclerView,
          firstTextView, secondTextView);
    }
    // Turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
