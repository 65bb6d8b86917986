/*
 * Binds the feedback screen layout, a LinearLayout holding a toolbar, text inputs, lists and an
 * action view. The one-argument inflate uses no parent and no attaching; the three-argument form
 * lets a parent supply layout params. Both end in bind, which resolves nine children in order and
 * throws on the first one missing.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button feedbackActionBtn;

  @NonNull
  public final EditText feedbackInputEt;

  @NonNull
  public final RecyclerView feedbackListRv;

  @NonNull
  public final Toolbar feedbackTb;

  /**
   * actionButton is typed as View, so callers must cast it to reach button or text methods.
   */
  @NonNull
  public final View actionButton;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Callers other than bind must pass views taken from one inflated tree; nothing here
   * cross-checks them.
   */
  public FeedbackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button feedbackActionBtn, @NonNull EditText feedbackInputEt,
      @NonNull RecyclerView feedbackListRv, @NonNull Toolbar feedbackTb,
      @NonNull TextView titleNameTx,
      @NonNull View actionButton, @NonNull EditText inputEditText, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.feedbackActionBtn = feedbackActionBtn;
    this.feedbackInputEt = feedbackInputEt;
    this.feedbackListRv = feedbackListRv;
    this.feedbackTb = feedbackTb;
    this.actionButton = actionButton;
    this.inputEditText = inputEditText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a LinearLayout root for the final cast. Lookups run in the order below and stop at
   * the first missing child.
   */
  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the first four views are found but the view at 2131232825 is not, id keeps that
    // value and the message names it. actionButton, inputEditText, recyclerView and toolbar are
    // then never searched.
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

      id = 2131232511;
      RecyclerView feedbackListRv = rootView.findViewById(id);
      if (feedbackListRv == null) {
        break missingId;
      }

      id = 2131232686;
      Toolbar feedbackTb = rootView.findViewById(id);
      if (feedbackTb == null) {
        break missingId;
      }

      id = 2131232825;
      TextView titleNameTx = rootView.findViewById(id);
      if (titleNameTx == null) {
        break missingId;
      }

      id = R.id.action_button;
      View actionButton = rootView.findViewById(id);
      if (actionButton == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FeedbackActivityBinding((LinearLayout) rootView, feedbackActionBtn,
          feedbackInputEt, feedbackListRv, feedbackTb, titleNameTx, actionButton, inputEditText, recyclerView, toolbar);
    }
    // The exception carries the resource name, not the raw number, so the log shows which id is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With no parent, the
   * root's layout_ attributes produce no layout params, so the container it is later added to
   * decides them.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed so inflate returns the new root rather than parent. addView then attaches it
   * when requested, and bind checks the tree either way.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
