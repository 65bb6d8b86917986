/*
 * Binds a text-only blog list item, rooted at a LinearLayout. It composes the comment-area binding
 * found under command and the header binding found under headView with a TextView for the content.
 * It uses the same ids as the image item for command, imgContainer, headView and content, but
 * types content as a plain TextView rather than TailTextView. bind runs the nested binds as it
 * goes and throws with the name of the first missing id.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class BlogItemRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final BlogItemCommentBinding commentBinding;

  @NonNull
  public final BlogItemHeadBinding headBinding;

  public BlogItemRvBinding(@NonNull LinearLayout root,
      @NonNull BlogItemCommentBinding commentBinding, @NonNull FrameLayout imgContainer,
      @NonNull BlogItemHeadBinding headBinding, @NonNull TextView content) {
    this.root = root;
    this.content = content;
    this.commentBinding = commentBinding;
    this.headBinding = headBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blog_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogItemRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.command;
      View commandBinding = rootView.findViewById(id);
      if (commandBinding == null) {
        break missingId;
      }
      // Inner lookups run here, before imgContainer and headView are checked, so a broken comment
      // area is reported first even if the header is also missing.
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
      BlogItemHeadBinding binding_headView = BlogItemHeadBinding.bind(headView);

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check; a root of another type fails here with
      // ClassCastException.
      return new BlogItemRvBinding((LinearLayout) rootView, binding_commandBinding, imgContainer,
          binding_headView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
