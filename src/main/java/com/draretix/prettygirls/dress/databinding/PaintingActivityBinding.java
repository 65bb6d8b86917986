/*
 * Binds a ConstraintLayout-rooted layout holding a button, three FrameLayouts, an RCImageView, two
 * image views, four LinearLayouts, a progress bar, a toolbar and a text view. The one-argument
 * inflate forwards with no parent and no attach. The three-argument form inflates the layout
 * resource and passes the root to bind. bind checks fourteen children by resource ID in a fixed
 * order and throws naming the first missing one, so a returned binding has every field set.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;

public final class PaintingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final FrameLayout thirdFrameLayout;

  /**
   * RCImageView comes from an external widget library, so the layout must declare that class, or a
   * subclass, at this ID.
   */
  @NonNull
  public final RCImageView rcImageView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a platform Toolbar at
   * this ID would fail the assignment with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView;

  /**
   * Stores the fourteen views and the root in the fields of the same names, in the order bind
   * supplies them, without checking them.
   */
  public PaintingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout secondFrameLayout,
      @NonNull FrameLayout thirdFrameLayout, @NonNull RCImageView rcImageView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.thirdFrameLayout = thirdFrameLayout;
    this.rcImageView = rcImageView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply layout parameters declared on the layout's root
   * element, and the root stays unattached. The caller must place getRoot() in a window or parent
   * itself.
   */
  @NonNull
  public static PaintingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout parameters, and attaching is done separately below.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static PaintingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427902, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from the button to the text view, and the first null breaks out with id still set,
   * so the exception names only the earliest missing child.
   */
  @NonNull
  public static PaintingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131231127;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131231141;
      FrameLayout firstFrameLayout = rootView.findViewById(id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = 2131231325;
      FrameLayout secondFrameLayout = rootView.findViewById(id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = 2131231328;
      FrameLayout thirdFrameLayout = rootView.findViewById(id);
      if (thirdFrameLayout == null) {
        break missingId;
      }

      // A view at this ID of any class other than RCImageView throws ClassCastException instead of
      // taking the missing-view path.
      id = 2131231533;
      RCImageView rcImageView = rootView.findViewById(id);
      if (rcImageView == null) {
        break missingId;
      }

      id = 2131231545;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131231553;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      // Each of the four LinearLayout IDs must be present; a missing one stops the lookups before
      // the progress bar, toolbar and text view are checked.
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

      id = 2131232686;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The same ID value is also looked up in several other bindings in this package, because
      // resource IDs are shared app-wide.
      id = 2131232825;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PaintingActivityBinding((ConstraintLayout) rootView, button, firstFrameLayout,
          secondFrameLayout, thirdFrameLayout, rcImageView, firstImageView, secondImageView,
          firstLayout, secondLayout, thirdLayout, fourthLayout, progressBar, toolbar, textView);
    }
    // getResourceName turns the failed ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
