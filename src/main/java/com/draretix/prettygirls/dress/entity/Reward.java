/*
 * Read-only holder for one reward; nothing in the class assigns type, count, name or icon, so a
 * bare instance reads 0, 0, null and null.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * count units of the medium given by type.
 */
public class Reward implements Serializable {
    private int type;
    private int count;
    private String name;
    private String icon;

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
