/*
 * Wraps the lucky wheel screen layout: inflate builds the view tree from a layout resource and
 * hands its root to bind, which looks up each required child by id and fails on the first one it
 * cannot find. The resulting object keeps the ConstraintLayout root plus typed references to the
 * two images, the list, the title and the wheel view, so callers can use them without their own
 * lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.wheelfortune.WheelFortuneView;

public final class LuckyWheelFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelFortuneView wheelView;

  /**
   * Parameters arrive in the same order bind passes them; when built by bind, rootView and root
   * are the same object.
   */
  public LuckyWheelFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topImage,
      @NonNull ImageView bottomImage, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull WheelFortuneView wheelView) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView is called on null.
   */
  @NonNull
  public static LuckyWheelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root view; with true,
    // LayoutInflater would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(2131427821, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyWheelFragmentBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing view's id.
    int id;
    missingId: {
      id = 2131231496;
      ImageView topImage = (ImageView) rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = 2131231532;
      ImageView bottomImage = (ImageView) rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = 2131232296;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot trigger the break, but a root that is not a
      // ConstraintLayout fails here with ClassCastException before the recycler view is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131232518;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232752;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232889;
      WheelFortuneView wheelView = (WheelFortuneView) rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new LuckyWheelFragmentBinding((ConstraintLayout) rootView, topImage, bottomImage,
          linearLayout, root, recyclerView, titleText, wheelView);
    }
    // The lookups run in order, so when several views are missing only the first is named; if both
    // topImage and titleText are absent, for example, the message names topImage's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
