/*
 * Binds a ConstraintLayout-rooted layout with four FrameLayouts, an RCImageView, four
 * LinearLayouts, a progress bar, a RecyclerView, a toolbar, a text view and a plain View. bind
 * resolves all fourteen children by resource ID and throws naming the first one missing. The
 * constructor maps the second and fourth of the LinearLayouts to its two layout fields. The
 * inflate overloads work as in the other bindings: one inflates with no parent, the other with an
 * optional parent and attach.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;

public final class PaintingFillActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final FrameLayout thirdFrameLayout;

  @NonNull
  public final FrameLayout fourthFrameLayout;

  @NonNull
  public final RCImageView rcImageView;

  /**
   * Holds the view bind found at its second LinearLayout ID, which reaches the constructor as its
   * secondLayout argument.
   */
  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Holds the view bind found at its fourth LinearLayout ID, which reaches the constructor as its
   * fourthLayout argument.
   */
  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView;

  /**
   * Typed only as View, so a view of any class at its ID is accepted, and callers must cast it to
   * use widget-specific methods.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order matches the lookup order in bind. The field names do not line up with the
   * parameter names for the layouts.
   */
  public PaintingFillActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout secondFrameLayout,
      @NonNull FrameLayout thirdFrameLayout, @NonNull FrameLayout fourthFrameLayout,
      @NonNull RCImageView rcImageView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull LinearLayout fourthLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView textView,
      @NonNull View view) {
    this.rootView = rootView;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.thirdFrameLayout = thirdFrameLayout;
    this.fourthFrameLayout = fourthFrameLayout;
    this.rcImageView = rcImageView;
    // Only the second and fourth layouts passed in are kept.
    this.firstLayout = secondLayout;
    this.secondLayout = fourthLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards with a null parent and no attach, so the root's own layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static PaintingFillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent only when asked, in which case parent
   * must be non-null.
   */
  @NonNull
  public static PaintingFillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427903, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintingFillActivityBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so a break leaves it at the child that was not found.
    int id;
    missingId: {
      id = 2131231141;
      FrameLayout firstFrameLayout = rootView.findViewById(id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      // Of the four FrameLayout IDs, only this one is not also looked up in
      // PaintingActivityBinding; the other three appear there too.
      id = 2131231315;
      FrameLayout secondFrameLayout = rootView.findViewById(id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = 2131231325;
      FrameLayout thirdFrameLayout = rootView.findViewById(id);
      if (thirdFrameLayout == null) {
        break missingId;
      }

      id = 2131231328;
      FrameLayout fourthFrameLayout = rootView.findViewById(id);
      if (fourthFrameLayout == null) {
        break missingId;
      }

      id = 2131231533;
      RCImageView rcImageView = rootView.findViewById(id);
      if (rcImageView == null) {
        break missingId;
      }

      // All four LinearLayout IDs must resolve for bind to succeed, including the first and third,
      // which are not kept in any field.
      id = 2131232232;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131232274;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131232293;
      LinearLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131232316;
      LinearLayout fourthLayout = rootView.findViewById(id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131232437;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This is a plain RecyclerView, so any RecyclerView subclass at this ID is accepted.
      id = 2131232495;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232686;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131232825;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The last lookup; a missing view here is reported only after every earlier child was found.
      id = 2131232859;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PaintingFillActivityBinding((ConstraintLayout) rootView, firstFrameLayout,
          secondFrameLayout, thirdFrameLayout, fourthFrameLayout, rcImageView, firstLayout,
          secondLayout, thirdLayout, fourthLayout, progressBar, recyclerView, toolbar, textView,
          view);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
