/*
 * Binds a layout rooted in a ConstraintLayout that holds a button, a nested recycler list and
 * three text views. inflate builds the tree from its layout resource, optionally adds it to a
 * parent, then passes the root to bind. bind looks up each child in a fixed order and throws with
 * the resource name of the first absent one.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draretix.prettygirls.dress.R;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondNumber;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText;

  public TaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull RecyclerView recyclerView, @NonNull TextView secondNumber,
      @NonNull TextView secondText,
      @NonNull TextView firstText) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.secondNumber = secondNumber;
    this.secondText = secondText;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater still uses parent to create layout params without attaching;
    // the attach happens separately below.
    View root = inflater.inflate(2131427975, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still holding that view's id, so the message names
    // the exact missing child.
    missingId: {
      id = 2131231117;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131232813;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232820;
      TextView secondNumber = (TextView) rootView.findViewById(id);
      if (secondNumber == null) {
        break missingId;
      }

      id = 2131232825;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new TaskItemBinding((ConstraintLayout) rootView, button, recyclerView, secondNumber,
          secondText, firstText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
