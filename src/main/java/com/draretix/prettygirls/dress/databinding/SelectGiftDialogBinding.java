/*
 * Wraps an already inflated view tree rooted at a LinearLayout. It exposes its frame, close and
 * gift images, gift RecyclerViews, and balance, price and send labels as typed fields. There is no
 * inflate helper, so an instance comes from bind on an existing root or from the constructor
 * directly. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise it passes the views to the
 * constructor, which just stores them.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class SelectGiftDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  /**
   * Found by the section_layout_two id, not by an id named after this field.
   */
  @NonNull
  public final View bottomLayout;

  /**
   * An ImageView found by the close_button id, separate from ivClose, which bind finds by a
   * different id.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final View dialogFrame;

  @NonNull
  public final View giftImage;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View titleText;

  /**
   * Several neighbouring parameters share a type (LinearLayout, TextView, View), so a reordered
   * argument in bind's call would still compile and silently wire the wrong view. Keep this list
   * in step with the call at the end of bind.
   */
  public SelectGiftDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull LinearLayout layoutBody, @NonNull LinearLayout ll2,
      @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvGift, @NonNull TextView tvBalance, @NonNull TextView tvCurrentGift,
      @NonNull TextView tvGiftCount, @NonNull TextView tvPrice, @NonNull TextView tvSend,
      @NonNull View bottomLayout, @NonNull ImageView closeButton, @NonNull TextView confirmText, @NonNull View contentLayout, @NonNull View dialogFrame, @NonNull View giftImage, @NonNull RecyclerView giftRecycler, @NonNull TextView priceText, @NonNull View titleText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ll2 = ll2;
    this.linearLayout = linearLayout;
    this.rvGift = rvGift;
    this.tvBalance = tvBalance;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.confirmText = confirmText;
    this.contentLayout = contentLayout;
    this.dialogFrame = dialogFrame;
    this.giftImage = giftImage;
    this.giftRecycler = giftRecycler;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  /**
   * Returns the root that bind cast, so it is exactly the view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of this dialog's layout, and searches ids only within that tree. A root that
   * is not a LinearLayout fails with ClassCastException at the final cast, even when every child
   * is found.
   */
  @NonNull
  public static SelectGiftDialogBinding bind(@NonNull View rootView) {
    // Look up every required child; stop at the first missing one and report its resource name.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still names the lookup that
      // returned null. For example, if ivGift is absent, frameLayout and ivClose were found, id
      // holds ivGift's id, and no later search runs.
      id = 2131231314;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231487;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131231532;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = 2131232244;
      LinearLayout layoutBody = rootView.findViewById(id);
      if (layoutBody == null) {
        break missingId;
      }

      id = 2131232251;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = 2131232321;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131232516;
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      id = 2131232756;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = 2131232776;
      TextView tvCurrentGift = rootView.findViewById(id);
      if (tvCurrentGift == null) {
        break missingId;
      }

      id = 2131232790;
      TextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = 2131232833;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = 2131232834;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The ids from here on are R constants. A missing one is reported the same way as the
      // numeric ids above.
      id = R.id.section_layout_two;
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_frame;
      View dialogFrame = rootView.findViewById(id);
      if (dialogFrame == null) {
        break missingId;
      }

      id = R.id.gift_image;
      View giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_recycler;
      RecyclerView giftRecycler = rootView.findViewById(id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      View titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only if every search succeeded.
      return new SelectGiftDialogBinding((LinearLayout) rootView, frameLayout, ivClose, ivGift,
          layoutBody, ll2, linearLayout, rvGift, tvBalance, tvCurrentGift, tvGiftCount, tvPrice,
          tvSend, bottomLayout, closeButton, confirmText, contentLayout, dialogFrame, giftImage, giftRecycler, priceText, titleText);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
