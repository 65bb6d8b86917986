/*
 * Read-only data for the large dialog: the entry image, the button label, the url it opens and a
 * type.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * Payload of a big message dialog: an entry image with a button that opens url.
 */
public class MessageDialogBigData implements Serializable {
    private int type;
    private String url;
    private String entryImg;
    private String buttonName;

    public String getButtonName() {
        return buttonName;
    }

    public String getEntryImg() {
        return entryImg;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
