/*
 * Wraps the layout blog_group_tab_item, a LinearLayout root holding an icon, a title and a
 * divider, in typed final fields. inflate builds the tree and passes it to bind, which finds the
 * three children by id in order and throws naming the first one missing.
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

public final class BlogGroupTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Kept as a plain View, so any view class under the id view4 in the layout satisfies bind.
   */
  @NonNull
  public final View divider;

  public BlogGroupTabItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull View divider) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogGroupTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blog_group_tab_item, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogGroupTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The divider is found under view4, not under an id named divider, so a missing divider is
      // reported as view4 in the exception message.
      id = R.id.view4;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new BlogGroupTabItemBinding((LinearLayout) rootView, icon, title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
