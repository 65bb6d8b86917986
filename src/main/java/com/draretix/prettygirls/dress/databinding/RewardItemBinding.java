/*
 * Binds the reward_item layout, a LinearLayout row holding an icon and an amount text. inflate
 * builds the row and delegates to bind. bind looks up iv_money, then tv_money_num, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class RewardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Takes the icon before the amount, the reverse of the field order. The two have distinct types,
   * so a swap would not compile.
   */
  public RewardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_money;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws ClassCastException.
      return new RewardItemBinding((LinearLayout) rootView, iconImage, amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
