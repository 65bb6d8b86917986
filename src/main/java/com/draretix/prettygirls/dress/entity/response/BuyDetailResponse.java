/*
 * Carries the detail view of a buyable item: the BuyItem itself, its DressStyle list, its Fitting
 * list with a separate list of icon strings, and flat display fields. Nothing here links
 * dressItems to dressItemIcons by index or size. Whoever fills and reads the object must keep any
 * pairing between them.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.DressStyle;
import com.draretix.prettygirls.dress.entity.Fitting;

import java.util.List;

public class BuyDetailResponse {

    private BuyItem buyItem;
    private List<DressStyle> dressStyles;
    private List<Fitting> dressItems;
    private List<String> dressItemIcons;

    /**
     * The remaining fields are flat display values; bgImg and poster are plain strings whose
     * format nothing here checks.
     */
    private String bgImg;
    private String info;
    /**
     * itemType is a plain int with no constants declared in this class, and it reads as 0 when
     * unset.
     */
    private int itemType;
    private String poster;
    private String title;
    /**
     * planTag, like every list field in this class, is null until its setter is called, not an
     * empty list.
     */
    private List<String> planTag;

    public String getBgImg() {
        return bgImg;
    }

    public BuyItem getBuyItem() {
        return buyItem;
    }

    public List<String> getDressItemIcons() {
        return dressItemIcons;
    }

    public List<Fitting> getDressItems() {
        return dressItems;
    }

    public List<DressStyle> getDressStyles() {
        return dressStyles;
    }

    public String getInfo() {
        return info;
    }

    public int getItemType() {
        return itemType;
    }

    public List<String> getPlanTag() {
        return planTag;
    }

    public String getPoster() {
        return poster;
    }

    public String getTitle() {
        return title;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setBuyItem(BuyItem buyItem) {
        this.buyItem = buyItem;
    }

    public void setDressItemIcons(List<String> dressItemIcons) {
        this.dressItemIcons = dressItemIcons;
    }

    public void setDressItems(List<Fitting> dressItems) {
        this.dressItems = dressItems;
    }

    public void setDressStyles(List<DressStyle> dressStyles) {
        this.dressStyles = dressStyles;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPlanTag(List<String> planTag) {
        this.planTag = planTag;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
