/*
 * Binds a LinearLayout-rooted layout with twelve required children, among them buttons, an
 * EditText, a RecyclerView and a Toolbar. The one-argument inflate delegates to the three-argument
 * form with no parent. That form inflates a fixed layout resource and hands the result to bind.
 * bind resolves the children by ID in order and constructs the binding only after every lookup
 * returned a view, so the final fields are set once.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button empButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final FrameLayout messageView;

  @NonNull
  public final ImageView insButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView statView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView panelView;

  @NonNull
  public final Toolbar timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the root first and then the children in the same order bind finds them; no argument is
   * checked here.
   */
  public ChatActivityBinding(@NonNull LinearLayout rootView, @NonNull Button empButton,
      @NonNull Button sendButton, @NonNull EditText inputView, @NonNull FrameLayout topBar,
      @NonNull FrameLayout messageView, @NonNull ImageView insButton, @NonNull ImageView iconView,
      @NonNull ImageView statView, @NonNull LinearLayout bottomBar,
      @NonNull RecyclerView panelView, @NonNull Toolbar timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.empButton = empButton;
    this.sendButton = sendButton;
    this.inputView = inputView;
    this.messageView = messageView;
    this.insButton = insButton;
    this.iconView = iconView;
    this.statView = statView;
    this.bottomBar = bottomBar;
    this.panelView = panelView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, for callers that attach getRoot themselves.
   */
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent; when parent is
    // null the root gets no layout params from it.
    View root = inflater.inflate(2131427525, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is updated before each of the twelve lookups, so after a break it identifies the one
      // that returned null; the literal appears twice and both copies must match.
      id = 2131231128;
      Button empButton = rootView.findViewById(2131231128);
      if (empButton == null) {
        break missingId;
      }

      id = 2131231142;
      Button sendButton = rootView.findViewById(2131231142);
      if (sendButton == null) {
        break missingId;
      }

      id = 2131231278;
      EditText inputView = rootView.findViewById(2131231278);
      if (inputView == null) {
        break missingId;
      }

      id = 2131231316;
      FrameLayout topBar = rootView.findViewById(2131231316);
      if (topBar == null) {
        break missingId;
      }

      id = 2131231321;
      FrameLayout messageView = rootView.findViewById(2131231321);
      if (messageView == null) {
        break missingId;
      }

      id = 2131231485;
      ImageView insButton = rootView.findViewById(2131231485);
      if (insButton == null) {
        break missingId;
      }

      id = 2131231487;
      ImageView iconView = rootView.findViewById(2131231487);
      if (iconView == null) {
        break missingId;
      }

      id = 2131231498;
      ImageView statView = rootView.findViewById(2131231498);
      if (statView == null) {
        break missingId;
      }

      id = 2131232315;
      LinearLayout bottomBar = rootView.findViewById(2131232315);
      if (bottomBar == null) {
        break missingId;
      }

      id = 2131232512;
      RecyclerView panelView = rootView.findViewById(2131232512);
      if (panelView == null) {
        break missingId;
      }

      id = 2131232686;
      // The generic call casts to Toolbar here; if the view under this ID is another class,
      // ClassCastException is thrown instead of the missing-view error.
      Toolbar timeText = rootView.findViewById(2131232686);
      if (timeText == null) {
        break missingId;
      }

      id = 2131232825;
      TextView titleText = rootView.findViewById(2131232825);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the root cast requires a LinearLayout.
      return new ChatActivityBinding((LinearLayout) rootView, empButton, sendButton, inputView,
          topBar, messageView, insButton, iconView, statView, bottomBar, panelView, timeText,
          titleText);
    }
    // For example, if every view before bottomBar were present and bottomBar were absent, id would
    // still hold 2131232315 here and the message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
