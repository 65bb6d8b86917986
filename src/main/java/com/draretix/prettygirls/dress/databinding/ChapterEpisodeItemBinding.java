/*
 * Supplies typed references for a layout inflated through the three-argument inflate, which adds
 * the root to the given parent only when asked and then calls bind. bind checks the children one
 * by one, throws NullPointerException naming the first absent one, and casts the root to
 * LinearLayout only after all have been found. Fields are final and set once, so a binding always
 * refers to the views present when bind ran; views added or replaced later are not picked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

/**
 * Binding for an item layout with a LinearLayout root and ten required children.
 */
public final class ChapterEpisodeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as ImageView, so bind requires that class or a subclass under its id.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * Unlike imageView1, declared as plain View, so only the presence of this id is checked.
   */
  @NonNull
  public final View imageView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters follow bind's lookup order; image and image2, and subtitle, title, textView1 and
   * textView2, share types, so a swapped argument would still compile and bind the wrong view. The
   * NonNull annotations are not enforced here.
   */
  public ChapterEpisodeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image2, @NonNull RecyclerView listView, @NonNull TextView subtitle,
      @NonNull TextView title,
      @NonNull ImageView imageView1, @NonNull View imageView2, @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.listView = listView;
    this.subtitle = subtitle;
    this.title = title;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false because inflate with true would return the parent rather
    // than the item's root, which bind needs; the parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(2131427518, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterEpisodeItemBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      // The typed local makes findViewById cast the found view, so a view of another class under
      // this id throws ClassCastException before the null check.
      ImageView image = rootView.findViewById(2131231538);
      if (image == null) {
        id = 2131231538;
        break missingId;
      }

      ImageView image2 = rootView.findViewById(2131231540);
      if (image2 == null) {
        id = 2131231540;
        break missingId;
      }

      RecyclerView listView = rootView.findViewById(2131232523);
      if (listView == null) {
        id = 2131232523;
        break missingId;
      }

      TextView subtitle = rootView.findViewById(2131232815);
      if (subtitle == null) {
        id = 2131232815;
        break missingId;
      }

      TextView title = rootView.findViewById(2131232825);
      if (title == null) {
        id = 2131232825;
        break missingId;
      }

      // From here id is set before the lookup, so a failed check breaks out with id already
      // holding the missing view's id.
      id = R.id.image_view1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      // A View local, so no cast and no class check happen for this child.
      View imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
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

      // The cast to LinearLayout runs only after all ten lookups succeed, so a root of another
      // class fails with ClassCastException instead of the missing-view error.
      return new ChapterEpisodeItemBinding((LinearLayout) rootView, image, image2, listView,
          subtitle, title, imageView1, imageView2, recyclerView, textView1, textView2);
    }
    // Only the first missing child in lookup order is reported; getResourceName turns its id into
    // the package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
