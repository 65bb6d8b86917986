/*
 * Binds a layout with a FrameLayout root that contains a button and two LinearLayout children.
 * Either inflate overload builds the tree and passes it to bind, which requires all three children
 * and throws naming the first missing one.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TeenyActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layout;

  public TeenyActivityBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull LinearLayout layout, @NonNull LinearLayout liftoff) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the explicit
    // addView below does the attaching.
    View root = inflater.inflate(2131427976, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenyActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out to the throw, and id then holds that child's id.
    missingId: {
      id = 2131231117;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131232242;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131232298;
      LinearLayout liftoff = (LinearLayout) rootView.findViewById(id);
      if (liftoff == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new TeenyActivityBinding((FrameLayout) rootView, button, layout, liftoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
