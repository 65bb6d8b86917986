/*
 * Binds a layout rooted in a ConstraintLayout that holds a button, two LinearLayouts and two text
 * views. inflate creates the tree, optionally adds it to a parent, and calls bind. bind checks all
 * five children in order before building the holder, and throws with the resource name of the
 * first missing child.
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

public final class TeenyOpenFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  public TeenyOpenFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull LinearLayout layout, @NonNull LinearLayout liftoff, @NonNull TextView nima,
      @NonNull TextView nima1) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenyOpenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so parent supplies layout params without the inflater attaching; addView
    // below does that and needs a non-null parent.
    View root = inflater.inflate(2131427983, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenyOpenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still holding that child's id, and later lookups are
    // not run.
    missingId: {
      id = 2131231135;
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
      TextView nima1 = (TextView) rootView.findViewById(id);
      if (nima1 == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new TeenyOpenFragmentBinding((ConstraintLayout) rootView, button, layout, liftoff,
          nima, nima1);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
