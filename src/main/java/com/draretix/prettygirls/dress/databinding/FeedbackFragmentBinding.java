/*
 * Binds a feedback layout rooted at a ConstraintLayout, exposing its inputs, action views, lists
 * and a linear container as fields. The parent given to inflate only supplies layout params until
 * addView attaches the root. bind fixes the order of the checks, so the error for a broken layout
 * names the earliest missing id in that order.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

/**
 * Binding for the feedback fragment layout with a ConstraintLayout root; all eight children are
 * required.
 */
public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button feedbackActionBtn;

  @NonNull
  public final EditText feedbackInputEt;

  @NonNull
  public final LinearLayout feedbackLa;

  @NonNull
  public final RecyclerView feedbackListRv;

  @NonNull
  public final View actionButton;

  /**
   * contentLayout is stored as a plain View, so bind does not check its concrete layout type.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order matches bind's lookups. Several parameters share a type, for example
   * feedbackInputEt and inputEditText are both EditText, so swapped arguments would still compile
   * and bind the wrong view.
   */
  public FeedbackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button feedbackActionBtn, @NonNull EditText feedbackInputEt,
      @NonNull LinearLayout feedbackLa, @NonNull RecyclerView feedbackListRv,
      @NonNull View actionButton, @NonNull View contentLayout, @NonNull EditText inputEditText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.feedbackActionBtn = feedbackActionBtn;
    this.feedbackInputEt = feedbackInputEt;
    this.feedbackLa = feedbackLa;
    this.feedbackListRv = feedbackListRv;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.inputEditText = inputEditText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step calls findViewById on rootView, which searches the root and every descendant, and
   * the sequence stops at the first null.
   */
  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if feedbackLa cannot be found, id is 2131232297 when the break runs, so
    // getResourceName reports that entry. feedbackListRv and the four views after it are then
    // skipped.
    missingId: {
      id = 2131231117;
      Button feedbackActionBtn = rootView.findViewById(id);
      if (feedbackActionBtn == null) {
        break missingId;
      }

      id = 2131231278;
      EditText feedbackInputEt = rootView.findViewById(id);
      if (feedbackInputEt == null) {
        break missingId;
      }

      id = 2131232297;
      LinearLayout feedbackLa = rootView.findViewById(id);
      if (feedbackLa == null) {
        break missingId;
      }

      id = 2131232511;
      RecyclerView feedbackListRv = rootView.findViewById(id);
      if (feedbackListRv == null) {
        break missingId;
      }

      id = R.id.action_button;
      View actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      EditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. A root of another type fails here with
      // ClassCastException, but only after every child lookup has succeeded.
      return new FeedbackFragmentBinding((ConstraintLayout) rootView, feedbackActionBtn,
          feedbackInputEt, feedbackLa, feedbackListRv, actionButton, contentLayout, inputEditText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflating with attachToRoot false makes inflate return the fragment root itself. When
   * attachToParent is true, the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
