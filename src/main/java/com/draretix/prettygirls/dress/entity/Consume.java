/*
 * A read-only cost shared by episodes and presents. For example, count 5 means five units of the
 * medium named by type.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * A cost: count units of the medium given by type.
 */
public class Consume implements Serializable {
    private int type;
    private int count;
    private String icon;

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
