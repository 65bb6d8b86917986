/*
 * View binding for a LinearLayout screen with a submit button, a content EditText, a container
 * FrameLayout, five images, a RecyclerView, a Toolbar and two text views. inflate either passes no
 * parent or inflates detached and adds the root to the given parent, then calls bind. bind looks
 * up twelve children in a fixed order and throws on the first one absent, so dropping one of these
 * views from the layout fails at bind time rather than later.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AddBlogActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView countText;

  /**
   * Arguments follow the lookup order in bind, which calls this only after every lookup succeeds.
   */
  public AddBlogActivityBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull EditText contentEditText, @NonNull FrameLayout containerLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView countText,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentEditText = contentEditText;
    this.containerLayout = containerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBlogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Form used for activity content: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBlogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(2131427362, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBlogActivityBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id is written to id, so a break carries the missing view's id to the
    // throw after this block.
    missingId: {
      id = 2131231142;
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131231277;
      EditText contentEditText = (EditText) rootView.findViewById(id);
      if (contentEditText == null) {
        break missingId;
      }

      id = 2131231323;
      FrameLayout containerLayout = (FrameLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131231489;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231506;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231551;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231563;
      ImageView fourthImage = (ImageView) rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131231564;
      ImageView fifthImage = (ImageView) rootView.findViewById(id);
      if (fifthImage == null) {
        break missingId;
      }

      id = 2131232500;
      // Each cast assumes the found view has the declared type; a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232686;
      // This is the AndroidX appcompat Toolbar, so the layout must use that class for this id.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131232814;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = 2131232825;
      TextView extraText = (TextView) rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new AddBlogActivityBinding((LinearLayout) rootView, submitButton, contentEditText,
          containerLayout, firstImage, secondImage, thirdImage, fourthImage, fifthImage,
          recyclerView, toolbar, countText, extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id; e.g. if every view before the Toolbar was found, it
    // carries the Toolbar's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
