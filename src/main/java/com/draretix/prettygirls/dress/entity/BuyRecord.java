/*
 * One line of the purchase history: the ware's name, and the type and count of the medium paid,
 * read through getters only.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * One line of the purchase history.
 */
public class BuyRecord implements Serializable {
    private String wareName;
    private int mediumType;
    private int mediumCount;
    private long timeCreate;

    public int getMediumCount() {
        return mediumCount;
    }

    public int getMediumType() {
        return mediumType;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public String getWareName() {
        return wareName;
    }
}
