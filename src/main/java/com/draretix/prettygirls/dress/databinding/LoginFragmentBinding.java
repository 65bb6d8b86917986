/*
 * Inflates a layout and collects references to its linear sections, an image, two text views, a
 * divider and one more view, each looked up by id under the ConstraintLayout root. inflate only
 * builds the tree and defers to bind. bind walks the ids in a fixed order and stops at the first
 * that finds nothing, turning its resource name into a NullPointerException message. On success
 * every public field is non-null, and getRoot returns the same ConstraintLayout the fields were
 * found under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

/**
 * Binds eleven views of the login layout under a ConstraintLayout root; all are required.
 */
public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout loginButtonLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View laterLayout;

  public LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout emailLayout,
      @NonNull LinearLayout passwordLayout, @NonNull ImageView avatarImage,
      @NonNull LinearLayout loginButtonLayout, @NonNull LinearLayout footerLayout,
      @NonNull ConstraintLayout root, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull View divider,
      @NonNull View laterLayout) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.avatarImage = avatarImage;
    this.loginButtonLayout = loginButtonLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.laterLayout = laterLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root, which bind
    // casts to ConstraintLayout. The parent still supplies layout params, and attaching happens
    // afterwards only when asked.
    View root = inflater.inflate(2131427816, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id holds the last value assigned, which is the id of the view that was not
    // found. For example, if the titleText lookup fails, the error names that id rather than
    // divider's or laterLayout's, because those lookups never ran.
    missingId: {
      id = 2131231318;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131231327;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = 2131231329;
      LinearLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = 2131231496;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131232266;
      LinearLayout loginButtonLayout = rootView.findViewById(id);
      if (loginButtonLayout == null) {
        break missingId;
      }

      id = 2131232291;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of the wrong type throws ClassCastException
      // here, before the remaining views are searched for.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131232806;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232807;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232856;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // laterLayout is typed as a plain View, so any view class under this id satisfies it; its id
      // comes from the R class, unlike the numeric ids above.
      id = R.id.laterLayout;
      View laterLayout = rootView.findViewById(id);
      if (laterLayout == null) {
        break missingId;
      }

      // rootView and root are the same object, passed once for each of two constructor parameters.
      return new LoginFragmentBinding((ConstraintLayout) rootView, topLayout, emailLayout,
          passwordLayout, avatarImage, loginButtonLayout, footerLayout, root, titleText,
          subtitleText, divider, laterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
