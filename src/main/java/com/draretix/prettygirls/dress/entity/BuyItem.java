/*
 * Holds the purchase terms of one item. Every field except got is read-only, and setGot lets an
 * item be marked as owned in place after it is bought.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * How something is bought: its price and kind of price, a discount, a cool-down and whether the user
 * already owns it. updateAt and coolTimeLeft are in milliseconds.
 */
public class BuyItem implements Serializable {
    private long id;
    private int itemType;
    private String icon;
    private int priceType;
    private int price;
    private int pricePaid;
    /**
     * Says whether discountPrice applies. Both prices are kept, and no method here picks between
     * them, so callers check this flag first.
     */
    private boolean discountEnable;
    private int discountPrice;
    private boolean got;
    private String adId;
    private long updateAt;
    /**
     * Nothing here counts this down. It stays the value that was read, together with updateAt.
     */
    private long coolTimeLeft;

    public String getAdId() {
        return adId;
    }

    public long getCoolTimeLeft() {
        return coolTimeLeft;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public int getPrice() {
        return price;
    }

    public int getPricePaid() {
        return pricePaid;
    }

    public int getPriceType() {
        return priceType;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public boolean isDiscountEnable() {
        return discountEnable;
    }

    public boolean isGot() {
        return got;
    }

    public void setGot(boolean got) {
        this.got = got;
    }
}
