/*
 * Binds a grouped record entry: a header text above a nested RecyclerView of items, under a
 * LinearLayout root. inflate creates the entry and hands its root to bind. bind checks the list
 * first, then the header, and returns the binding only if both exist. Otherwise it throws, naming
 * the missing id.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draretix.prettygirls.dress.R;

public final class PresentRecordGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A RecyclerView nested inside this row, so each group entry carries its own list of items.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView headerText;

  public PresentRecordGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemList, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentRecordGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the returned view as the
    // entry root. This is the form a RecyclerView adapter needs, since the RecyclerView attaches
    // rows itself.
    View root = inflater.inflate(R.layout.present_record_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentRecordGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Because item_list is checked before header_text, a layout missing both reports item_list.
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type raises ClassCastException after
      // both lookups succeed.
      return new PresentRecordGroupItemBinding((LinearLayout) rootView, itemList, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
