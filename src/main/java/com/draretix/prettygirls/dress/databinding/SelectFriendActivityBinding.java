/*
 * Holds typed references to the views of one inflated layout rooted at a LinearLayout: a search
 * box, a toolbar, SwipeRecyclerView lists, text labels and divider views. inflate builds the view
 * tree from a fixed layout resource and hands its root to bind. bind finds every required child by
 * id. It throws a NullPointerException naming the first id it cannot find, and otherwise passes
 * all the views to the constructor. The resulting object only stores references and does not
 * change the views.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.draretix.prettygirls.dress.R;

public final class SelectFriendActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever root it is given to
   * LinearLayout, so a layout with any other root type fails with ClassCastException even when
   * every child is present.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final SwipeRecyclerView rvFriendList;

  @NonNull
  public final SwipeRecyclerView rvSelectedList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View xvBottomLine;

  @NonNull
  public final View xvLine;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View footerLayout;

  /**
   * A SwipeRecyclerView found by its own id, separate from rvFriendList. bind fails unless both
   * exist.
   */
  @NonNull
  public final SwipeRecyclerView friendRecycler;

  @NonNull
  public final View searchInput;

  @NonNull
  public final SwipeRecyclerView selectedRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  public SelectFriendActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout llChecked,
      @NonNull SwipeRecyclerView rvFriendList, @NonNull SwipeRecyclerView rvSelectedList,
      @NonNull Toolbar toolbar, @NonNull TextView tvClear, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull View xvBottomLine, @NonNull View xvLine,
      @NonNull View bottomDivider, @NonNull TextView countText, @NonNull View footerLayout, @NonNull SwipeRecyclerView friendRecycler, @NonNull View searchInput, @NonNull SwipeRecyclerView selectedRecycler, @NonNull TextView titleText, @NonNull View topDivider) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.headerLayout = headerLayout;
    this.llChecked = llChecked;
    this.rvFriendList = rvFriendList;
    this.rvSelectedList = rvSelectedList;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
    this.xvBottomLine = xvBottomLine;
    this.xvLine = xvLine;
    this.bottomDivider = bottomDivider;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.friendRecycler = friendRecycler;
    this.searchInput = searchInput;
    this.selectedRecycler = selectedRecycler;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  /**
   * Returns the LinearLayout given to the constructor, typed narrower than ViewBinding's View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root gets no layout params from a
   * container.
   */
  @NonNull
  public static SelectFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout's own root, and bind needs that root. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(2131427935, parent, false);
    // Attaching happens by hand after inflating. A null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so when one returns null the break leaves
   * id holding exactly that id. For example, if edSearch is found but headerLayout is not, id
   * holds headerLayout's id and the later lookups never run.
   */
  @NonNull
  public static SelectFriendActivityBinding bind(@NonNull View rootView) {
    // Look up every required child; stop at the first missing one and report its resource name.
    int id;
    missingId: {
      id = 2131231282;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = 2131232262;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131232264;
      LinearLayout llChecked = rootView.findViewById(id);
      if (llChecked == null) {
        break missingId;
      }

      id = 2131232623;
      SwipeRecyclerView rvFriendList = rootView.findViewById(id);
      if (rvFriendList == null) {
        break missingId;
      }

      id = 2131232624;
      SwipeRecyclerView rvSelectedList = rootView.findViewById(id);
      if (rvSelectedList == null) {
        break missingId;
      }

      id = 2131232686;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131232771;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = 2131232773;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = 2131232825;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131232860;
      View xvBottomLine = rootView.findViewById(id);
      if (xvBottomLine == null) {
        break missingId;
      }

      id = 2131232861;
      View xvLine = rootView.findViewById(id);
      if (xvLine == null) {
        break missingId;
      }

      // From here on the ids come from the R class as named constants rather than literal numbers.
      // A missing one is handled the same way.
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.friend_recycler;
      SwipeRecyclerView friendRecycler = rootView.findViewById(id);
      if (friendRecycler == null) {
        break missingId;
      }

      id = R.id.search_input;
      View searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.selected_recycler;
      SwipeRecyclerView selectedRecycler = rootView.findViewById(id);
      if (selectedRecycler == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new SelectFriendActivityBinding((LinearLayout) rootView, edSearch,
          headerLayout, llChecked, rvFriendList, rvSelectedList, toolbar, tvClear, tvCount, tvTitle,
          xvBottomLine, xvLine, bottomDivider, countText, footerLayout, friendRecycler, searchInput, selectedRecycler, titleText, topDivider);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces here, at bind time, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
