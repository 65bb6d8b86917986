/*
 * Binds a result dialog whose LinearLayout root holds two buttons, three images, two linear
 * layouts, a RecyclerView and three text views. bind, the only static factory, resolves these
 * eleven ids in a fixed order, starting with the buttons. Success yields a binding whose twelve
 * final fields, root included, are all non-null. Any gap throws with the resource name of the
 * first missing id.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChallengeResultDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Views are assigned by parameter position with no run-time null checks, so a direct caller must
   * pass them in this order.
   */
  public ChallengeResultDialogBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeResultDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Exits either through the return after all eleven lookups or through a break that keeps the
    // failing id in id.
    missingId: {
      // The buttons are checked first, so a layout lacking both a button and a text view is
      // reported by the button's id.
      id = 2131231117;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = 2131231120;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131231576;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131231583;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131232299;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131232304;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // The RecyclerView is found but not configured; setting an adapter and layout manager is
      // left to the binding's user.
      id = 2131232519;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232755;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131232815;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131232816;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any field
      // is set.
      return new ChallengeResultDialogBinding((LinearLayout) rootView, button1, button2, image1,
          image2, image3, layout1, layout2, recyclerView, text1, text2, text3);
    }
    // Turns the recorded id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
