/*
 * Binds a blog list item that shows an image, rooted at a LinearLayout, and composes two nested
 * bindings: the comment area under command and the header under headView. bind finds each nested
 * root, hands it to that binding's own bind, then resolves the image container, an RCImageView, a
 * TailTextView and a plain TextView. A failure anywhere, outer or nested, ends in a
 * NullPointerException naming the missing id.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.ui.view.TailTextView;
import android.widget.TextView;

public final class BlogItemImgRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RCImageView image;

  @NonNull
  public final TailTextView content;

  @NonNull
  public final BlogItemCommentBinding commentBinding;

  @NonNull
  public final BlogItemHeadBinding headBinding;

  @NonNull
  public final TextView contentText;

  public BlogItemImgRvBinding(@NonNull LinearLayout root,
      @NonNull BlogItemCommentBinding commentBinding, @NonNull FrameLayout imgContainer,
      @NonNull BlogItemHeadBinding headBinding, @NonNull RCImageView image,
      @NonNull TailTextView content,
      @NonNull TextView contentText) {
    this.root = root;
    this.image = image;
    this.content = content;
    this.commentBinding = commentBinding;
    this.headBinding = headBinding;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogItemImgRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blog_item_img_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogItemImgRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.command;
      View commandBinding = rootView.findViewById(id);
      if (commandBinding == null) {
        break missingId;
      }
      // The nested bind runs before the outer lookups continue. A missing view inside the comment
      // area, such as praise_icon, is therefore reported by that inner exception, and imgContainer
      // is never checked.
      BlogItemCommentBinding binding_commandBinding = BlogItemCommentBinding.bind(commandBinding);

      id = R.id.imgContainer;
      FrameLayout imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // Same pattern as the comment area: headView itself must exist, then every header id must
      // exist inside it.
      BlogItemHeadBinding binding_headView = BlogItemHeadBinding.bind(headView);

      id = R.id.image;
      RCImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // content must be a TailTextView or a subclass. A plain TextView under this id passes the
      // null check and fails with ClassCastException at this assignment.
      id = R.id.content;
      TailTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // content_text is a separate id from content, so the layout needs both a TailTextView and
      // this TextView.
      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      return new BlogItemImgRvBinding((LinearLayout) rootView, binding_commandBinding,
          imgContainer, binding_headView, image, content, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
