/*
 * A DiffUtil callback that treats two positions as the same item exactly when their elements are
 * equal by equals, and applies the same test to contents. A null list counts as empty.
 */
package com.draretix.prettygirls.dress.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class EqualsDiffCallBack<T> extends DiffUtil.Callback {

  public List<T> oldList;
  public List<T> newList;

  public EqualsDiffCallBack(List<T> oldList, List<T> newList) {
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override
  public int getOldListSize() {
    return oldList == null ? 0 : oldList.size();
  }

  @Override
  public int getNewListSize() {
    return newList == null ? 0 : newList.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

    // The size checks guard the index lookups. DiffUtil asks about contents only after this has
    // returned true, so areContentsTheSame can skip them.
    return oldList.size() > oldItemPosition
        && newList.size() > newItemPosition
        && oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
  }
}
