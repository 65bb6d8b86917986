/*
 * Binds a screen layout with a LinearLayout root, exposing a button, content and footer layouts, a
 * SwipeRecyclerView list and a Toolbar. The one-argument inflate delegates to the three-argument
 * form with no parent, and that form inflates the layout and passes the root to bind. bind looks
 * up seven children in order, including two text views, and throws naming the first one absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class EmailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final SwipeRecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  public EmailActivityBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout content, @NonNull LinearLayout footer,
      @NonNull SwipeRecyclerView list, @NonNull Toolbar toolbar, @NonNull TextView publishEmail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.footer = footer;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the view is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static EmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout parameters, and attaching happens below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(2131427570, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores the id before the lookup, so breaking out leaves id pointing at the first
    // absent view, and the order from button through title decides which one is named when several
    // are missing.
    missingId: {
      id = 2131231124;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131232245;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = 2131232281;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = 2131232502;
      SwipeRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = 2131232686;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131232791;
      TextView publishEmail = rootView.findViewById(id);
      if (publishEmail == null) {
        break missingId;
      }

      id = 2131232825;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EmailActivityBinding((LinearLayout) rootView, button, content, footer, list,
          toolbar, publishEmail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
