/*
 * Gives typed access to the children of an inflated layout whose root is a FrameLayout. The
 * three-argument inflate inflates that layout, adds it to the parent if asked, and hands the root
 * to bind. bind searches the tree under the root for each required id in turn, stops at the first
 * one that is absent, and otherwise passes every view it found to the constructor. The constructor
 * only stores what it is given, so a successful bind means each required child was present with
 * the expected class.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class ChapterChallengeFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout list2;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listView2;

  @NonNull
  public final RecyclerView listView3;

  @NonNull
  public final RecyclerView listView4;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView imageView1;

  /**
   * Typed only as View, so bind accepts any view class under this id and does no cast for it.
   */
  @NonNull
  public final View imageView5;

  /**
   * Like imageView5, a plain View, so any view class is accepted under this id.
   */
  @NonNull
  public final View linearLayout1;

  @NonNull
  public final View linearLayout2;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * Arguments must come in exactly the order bind passes them; many neighbouring parameters share
   * a type, so a swapped pair would still compile and bind the wrong views. The NonNull
   * annotations are not checked here at runtime, so a direct caller is responsible for passing
   * real views.
   */
  public ChapterChallengeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout container,
      @NonNull ImageView image, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout list,
      @NonNull LinearLayout list2, @NonNull LinearLayout list3, @NonNull RecyclerView listView,
      @NonNull RecyclerView listView2, @NonNull RecyclerView listView3,
      @NonNull RecyclerView listView4,
      @NonNull FrameLayout containerFrame, @NonNull ImageView imageView1, @NonNull View imageView5, @NonNull View linearLayout1, @NonNull View linearLayout2, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.list = list;
    this.list2 = list2;
    this.listView = listView;
    this.listView2 = listView2;
    this.listView3 = listView3;
    this.listView4 = listView4;
    this.containerFrame = containerFrame;
    this.imageView1 = imageView1;
    this.imageView5 = imageView5;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false because inflate with true would return the parent instead
    // of the layout root that bind casts; parent is still used for layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131427514, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterChallengeFragmentBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a missing view under this id is reported even
      // when the root is not a FrameLayout.
      ConstraintLayout constraintLayout = rootView.findViewById(2131231182);
      if (constraintLayout == null) {
        id = 2131231182;
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a root of another class throws
      // ClassCastException here before any later child is searched. The same reference is later
      // passed both as the root and as the rootFrame argument.
      FrameLayout rootFrame = (FrameLayout) rootView;

      FrameLayout container = rootView.findViewById(2131231319);
      if (container == null) {
        id = 2131231319;
        break missingId;
      }

      // Assigning to a typed local makes the generic findViewById cast the found view, so a view
      // of another class under this id throws ClassCastException before the null check; a null
      // result passes the cast and reaches the check.
      ImageView image = rootView.findViewById(2131231489);
      if (image == null) {
        id = 2131231489;
        break missingId;
      }

      ImageView imageView = rootView.findViewById(2131231505);
      if (imageView == null) {
        id = 2131231505;
        break missingId;
      }

      ImageView imageView2 = rootView.findViewById(2131231516);
      if (imageView2 == null) {
        id = 2131231516;
        break missingId;
      }

      ImageView imageView3 = rootView.findViewById(R.id.save_image);
      if (imageView3 == null) {
        id = R.id.save_image;
        break missingId;
      }

      ImageView imageView4 = rootView.findViewById(R.id.clear_image);
      if (imageView4 == null) {
        id = R.id.clear_image;
        break missingId;
      }

      LinearLayout list = rootView.findViewById(2131232229);
      if (list == null) {
        id = 2131232229;
        break missingId;
      }

      LinearLayout list2 = rootView.findViewById(2131232257);
      if (list2 == null) {
        id = 2131232257;
        break missingId;
      }

      LinearLayout list3 = rootView.findViewById(2131232318);
      if (list3 == null) {
        id = 2131232318;
        break missingId;
      }

      RecyclerView listView = rootView.findViewById(2131232491);
      if (listView == null) {
        id = 2131232491;
        break missingId;
      }

      RecyclerView listView2 = rootView.findViewById(2131232492);
      if (listView2 == null) {
        id = 2131232492;
        break missingId;
      }

      RecyclerView listView3 = rootView.findViewById(2131232493);
      if (listView3 == null) {
        id = 2131232493;
        break missingId;
      }

      RecyclerView listView4 = rootView.findViewById(2131232501);
      if (listView4 == null) {
        id = 2131232501;
        break missingId;
      }

      // From here id is set before the lookup, so a failed check breaks out with id already
      // holding the missing view's id.
      id = R.id.container_frame;
      FrameLayout containerFrame = rootView.findViewById(id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.hint_image;
      View imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      View linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      View linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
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

      // rootFrame goes in twice: first as the root stored in rootView and getRoot, then as its own
      // argument.
      return new ChapterChallengeFragmentBinding(rootFrame, constraintLayout, rootFrame,
          container, image, imageView, imageView2, imageView3, imageView4, list, list2, list3,
          listView, listView2, listView3, listView4, containerFrame, imageView1, imageView5, linearLayout1, linearLayout2, recyclerView1, recyclerView2, recyclerView3, recyclerView4);
    }
    // Only the first absent view in lookup order is named; getResourceName turns its id into the
    // package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
