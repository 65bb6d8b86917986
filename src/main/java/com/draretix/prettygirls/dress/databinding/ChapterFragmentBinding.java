/*
 * Exposes eleven required children of a layout with a LinearLayout root. The three-argument
 * inflate inflates that layout, adds it to the parent only when asked, and hands the root to bind.
 * bind looks the children up by id in the order of the constructor's parameters, throwing
 * NullPointerException with the resource name of the first one missing, and casts the root only
 * once all are found. The resulting fields are final, so the binding does not follow later changes
 * to the view tree.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class ChapterFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as Button, so bind requires a Button or subclass under this id.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Arguments must come in the order bind passes them; subtitle through subtitle3 and textView1
   * through textView3 share one type, so a swapped pair compiles and binds the wrong views.
   * NonNull is not checked at runtime here.
   */
  public ChapterFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView image, @NonNull RecyclerView listView, @NonNull TextView subtitle,
      @NonNull TextView subtitle2, @NonNull TextView subtitle3,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.listView = listView;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, since inflate with true returns the parent instead of the
    // layout root that bind casts; the parent still supplies layout parameters. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(2131427519, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterFragmentBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      // The typed local makes findViewById cast the found view, so another class under this id
      // throws ClassCastException before the null check; a null result passes the cast and reaches
      // the check.
      Button button = rootView.findViewById(2131231145);
      if (button == null) {
        id = 2131231145;
        break missingId;
      }

      ImageView image = rootView.findViewById(2131231551);
      if (image == null) {
        id = 2131231551;
        break missingId;
      }

      RecyclerView listView = rootView.findViewById(2131232519);
      if (listView == null) {
        id = 2131232519;
        break missingId;
      }

      TextView subtitle = rootView.findViewById(2131232751);
      if (subtitle == null) {
        id = 2131232751;
        break missingId;
      }

      TextView subtitle2 = rootView.findViewById(2131232825);
      if (subtitle2 == null) {
        id = 2131232825;
        break missingId;
      }

      TextView subtitle3 = rootView.findViewById(2131232829);
      if (subtitle3 == null) {
        id = 2131232829;
        break missingId;
      }

      // From here id is set before the lookup, so the break needs no assignment of its own and the
      // reported view is the same either way.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ChapterFragmentBinding((LinearLayout) rootView, button, image, listView, subtitle,
          subtitle2, subtitle3, imageView, recyclerView, textView1, textView2, textView3);
    }
    // Only the first absent child in lookup order is named; getResourceName gives its package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
