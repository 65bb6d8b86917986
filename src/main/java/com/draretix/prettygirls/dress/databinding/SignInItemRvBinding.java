/*
 * Binds the sign_in_item_rv layout, a LinearLayout root with ten required children: five
 * ImageViews, four TextViews and one plain View. bind looks each one up in order and throws with
 * the resource name of the first one missing. When all exist, it passes every view to the
 * constructor, which keeps all ten plus the root.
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

public final class SignInItemRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title5;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View thirdImage;

  /**
   * Each parameter maps one to one onto the field of the same name, so the constructor's parameter
   * order must match the call in bind.
   */
  public SignInItemRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView title1,
      @NonNull TextView title5,
      @NonNull ImageView firstImage, @NonNull TextView firstText, @NonNull ImageView secondImage, @NonNull TextView secondText, @NonNull View thirdImage) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.title1 = title1;
    this.title5 = title5;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it picks up parent's layout parameters. It is added to
    // parent only when asked, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemRvBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = 2131231489;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131231543;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131231544;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131232754;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = 2131232795;
      TextView title5 = rootView.findViewById(id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_image;
      // thirdImage is declared as View, so whatever widget carries this ID passes. The ImageView
      // and TextView locals are generic assignments that throw ClassCastException if the found
      // view has another type.
      View thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Arguments follow the lookup order, and adjacent
      // same-typed ones such as imageView1 to imageView3 would still compile if swapped.
      return new SignInItemRvBinding((LinearLayout) rootView, imageView1, imageView2, imageView3,
          title1, title5, firstImage, firstText, secondImage, secondText, thirdImage);
    }
    // Example: a root missing only thirdImage leaves id at the third_image ID after nine
    // successful lookups, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
