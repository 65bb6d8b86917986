/*
 * Binds the social_fragment layout: a LinearLayout root with an EditText and two RecyclerViews.
 * bind requires all three children, in that order, and throws with the resource name of the first
 * absent ID. recyclerView1 must exist but is not stored.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class SocialFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final EditText searhInput;

  /**
   * Parameter order differs from field order, putting searhInput before both lists. bind passes
   * its arguments in this parameter order.
   */
  public SocialFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText searhInput,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.recyclerView2 = recyclerView2;
    this.searhInput = searhInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout parameters. The root is attached below only
    // when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.social_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = 2131231282;
      EditText searhInput = rootView.findViewById(id);
      if (searhInput == null) {
        break missingId;
      }

      id = 2131232498;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = 2131232513;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and otherwise throws ClassCastException once all three
      // lookups pass.
      return new SocialFragmentBinding((LinearLayout) rootView, searhInput, recyclerView1,
          recyclerView2);
    }
    // If the EditText is absent, neither list is looked up and id stays 2131231282.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
