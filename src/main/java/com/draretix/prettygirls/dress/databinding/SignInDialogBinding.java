/*
 * Holds the views of a layout rooted at a ConstraintLayout: a close button, a header image and two
 * RecyclerViews. Only bind is offered, so callers inflate the layout themselves and hand its root
 * over. bind checks five children in order and throws on the first one absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class SignInDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView itemList;

  /**
   * rangeLayout must exist and be passed, but only closeButton, headerImage, recyclerView and
   * itemList are kept.
   */
  public SignInDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView headerImage, @NonNull LinearLayout rangeLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.headerImage = headerImage;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run closeButton, headerImage, rangeLayout, recyclerView, then itemList. This order
   * decides which ID is reported when several are absent.
   */
  @NonNull
  public static SignInDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = 2131231117;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131231531;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131232245;
      LinearLayout rangeLayout = rootView.findViewById(id);
      if (rangeLayout == null) {
        break missingId;
      }

      id = 2131232521;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // Arguments put closeButton before headerImage to match the constructor, even though the
      // fields are declared in another order. Swapping these two same-typed arguments would still
      // compile.
      return new SignInDialogBinding((ConstraintLayout) rootView, closeButton, headerImage,
          rangeLayout, recyclerView, itemList);
    }
    // Example: a root holding everything except itemList leaves id at the item_list ID, whose
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
