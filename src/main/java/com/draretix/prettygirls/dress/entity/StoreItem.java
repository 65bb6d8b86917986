/*
 * Store entry read from the server; only buyItem and poster can be replaced after creation, and
 * every other field has no setter.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * An entry of the store: its pictures, its buy item and the group and item it leads to. timeLeft
 * is the time its offer still runs, in milliseconds.
 */
public class StoreItem implements Serializable {
    private long id;
    private String poster;
    private String banner;
    private String tagIcon;
    /**
     * Held as a long: a day is 86,400,000 ms, and an int would run out near 24.8 days
     * (2,147,483,647 ms).
     */
    private long timeLeft;
    private boolean got;
    /**
     * Java serialization of a StoreItem writes this field too, so it needs a Serializable BuyItem
     * or a null value.
     */
    private BuyItem buyItem;
    private long targetGroupId;
    private long targetId;

    public String getBanner() {
        return banner;
    }

    public BuyItem getBuyItem() {
        return buyItem;
    }

    public long getId() {
        return id;
    }

    public String getPoster() {
        return poster;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public long getTargetGroupId() {
        return targetGroupId;
    }

    public long getTargetId() {
        return targetId;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public boolean isGot() {
        return got;
    }

    public void setBuyItem(BuyItem buyItem) {
        this.buyItem = buyItem;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}
