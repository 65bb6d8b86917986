/*
 * Read-only data for the small message dialog: an icon with a count label, an info text and a tab,
 * identified by id and type.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * Payload of a small message dialog.
 */
public class MessageDialogData implements Serializable {
    private long id;
    private int type;
    private String icon;
    private String countLabel;
    private String info;
    private String tab;

    public String getCountLabel() {
        return countLabel;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getTab() {
        return tab;
    }

    public int getType() {
        return type;
    }
}
