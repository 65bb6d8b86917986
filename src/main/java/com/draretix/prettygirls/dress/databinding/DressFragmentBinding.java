/*
 * Gives typed access to the dress screen's views: a FrameLayout root, a content ConstraintLayout,
 * two panels, icon images, toolbars, several RecyclerViews and text views, plus a group of entries
 * typed only as View. inflate builds the tree from one layout and hands the root to bind. bind
 * then walks a fixed sequence of lookups, and the constructor is reached only after every lookup
 * returned non-null. Several names differ only in letter case, so recyclerView2 and recyclerview2
 * are distinct fields filled by separate lookups.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

/**
 * Binding for the dress screen; all thirty-seven looked-up views must exist or bind throws.
 */
public final class DressFragmentBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind; bind casts it rather than finding it by
   * ID.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up first in bind, so when it is absent the error names it before the root cast is even
   * attempted.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon12;

  @NonNull
  public final ImageView icon13;

  @NonNull
  public final ImageView icon14;

  /**
   * icon1_1 through icon6_1 are separate from icon10 to icon14, and each of the eleven has its own
   * lookup and its own ID.
   */
  @NonNull
  public final ImageView icon1_1;

  @NonNull
  public final ImageView icon2_1;

  @NonNull
  public final ImageView icon3_1;

  @NonNull
  public final ImageView icon4_1;

  @NonNull
  public final ImageView icon5_1;

  @NonNull
  public final ImageView icon6_1;

  /**
   * panel1 and panel2 are FrameLayouts found by ID. Because findViewById also checks the root, one
   * of them would be the root itself only if the root carried that ID.
   */
  @NonNull
  public final FrameLayout panel1;

  @NonNull
  public final FrameLayout panel2;

  /**
   * recyclerView1 and recyclerview2 to recyclerview4 come from literal IDs. The camel-cased
   * recyclerView2 to recyclerView4 further down come from R.id constants and are filled by their
   * own lookups.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final RecyclerView recyclerview3;

  @NonNull
  public final RecyclerView recyclerview4;

  @NonNull
  public final LinearLayout toolbar1;

  /**
   * toolbarTitle and titleText are separate TextViews with separate lookups: the first uses a
   * literal ID, the second an R.id constant.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Most imageView fields are typed View, so bind accepts whatever view has that ID without
   * checking that it is an ImageView; imageView2 and imageView5 are the exceptions.
   */
  @NonNull
  public final View imageView1;

  @NonNull
  public final View imageView10;

  @NonNull
  public final View imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View imageView3;

  @NonNull
  public final View imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View imageView6;

  @NonNull
  public final View imageView7;

  @NonNull
  public final View imageView8;

  @NonNull
  public final View imageView9;

  /**
   * Typed RecyclerView and assigned from the generic findViewById, so a view of another type with
   * that ID fails with a ClassCastException at bind time.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final TextView titleText;

  /**
   * Bound last in bind, so its absence is reported only when every earlier lookup succeeded.
   */
  @NonNull
  public final View toolbarLayout;

  /**
   * Argument order differs from field order. bind passes the root twice, once as rootView and once
   * as rootLayout, and toolbar2 is accepted alongside toolbar1. Keep the call in bind aligned with
   * this parameter list, since many neighbouring parameters share a type and a swap would still
   * compile.
   */
  public DressFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout panel1, @NonNull FrameLayout panel2, @NonNull ImageView icon10,
      @NonNull ImageView icon11, @NonNull ImageView icon12, @NonNull ImageView icon13,
      @NonNull ImageView icon14, @NonNull ImageView icon1_1, @NonNull ImageView icon2_1,
      @NonNull ImageView icon3_1, @NonNull ImageView icon4_1, @NonNull ImageView icon5_1,
      @NonNull ImageView icon6_1, @NonNull LinearLayout toolbar1, @NonNull LinearLayout toolbar2,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerview2,
      @NonNull RecyclerView recyclerview3, @NonNull RecyclerView recyclerview4,
      @NonNull TextView toolbarTitle,
      @NonNull View imageView1, @NonNull View imageView10, @NonNull View imageView11, @NonNull ImageView imageView2, @NonNull View imageView3, @NonNull View imageView4, @NonNull ImageView imageView5, @NonNull View imageView6, @NonNull View imageView7, @NonNull View imageView8, @NonNull View imageView9, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4, @NonNull TextView titleText, @NonNull View toolbarLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon13 = icon13;
    this.icon14 = icon14;
    this.icon1_1 = icon1_1;
    this.icon2_1 = icon2_1;
    this.icon3_1 = icon3_1;
    this.icon4_1 = icon4_1;
    this.icon5_1 = icon5_1;
    this.icon6_1 = icon6_1;
    this.toolbar1 = toolbar1;
    this.recyclerView1 = recyclerView1;
    this.recyclerview2 = recyclerview2;
    this.recyclerview3 = recyclerview3;
    this.recyclerview4 = recyclerview4;
    this.toolbarTitle = toolbarTitle;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the FrameLayout that bind received, which is the inflated root when the binding is
   * built through inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added after inflation
    // rather than by the inflater.
    View root = inflater.inflate(2131427554, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this screen's layout. Binding a subtree works only if that
   * subtree contains every required ID and is itself a FrameLayout.
   */
  @NonNull
  public static DressFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131231182;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is not changed. A root that is not a FrameLayout
      // throws a ClassCastException here, after the content layout lookup has passed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = 2131231319;
      FrameLayout panel1 = (FrameLayout) rootView.findViewById(id);
      if (panel1 == null) {
        break missingId;
      }

      id = 2131231326;
      FrameLayout panel2 = (FrameLayout) rootView.findViewById(id);
      if (panel2 == null) {
        break missingId;
      }

      id = 2131231488;
      ImageView icon10 = (ImageView) rootView.findViewById(id);
      if (icon10 == null) {
        break missingId;
      }

      id = 2131231489;
      ImageView icon11 = (ImageView) rootView.findViewById(id);
      if (icon11 == null) {
        break missingId;
      }

      id = 2131231505;
      ImageView icon12 = (ImageView) rootView.findViewById(id);
      if (icon12 == null) {
        break missingId;
      }

      id = 2131231510;
      ImageView icon13 = (ImageView) rootView.findViewById(id);
      if (icon13 == null) {
        break missingId;
      }

      id = 2131231516;
      ImageView icon14 = (ImageView) rootView.findViewById(id);
      if (icon14 == null) {
        break missingId;
      }

      id = 2131231549;
      ImageView icon1_1 = (ImageView) rootView.findViewById(id);
      if (icon1_1 == null) {
        break missingId;
      }

      id = 2131231556;
      ImageView icon2_1 = (ImageView) rootView.findViewById(id);
      if (icon2_1 == null) {
        break missingId;
      }

      id = 2131231557;
      ImageView icon3_1 = (ImageView) rootView.findViewById(id);
      if (icon3_1 == null) {
        break missingId;
      }

      id = 2131231566;
      ImageView icon4_1 = (ImageView) rootView.findViewById(id);
      if (icon4_1 == null) {
        break missingId;
      }

      id = 2131231568;
      ImageView icon5_1 = (ImageView) rootView.findViewById(id);
      if (icon5_1 == null) {
        break missingId;
      }

      id = 2131231573;
      ImageView icon6_1 = (ImageView) rootView.findViewById(id);
      if (icon6_1 == null) {
        break missingId;
      }

      id = 2131232229;
      LinearLayout toolbar1 = (LinearLayout) rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }

      // toolbar2 must exist for bind to succeed, and its absence throws like any other required
      // view.
      id = 2131232318;
      LinearLayout toolbar2 = (LinearLayout) rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = 2131232491;
      RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = 2131232492;
      RecyclerView recyclerview2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = 2131232493;
      RecyclerView recyclerview3 = (RecyclerView) rootView.findViewById(id);
      if (recyclerview3 == null) {
        break missingId;
      }

      id = 2131232501;
      RecyclerView recyclerview4 = (RecyclerView) rootView.findViewById(id);
      if (recyclerview4 == null) {
        break missingId;
      }

      id = 2131232758;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // From here on the IDs come from R.id constants. Both kinds are plain ints, so the failure
      // path reports them the same way.
      id = R.id.imageView1;
      View imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view10;
      View imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      View imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      // Generic findViewById infers ImageView from the target, so a view of another type with this
      // ID throws a ClassCastException instead of breaking out.
      id = R.id.image_view2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      View imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      View imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      View imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      View imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.image_view8;
      View imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      View imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recycler_view4;
      RecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootLayout fills both the first and the third parameter, so getRoot returns the same
      // FrameLayout that was passed in.
      return new DressFragmentBinding(rootLayout, contentLayout, rootLayout, panel1, panel2,
          icon10, icon11, icon12, icon13, icon14, icon1_1, icon2_1, icon3_1, icon4_1, icon5_1,
          icon6_1, toolbar1, toolbar2, recyclerView1, recyclerview2, recyclerview3, recyclerview4,
          toolbarTitle, imageView1, imageView10, imageView11, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, recyclerView2, recyclerView3, recyclerView4, titleText, toolbarLayout);
    }
    // Example: if panel2 is absent, contentLayout and panel1 pass, the root cast succeeds, id
    // holds panel2's value and the message names panel2's resource; no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
