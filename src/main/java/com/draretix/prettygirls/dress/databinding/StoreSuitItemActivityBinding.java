/*
 * Gives typed access to the twenty-one required views of the store_suit_item_activity layout: four
 * linear layouts, a button, a frame layout, six images, two lists and seven text views. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and passes
 * the root to bind. bind finds each view by fixed id in a set order and stops at the first miss
 * with an exception naming it, so only a full set reaches the constructor. An instance holds these
 * references plus the root and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class StoreSuitItemActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * image1 to image6 take the views from the six ImageView lookups in bind, in that order; the
   * numbering follows the lookup order.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  /**
   * textView1 to textView7 likewise match the seven TextView lookups in bind, in the order they
   * run.
   */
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

  /**
   * Copies all twenty-one views and the root as given. Many parameters share a type, so swapped
   * arguments would still compile and would silently put views in the wrong fields; the argument
   * order in bind must stay aligned with this parameter list.
   */
  public StoreSuitItemActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull Button button,
      @NonNull FrameLayout frameLayout, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.button = button;
    this.frameLayout = frameLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSuitItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSuitItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; false is used and the view is added by hand
    // below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.store_suit_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSuitItemActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each lookup sets id first, and a null result
    // breaks out with that id kept, skipping every later lookup and the constructor.
    missingId: {
      id = 2131231122;
      // Each cast runs before its null check, so a view of the wrong type throws
      // ClassCastException at once, while an absent view gives null, which casts without error and
      // takes the break.
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131231130;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131231326;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The six image lookups run back to back; if image1 is missing, the search stops there and
      // image2 to image6 are never looked up.
      id = 2131231488;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131231489;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131231491;
      ImageView image3 = (ImageView) rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131231497;
      ImageView image4 = (ImageView) rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = 2131231507;
      ImageView image5 = (ImageView) rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = 2131231551;
      ImageView image6 = (ImageView) rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = 2131232244;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131232249;
      LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131232251;
      LinearLayout fourthLayout = (LinearLayout) rootView.findViewById(id);
      if (fourthLayout == null) {
        break missingId;
      }

      // Both lists are bound as RecyclerView; any subclass in the layout also passes the cast.
      id = 2131232506;
      RecyclerView firstRecycler = (RecyclerView) rootView.findViewById(id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = 2131232523;
      RecyclerView secondRecycler = (RecyclerView) rootView.findViewById(id);
      if (secondRecycler == null) {
        break missingId;
      }

      // The text lookups start here; a null at any of the seven stops the chain before the later
      // ones run.
      id = 2131232740;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131232742;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232755;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131232782;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131232825;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131232833;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131232834;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new StoreSuitItemActivityBinding((ConstraintLayout) rootView, firstLayout, button,
          frameLayout, image1, image2, image3, image4, image5, image6, secondLayout, thirdLayout,
          fourthLayout, firstRecycler, secondRecycler, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7);
    }
    // Runs only after a break; it converts the last id assigned into its resource name, so the
    // message names the first missing view and not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
