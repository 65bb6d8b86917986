/*
 * Forms a tree of store groups: each node has a type, id, title and icons, may hold child groups
 * in storeGroups, and may hold one page of items in storePage. Gson builds the tree from nested
 * JSON, so a child group can carry its own children and page.
 */
package com.draretix.prettygirls.dress.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoreGroup implements Serializable {

    /**
     * Values for groupType; the setter accepts any int, and 0 is also the default for an unset
     * field.
     */
    public static final int GROUP_TYPE_SUIT = 0;
    public static final int GROUP_TYPE_FITTING = 1;

    /**
     * groupType : 0
     * id : 2
     * shopGroups : [{"groupType":0,"id":4,"title":"lop"}]
     * title : 男主动漫
     */

    private int groupType;
    private long id;
    /**
     * Gson maps the JSON key "shopGroups" onto this list of the same type, which is what makes the
     * structure recursive.
     */
    @SerializedName(value = "shopGroups")
    private List<StoreGroup> storeGroups;
    /**
     * Maps JSON "shopItems" to a StorePage object, not a list, so the group carries paging data
     * with its items.
     */
    @SerializedName(value = "shopItems")
    private StorePage storePage;
    private String title;
    private String titleIcon;
    private String titleIconActive;
    /**
     * Set on its own and never derived from storeGroups, so it can disagree with whether that list
     * is null or empty.
     */
    private boolean hasChildGroup;

    public int getGroupType() {
        return groupType;
    }

    public long getId() {
        return id;
    }

    /**
     * Null when the JSON has no "shopGroups" key; callers must check before iterating.
     */
    public List<StoreGroup> getStoreGroups() {
        return storeGroups;
    }

    public StorePage getStorePage() {
        return storePage;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public String getTitleIconActive() {
        return titleIconActive;
    }

    public boolean isHasChildGroup() {
        return hasChildGroup;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setHasChildGroup(boolean hasChildGroup) {
        this.hasChildGroup = hasChildGroup;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStoreGroups(List<StoreGroup> storeGroups) {
        this.storeGroups = storeGroups;
    }

    public void setStorePage(StorePage storePage) {
        this.storePage = storePage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleIcon(String titleIcon) {
        this.titleIcon = titleIcon;
    }

    public void setTitleIconActive(String titleIconActive) {
        this.titleIconActive = titleIconActive;
    }
}
