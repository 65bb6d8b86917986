/*
 * Read-only data for a home-screen entry: an icon and an int type.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * A floating entry on the home screen.
 */
public class Movable implements Serializable {
    private int type;
    private String icon;

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
