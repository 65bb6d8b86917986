/*
 * Binds a layout with a FrameLayout root containing a button and a LinearLayout. inflate builds
 * the tree, optionally attaches it, and passes it to bind. bind requires both children and throws
 * naming the first one absent.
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

public final class TeenyFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  public TeenyFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull LinearLayout liftoff) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives the root parent-based layout params; attaching is
    // done explicitly and then needs a non-null parent.
    View root = inflater.inflate(2131427982, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing view's id, so the second lookup is
    // skipped if the button is absent.
    missingId: {
      id = 2131231123;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131232294;
      LinearLayout liftoff = (LinearLayout) rootView.findViewById(id);
      if (liftoff == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout.
      return new TeenyFragmentBinding((FrameLayout) rootView, button, liftoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
