/*
 * Binds the sign_in_item_mutil layout, a ConstraintLayout root holding an image, two RecyclerViews
 * and four text views. inflate creates the root, and bind resolves seven children in a fixed
 * order, returning the binding only if all exist. imageView is required by bind and passed to the
 * constructor but not stored, so callers cannot reach it through this object.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class SignInItemMutilBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTile;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView secondText;

  public SignInItemMutilBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView subTile, @NonNull TextView title,
      @NonNull TextView firstText, @NonNull RecyclerView itemList, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subTile = subTile;
    this.title = title;
    this.firstText = firstText;
    this.itemList = itemList;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemMutilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters but never attaches. The explicit addView below
    // does that, only for a true flag and a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_item_mutil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemMutilBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = 2131231543;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232508;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232755;
      TextView subTile = rootView.findViewById(id);
      if (subTile == null) {
        break missingId;
      }

      id = 2131232825;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout. It runs only
      // after all seven lookups succeed.
      return new SignInItemMutilBinding((ConstraintLayout) rootView, imageView, recyclerView,
          subTile, title, firstText, itemList, secondText);
    }
    // Example: if title is found but firstText is not, id is the first_text ID and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
