/*
 * Wraps an already inflated view tree whose root is a LinearLayout and exposes its five required
 * children as final fields. bind looks each child up by ID in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws with the resource name of the first child
 * not found.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class ChapterRewardDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as plain View, so bind accepts any view class under this ID; callers cast it
   * themselves for type-specific calls.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final TextView titleView;

  public ChapterRewardDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull View imageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterRewardDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Setting id first keeps the error message tied to this lookup if it returns null.
      id = 2131231496;
      ImageView closeView = rootView.findViewById(2131231496);
      if (closeView == null) {
        break missingId;
      }

      id = 2131232520;
      RecyclerView recyclerView = rootView.findViewById(2131232520);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232825;
      TextView titleText = rootView.findViewById(2131232825);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_view;
      View imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; another root type throws
      // ClassCastException here even when all children were found.
      return new ChapterRewardDialogBinding((LinearLayout) rootView, closeView, recyclerView,
          titleText, imageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
