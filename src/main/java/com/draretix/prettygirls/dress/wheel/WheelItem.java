/*
 * Holds one slice's prize as an immutable pair; both values are set in the constructor and only
 * read afterwards.
 */
package com.draretix.prettygirls.dress.wheel;

/**
 * One slice of the lucky wheel: the prize icon url and how many of it the slice gives.
 */
public class WheelItem {
    private String icon;
    private int count;

    public WheelItem(String icon, int count) {
        this.icon = icon;
        this.count = count;
    }

    public String getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }
}
