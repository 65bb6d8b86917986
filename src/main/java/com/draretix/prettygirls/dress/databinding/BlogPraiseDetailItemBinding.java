/*
 * Holds typed references to an image and four text views under a LinearLayout root, so callers
 * read fields instead of calling findViewById again. inflate builds the tree from the
 * blog_praise_detail_item layout and hands its root to bind. bind looks up each child in a fixed
 * order and either returns a fully populated binding or throws. getRoot returns the same root view
 * that was bound.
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

public final class BlogPraiseDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public BlogPraiseDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPraiseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, because attaching here would
    // return the parent instead. The parent can still supply layout params, and attaching is then
    // done separately below.
    View root = inflater.inflate(R.layout.blog_praise_detail_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPraiseDetailItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. Only a run
    // where all five lookups succeed reaches the return inside it.
    missingId: {
      id = 2131231487;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131232789;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131232823;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new BlogPraiseDetailItemBinding((LinearLayout) rootView, image, text1, text2, firstText, secondText);
    }
    // Reached only after a break. The id becomes its full resource name, so a missing
    // R.id.first_text is reported as package:id/first_text rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
