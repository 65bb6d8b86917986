/*
 * Binds a gift dialog: a ConstraintLayout root with two images, a LinearLayout, a RecyclerView and
 * a title. The caller inflates the view and passes the root to bind, which requires all five
 * children in order and throws with the first missing one's resource name. The finished binding
 * exposes one image and the list.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NewUserGiftDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * imageView receives the first ImageView that bind finds and secondImage the second; both have
   * the same type, so only their position tells them apart.
   */
  public NewUserGiftDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView secondImage,
      @NonNull LinearLayout giftLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserGiftDialogBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing view's id.
    int id;
    missingId: {
      id = 2131231117;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231502;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131232221;
      LinearLayout giftLayout = (LinearLayout) rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      // bind leaves the RecyclerView as found and sets nothing on it.
      id = 2131232508;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232825;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new NewUserGiftDialogBinding((ConstraintLayout) rootView, imageView, secondImage,
          giftLayout, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
