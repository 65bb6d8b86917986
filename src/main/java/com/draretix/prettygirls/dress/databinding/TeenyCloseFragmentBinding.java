/*
 * Binds a layout rooted in a ConstraintLayout containing a button, two LinearLayouts and three
 * text views. inflate creates the tree, optionally attaches it, and calls bind. bind checks the
 * six children in order and throws with the resource name of the first one absent, so the holder
 * is never built from a partial layout.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TeenyCloseFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  public TeenyCloseFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull LinearLayout layout, @NonNull LinearLayout liftoff, @NonNull TextView nima,
      @NonNull TextView textView2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenyCloseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params only; attachment is done explicitly when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(2131427977, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenyCloseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id already set to the missing view's id, so later
    // lookups are skipped.
    missingId: {
      id = 2131231117;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131232222;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131232223;
      LinearLayout liftoff = (LinearLayout) rootView.findViewById(id);
      if (liftoff == null) {
        break missingId;
      }

      id = 2131232724;
      TextView nima = (TextView) rootView.findViewById(id);
      if (nima == null) {
        break missingId;
      }

      id = 2131232725;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232760;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new TeenyCloseFragmentBinding((ConstraintLayout) rootView, button, layout, liftoff,
          nima, textView2, textView);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
