/*
 * A suit of dress items with its purchase terms. Ownership appears both in got and in buyItem's
 * own got flag, and nothing here keeps the two in step.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A suit: a set of dress items bought together.
 */
public class DressSuit implements Serializable {
    private long id;
    private String name;
    private String icon;
    private boolean got;
    private BuyItem buyItem;
    /**
     * Each item of the suit as a Fitting.
     */
    private List<Fitting> dressItems;

    public BuyItem getBuyItem() {
        return buyItem;
    }

    public List<Fitting> getDressItems() {
        return dressItems;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isGot() {
        return got;
    }
}
