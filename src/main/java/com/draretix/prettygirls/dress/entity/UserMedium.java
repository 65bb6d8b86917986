/*
 * Read-only type and count; nothing here writes them, so an unfilled instance reads type 0 and
 * count 0.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * How much of one medium (coins, diamonds, tickets...) the user holds.
 */
public class UserMedium implements Serializable {
    private int type;
    private int count;

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
