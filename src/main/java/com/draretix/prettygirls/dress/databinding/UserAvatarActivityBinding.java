/*
 * Binds the children of a ConstraintLayout-rooted screen holding several GridViews, images,
 * layouts and plain views into final typed fields. Both inflate overloads create the tree and pass
 * its root to bind. bind checks each required ID in order and either builds the binding in one
 * constructor call or throws, naming the first ID it did not find. Some views are required by bind
 * but not kept as fields, so the layout must keep them all the same.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class UserAvatarActivityBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveAvatar;

  /**
   * GridView fields must be real GridView instances in the layout, or the cast in bind throws.
   */
  @NonNull
  public final GridView gvGirlsImage;

  @NonNull
  public final GridView gvLocalImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSaveAvatar;

  @NonNull
  public final LinearLayout layoutNatureImage;

  @NonNull
  public final LinearLayout layoutNetworkImage;

  @NonNull
  public final TextView tvNatureImage;

  @NonNull
  public final TextView tvNetworkImage;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewLocalImage;

  @NonNull
  public final View viewRecommendedImage;

  /**
   * Filled from R.id.button as plain View.
   */
  @NonNull
  public final View button;

  @NonNull
  public final GridView firstGrid;

  @NonNull
  public final View firstImage;

  @NonNull
  public final View firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View firstView;

  @NonNull
  public final GridView secondGrid;

  /**
   * Unlike the other second* views, this one is typed ImageView, so a non-ImageView under
   * second_image fails the cast in bind.
   */
  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View secondLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View secondView;

  /**
   * Assigns most parameters to fields with no checks. Many parameters share View, GridView or
   * TextView types, so the argument order in bind must match this list exactly; a swap would
   * compile.
   */
  public UserAvatarActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveAvatar, @NonNull GridView gvGirlsImage, @NonNull GridView gvLocalImage,
      @NonNull ImageView ivBack, @NonNull ImageView ivSaveAvatar,
      @NonNull LinearLayout layoutNatureImage, @NonNull LinearLayout layoutNetworkImage,
      @NonNull TextView tvHotRecommended, @NonNull TextView tvNatureImage,
      @NonNull TextView tvNetworkImage, @NonNull View viewLocalImage,
      @NonNull View viewRecommendedImage,
      @NonNull View button, @NonNull GridView firstGrid, @NonNull View firstImage, @NonNull View firstLayout, @NonNull TextView firstText, @NonNull View firstView, @NonNull GridView secondGrid, @NonNull ImageView secondImage, @NonNull View secondLayout, @NonNull TextView secondText, @NonNull View secondView) {
    this.rootView = rootView;
    this.btnSaveAvatar = btnSaveAvatar;
    this.gvGirlsImage = gvGirlsImage;
    this.gvLocalImage = gvLocalImage;
    this.ivBack = ivBack;
    this.ivSaveAvatar = ivSaveAvatar;
    this.layoutNatureImage = layoutNatureImage;
    this.layoutNetworkImage = layoutNetworkImage;
    this.tvNatureImage = tvNatureImage;
    this.tvNetworkImage = tvNetworkImage;
    this.viewLocalImage = viewLocalImage;
    this.viewRecommendedImage = viewRecommendedImage;
    this.button = button;
    this.firstGrid = firstGrid;
    this.firstImage = firstImage;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.firstView = firstView;
    this.secondGrid = secondGrid;
    this.secondImage = secondImage;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static UserAvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand, so bind receives the inflated root
   * itself. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static UserAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131428012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the final cast throws ClassCastException; each child is
   * cast to its local's type as it is assigned.
   */
  @NonNull
  public static UserAvatarActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id records the ID under lookup, so a break carries the failing one to the error path.
      id = 2131231140;
      Button btnSaveAvatar = rootView.findViewById(2131231140);
      if (btnSaveAvatar == null) {
        break missingId;
      }

      id = 2131231346;
      GridView gvGirlsImage = rootView.findViewById(2131231346);
      if (gvGirlsImage == null) {
        break missingId;
      }

      id = 2131231347;
      GridView gvLocalImage = rootView.findViewById(2131231347);
      if (gvLocalImage == null) {
        break missingId;
      }

      id = 2131231488;
      ImageView ivBack = rootView.findViewById(2131231488);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131231586;
      ImageView ivSaveAvatar = rootView.findViewById(2131231586);
      if (ivSaveAvatar == null) {
        break missingId;
      }

      id = 2131232277;
      LinearLayout layoutNatureImage = rootView.findViewById(2131232277);
      if (layoutNatureImage == null) {
        break missingId;
      }

      id = 2131232284;
      LinearLayout layoutNetworkImage = rootView.findViewById(2131232284);
      if (layoutNetworkImage == null) {
        break missingId;
      }

      // Required by bind even though no field keeps it.
      id = 2131232779;
      TextView tvHotRecommended = rootView.findViewById(2131232779);
      if (tvHotRecommended == null) {
        break missingId;
      }

      id = 2131232788;
      TextView tvNatureImage = rootView.findViewById(2131232788);
      if (tvNatureImage == null) {
        break missingId;
      }

      id = 2131232796;
      TextView tvNetworkImage = rootView.findViewById(2131232796);
      if (tvNetworkImage == null) {
        break missingId;
      }

      id = 2131232863;
      View viewLocalImage = rootView.findViewById(2131232863);
      if (viewLocalImage == null) {
        break missingId;
      }

      id = 2131232864;
      View viewRecommendedImage = rootView.findViewById(2131232864);
      if (viewRecommendedImage == null) {
        break missingId;
      }

      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.first_grid;
      GridView firstGrid = rootView.findViewById(id);
      if (firstGrid == null) {
        break missingId;
      }

      id = R.id.first_image;
      View firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_layout;
      View firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.second_grid;
      GridView secondGrid = rootView.findViewById(id);
      if (secondGrid == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_layout;
      View secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast comes last.
      return new UserAvatarActivityBinding((ConstraintLayout) rootView, btnSaveAvatar, gvGirlsImage,
          gvLocalImage, ivBack, ivSaveAvatar, layoutNatureImage, layoutNetworkImage,
          tvHotRecommended, tvNatureImage, tvNetworkImage, viewLocalImage, viewRecommendedImage, button, firstGrid, firstImage, firstLayout, firstText, firstView, secondGrid, secondImage, secondLayout, secondText, secondView);
    }
    // getResourceName builds the package:type/entry name for the message, or throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
