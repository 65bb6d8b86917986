/*
 * A titled list of dress items, each an Item holding a dress group id, a dress item id and an icon
 * string.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyDressFittingsResponse {

    /**
     * Gson reads the JSON key items into itemList, so the annotation string, not the field name,
     * sets the key.
     */
    @SerializedName("items")
    private List<Item> itemList;
    private String title;

    public List<Item> getItemList() {
        return itemList;
    }

    public String getTitle() {
        return title;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Item is an inner, non-static class, so code outside needs a response instance to create one,
     * as in response.new Item(). Its two ids are longs that read 0 when unset.
     */
    public class Item {
        private long dressGroupId;
        private String dressIcon;
        private long dressItemId;

        public long getDressGroupId() {
            return dressGroupId;
        }

        public String getDressIcon() {
            return dressIcon;
        }

        public long getDressItemId() {
            return dressItemId;
        }

        public void setDressGroupId(long dressGroupId) {
            this.dressGroupId = dressGroupId;
        }

        public void setDressIcon(String dressIcon) {
            this.dressIcon = dressIcon;
        }

        public void setDressItemId(long dressItemId) {
            this.dressItemId = dressItemId;
        }
    }
}
