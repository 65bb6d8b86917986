/*
 * Holds one page of store items with a last-page flag and a cursor id for fetching the next page.
 */
package com.draretix.prettygirls.dress.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StorePage implements Serializable {
    /**
     * last : true
     */

    @SerializedName(value = "content")
    private List<StoreItem> storeItems;
    /**
     * True on the final page; false is also the value when the key is absent.
     */
    private boolean last;

    /**
     * Int cursor taken as received; this class does not advance it.
     */
    private int cursorId;

    public int getCursorId() {
        return cursorId;
    }

    public List<StoreItem> getStoreItems() {
        return storeItems;
    }

    public boolean isLast() {
        return last;
    }

    public void setCursorId(int cursorId) {
        this.cursorId = cursorId;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setStoreItems(List<StoreItem> storeItems) {
        this.storeItems = storeItems;
    }
}
