/*
 * Binds the goods_activity layout under a ConstraintLayout root. That layout has a title, a grid,
 * a back image, two tab labels in their own containers, and a ViewPager2. Both inflate overloads
 * end in bind, which requires nine children found by ID and throws on the first one absent. The
 * constructor keeps seven of them, with the root, in fields.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draretix.prettygirls.dress.R;

public final class GoodsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID goods_title_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GridView gridView;

  /**
   * Filled from the view with ID onBack, through the constructor's onBack parameter.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tabTextView;

  @NonNull
  public final TextView tabTextView2;

  @NonNull
  public final ViewPager2 viewPager;

  public GoodsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull FrameLayout frameLayout, @NonNull GridView gridView, @NonNull ImageView onBack,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout2, @NonNull TextView tabTextView,
      @NonNull TextView tabTextView2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.frameLayout = frameLayout;
    this.gridView = gridView;
    // The view bound here came from R.id.onBack, even though the field is named imageView.
    this.imageView = onBack;
    this.tabTextView = tabTextView;
    this.tabTextView2 = tabTextView2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached tree that the caller attaches
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the layout root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.goods_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first of nine required lookups. Their order determines which missing ID
      // appears in the exception.
      id = R.id.goods_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = rootView.findViewById(id);
      if (onBack == null) {
        break missingId;
      }

      // tab_layout and tab_layout2 must both exist for bind to succeed. They are passed to the
      // constructor as layout and layout2.
      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout2;
      LinearLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tabTextView;
      TextView tabTextView = rootView.findViewById(id);
      if (tabTextView == null) {
        break missingId;
      }

      id = R.id.tabTextView2;
      TextView tabTextView2 = rootView.findViewById(id);
      if (tabTextView2 == null) {
        break missingId;
      }

      // The ViewPager2 is checked last, so it is reported only when every earlier child was found.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments are positional. onBack lands in the imageView field, and the two tab
      // containers fill the layout parameters.
      return new GoodsActivityBinding((ConstraintLayout) rootView, titleText, frameLayout, gridView,
          onBack, tabLayout, tabLayout2, tabTextView, tabTextView2, viewPager);
    }
    // Only a break reaches this point. The failed ID is resolved to its qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
