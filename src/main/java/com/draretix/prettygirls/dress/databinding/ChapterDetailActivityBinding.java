/*
 * Gives typed, final references to the views of one inflated layout whose root is a FrameLayout.
 * The one-argument inflate delegates to the three-argument one, which inflates the layout and ends
 * in bind; bind can also be called directly on a view inflated elsewhere. bind searches the whole
 * tree under the root for each required id in a fixed order, first by fixed numeric ids and then
 * by R.id constants, and throws on the first one that is absent. The constructor only stores what
 * bind found, so a finished binding means every required child was present with its declared
 * class.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.draretix.prettygirls.dress.R;

/**
 * Binding with forty required child views under a FrameLayout root; the LinearLayout named
 * layout is checked in bind but not stored.
 */
public final class ChapterDetailActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final FrameLayout list;

  @NonNull
  public final FrameLayout list2;

  @NonNull
  public final FrameLayout list3;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listView2;

  @NonNull
  public final RecyclerView listView3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView subtitle4;

  /**
   * Declared as the library's ExpandableTextView, so the view under this id must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final ExpandableTextView subtitle5;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Declared as plain View, so bind accepts any view class under this id and casts nothing.
   */
  @NonNull
  public final View button1;

  /**
   * Like subtitle5, bound as ExpandableTextView, so bind requires that class under its id.
   */
  @NonNull
  public final ExpandableTextView expandableTextView;

  /**
   * frameLayout1 through frameLayout3 are plain View, so any view class is accepted under their
   * ids.
   */
  @NonNull
  public final View frameLayout1;

  @NonNull
  public final View frameLayout2;

  @NonNull
  public final View frameLayout3;

  /**
   * imageView1 and imageView2 are plain View; only their presence is checked, not their class.
   */
  @NonNull
  public final View imageView1;

  @NonNull
  public final View imageView2;

  /**
   * Unlike imageView1 and imageView2, typed as ImageView, so bind fails with ClassCastException if
   * another class carries this id.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Parameters follow the order in which bind looks the views up, and bind must pass them in
   * exactly that order. Long runs share one type, such as subtitle through subtitle4 or textView1
   * through textView8, so a swapped pair would still compile and silently bind the wrong views.
   * The NonNull annotations are not checked at runtime, so the constructor stores whatever it
   * receives.
   */
  public ChapterDetailActivityBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout layout, @NonNull FrameLayout list,
      @NonNull FrameLayout list2, @NonNull FrameLayout list3, @NonNull RecyclerView listView,
      @NonNull RecyclerView listView2, @NonNull RecyclerView listView3, @NonNull TextView name,
      @NonNull TextView subtitle, @NonNull TextView subtitle2, @NonNull TextView subtitle3,
      @NonNull TextView subtitle4, @NonNull ExpandableTextView subtitle5,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull View button1, @NonNull ExpandableTextView expandableTextView, @NonNull View frameLayout1, @NonNull View frameLayout2, @NonNull View frameLayout3, @NonNull View imageView1, @NonNull View imageView2, @NonNull ImageView imageView3, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.list = list;
    this.list2 = list2;
    this.list3 = list3;
    this.listView = listView;
    this.listView2 = listView2;
    this.listView3 = listView3;
    this.name = name;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.subtitle4 = subtitle4;
    this.subtitle5 = subtitle5;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.button1 = button1;
    this.expandableTextView = expandableTextView;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is returned
    // unattached, for example to pass to an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate with true returns the
    // parent rather than the layout root that bind needs; parent still supplies layout parameters.
    // With attachToParent true, parent must not be null since addView is then called on it.
    View root = inflater.inflate(2131427515, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      // The typed local makes findViewById cast the found view, so a view of another class under
      // this id throws ClassCastException before the null check; only a null result reaches the
      // check.
      Button button = rootView.findViewById(2131231117);
      if (button == null) {
        id = 2131231117;
        break missingId;
      }

      Button button2 = rootView.findViewById(2131231145);
      if (button2 == null) {
        id = 2131231145;
        break missingId;
      }

      ImageView image = rootView.findViewById(2131231488);
      if (image == null) {
        id = 2131231488;
        break missingId;
      }

      ImageView image2 = rootView.findViewById(2131231493);
      if (image2 == null) {
        id = 2131231493;
        break missingId;
      }

      ImageView image3 = rootView.findViewById(2131231517);
      if (image3 == null) {
        id = 2131231517;
        break missingId;
      }

      // Checked the same way as the stored views, so a layout lacking this LinearLayout fails bind
      // with the missing-view error.
      LinearLayout layout = rootView.findViewById(2131232239);
      if (layout == null) {
        id = 2131232239;
        break missingId;
      }

      FrameLayout list = rootView.findViewById(2131232240);
      if (list == null) {
        id = 2131232240;
        break missingId;
      }

      FrameLayout list2 = rootView.findViewById(2131232257);
      if (list2 == null) {
        id = 2131232257;
        break missingId;
      }

      FrameLayout list3 = rootView.findViewById(2131232313);
      if (list3 == null) {
        id = 2131232313;
        break missingId;
      }

      RecyclerView listView = rootView.findViewById(2131232503);
      if (listView == null) {
        id = 2131232503;
        break missingId;
      }

      RecyclerView listView2 = rootView.findViewById(2131232519);
      if (listView2 == null) {
        id = 2131232519;
        break missingId;
      }

      RecyclerView listView3 = rootView.findViewById(2131232523);
      if (listView3 == null) {
        id = 2131232523;
        break missingId;
      }

      TextView name = rootView.findViewById(2131232751);
      if (name == null) {
        id = 2131232751;
        break missingId;
      }

      TextView subtitle = rootView.findViewById(2131232762);
      if (subtitle == null) {
        id = 2131232762;
        break missingId;
      }

      TextView subtitle2 = rootView.findViewById(2131232763);
      if (subtitle2 == null) {
        id = 2131232763;
        break missingId;
      }

      TextView subtitle3 = rootView.findViewById(2131232764);
      if (subtitle3 == null) {
        id = 2131232764;
        break missingId;
      }

      TextView subtitle4 = rootView.findViewById(2131232765);
      if (subtitle4 == null) {
        id = 2131232765;
        break missingId;
      }

      // The cast here is to ExpandableTextView; a plain TextView under this id throws
      // ClassCastException instead of the missing-view error.
      ExpandableTextView subtitle5 = rootView.findViewById(2131232782);
      if (subtitle5 == null) {
        id = 2131232782;
        break missingId;
      }

      TextView title = rootView.findViewById(2131232822);
      if (title == null) {
        id = 2131232822;
        break missingId;
      }

      TextView title2 = rootView.findViewById(2131232825);
      if (title2 == null) {
        id = 2131232825;
        break missingId;
      }

      TextView title3 = rootView.findViewById(2131232826);
      if (title3 == null) {
        id = 2131232826;
        break missingId;
      }

      // From here id is set before the lookup, so the break needs no assignment of its own and the
      // reported view is the same either way.
      id = R.id.button1;
      // A View local, so this lookup only checks that some view carries the id.
      View button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.expandable_text_view;
      ExpandableTextView expandableTextView = rootView.findViewById(id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.frame_layout1;
      View frameLayout1 = rootView.findViewById(id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frame_layout2;
      View frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frame_layout3;
      View frameLayout3 = rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.image_view1;
      View imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      View imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      // Typed local, so unlike the two lookups before it this one also checks the view's class.
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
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

      id = R.id.text_view1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast only after all forty lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view error.
      return new ChapterDetailActivityBinding((FrameLayout) rootView, button, button2, image, image2,
          image3, layout, list, list2, list3, listView, listView2, listView3, name, subtitle,
          subtitle2, subtitle3, subtitle4, subtitle5, title, title2, title3, button1, expandableTextView, frameLayout1, frameLayout2, frameLayout3, imageView1, imageView2, imageView3, recyclerView1, recyclerView2, recyclerView3, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }
    // Only the first missing view in lookup order is reported; later ones are not checked.
    // getResourceName gives its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
