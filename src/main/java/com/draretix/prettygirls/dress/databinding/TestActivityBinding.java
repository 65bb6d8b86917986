/*
 * Holds typed references to the children of one inflated layout whose top view is a FrameLayout,
 * so callers reach each child through a field instead of repeated lookups. Both inflate overloads
 * turn the layout resource into a view tree and hand its root to bind. bind looks up every
 * required child by ID and builds the instance in a single constructor call. If any child is
 * absent, bind throws before an object exists, so a binding returned by bind has every field
 * filled. The class keeps no other state.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;
import android.widget.TextView;

public final class TestActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the layout's top view and handed back unchanged by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button first132;

  @NonNull
  public final Button secondRg;

  @NonNull
  public final Button thirdTexts;

  @NonNull
  public final EditText firstEt;

  @NonNull
  public final EditText secondEt;

  @NonNull
  public final EditText thirdEt;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ScrollView rootScroll;

  /**
   * Typed as plain View, so callers need a cast for button-specific calls; bind accepts a view of
   * any class under this ID.
   */
  @NonNull
  public final View firstButton;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final View linearLayout;

  @NonNull
  public final View scrollView;

  @NonNull
  public final View secondButton;

  /**
   * Declared as TextView rather than EditText, so only TextView members are reachable without a
   * cast; an EditText under this ID still binds because it is a TextView subclass.
   */
  @NonNull
  public final TextView secondEditText;

  @NonNull
  public final View thirdButton;

  @NonNull
  public final EditText thirdEditText;

  public TestActivityBinding(@NonNull FrameLayout rootView, @NonNull Button first132,
      @NonNull Button secondRg, @NonNull Button thirdTexts, @NonNull EditText firstEt,
      @NonNull EditText secondEt, @NonNull EditText thirdEt, @NonNull LinearLayout layoutRoot,
      @NonNull ScrollView rootScroll,
      @NonNull View firstButton, @NonNull EditText firstEditText, @NonNull View linearLayout, @NonNull View scrollView, @NonNull View secondButton, @NonNull TextView secondEditText, @NonNull View thirdButton, @NonNull EditText thirdEditText) {
    this.rootView = rootView;
    this.first132 = first132;
    this.secondRg = secondRg;
    this.thirdTexts = thirdTexts;
    this.firstEt = firstEt;
    this.secondEt = secondEt;
    this.thirdEt = thirdEt;
    this.layoutRoot = layoutRoot;
    this.rootScroll = rootScroll;
    this.firstButton = firstButton;
    this.firstEditText = firstEditText;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.secondButton = secondButton;
    this.secondEditText = secondEditText;
    this.thirdButton = thirdButton;
    this.thirdEditText = thirdEditText;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to FrameLayout, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes get no parent to build
   * layout params from.
   */
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, so the inflated root (not the
   * parent) reaches bind. parent is still passed so the root's layout params are generated from
   * it. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427986, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout and a FrameLayout, or the final cast throws
   * ClassCastException. findViewById searches rootView and its descendants, and each result is
   * cast to the local's declared type, so a view of the wrong class under a required ID also
   * throws.
   */
  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed and
      // the error path can name that view.
      id = 2131231117;
      Button first132 = rootView.findViewById(2131231117);
      if (first132 == null) {
        break missingId;
      }

      id = 2131231146;
      Button secondRg = rootView.findViewById(2131231146);
      if (secondRg == null) {
        break missingId;
      }

      id = 2131231147;
      Button thirdTexts = rootView.findViewById(2131231147);
      if (thirdTexts == null) {
        break missingId;
      }

      id = 2131231278;
      EditText firstEt = rootView.findViewById(2131231278);
      if (firstEt == null) {
        break missingId;
      }

      id = 2131231283;
      EditText secondEt = rootView.findViewById(2131231283);
      if (secondEt == null) {
        break missingId;
      }

      id = 2131231284;
      EditText thirdEt = rootView.findViewById(2131231284);
      if (thirdEt == null) {
        break missingId;
      }

      id = 2131232252;
      LinearLayout layoutRoot = rootView.findViewById(2131232252);
      if (layoutRoot == null) {
        break missingId;
      }

      id = 2131232538;
      ScrollView rootScroll = rootView.findViewById(2131232538);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.first_button;
      View firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_edit_text;
      EditText firstEditText = rootView.findViewById(id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      View linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      View scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_button;
      View secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      TextView secondEditText = rootView.findViewById(id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.third_button;
      View thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.third_edit_text;
      EditText thirdEditText = rootView.findViewById(id);
      if (thirdEditText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new TestActivityBinding((FrameLayout) rootView, first132, secondRg, thirdTexts,
          firstEt, secondEt, thirdEt, layoutRoot, rootScroll, firstButton, firstEditText, linearLayout, scrollView, secondButton, secondEditText, thirdButton, thirdEditText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
