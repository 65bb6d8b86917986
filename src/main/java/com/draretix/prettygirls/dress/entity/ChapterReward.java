/*
 * One reward with its icon and count. collected marks whether it was already taken. All fields are
 * read-only.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * A reward of a chapter or episode and whether it was collected.
 */
public class ChapterReward implements Serializable {
    private String icon;
    private int count;
    private boolean collected;

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isCollected() {
        return collected;
    }
}
