/*
 * Describes one user production, typed by productionType, with a main image, a background image, a
 * stick-top flag and an update time, all as plain fields with accessors.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * Serializable so it can go through Java serialization; no serialVersionUID is declared, so the
 * computed default applies.
 */
public class Production implements Serializable {

    /**
     * Values meant for productionType; the setter does not check against them, so any int is
     * stored.
     */
    public static final int PRODUCTION_TYPE_DRESS = 1;
    public static final int PRODUCTION_TYPE_HAND = 2;

    /**
     * productionId : 5
     * productionType : 2
     * stickTop : false
     * timeUpdate : 1574993725000
     */

    private String bgImg;
    private String img;
    private long productionId;
    private int productionType;
    /**
     * Only stored here; any ordering by this flag is done by the caller.
     */
    private boolean stickTop;
    private long timeUpdate;

    public String getBgImg() {
        return bgImg;
    }

    public String getImg() {
        return img;
    }

    public long getProductionId() {
        return productionId;
    }

    public int getProductionType() {
        return productionType;
    }

    public long getTimeUpdate() {
        return timeUpdate;
    }

    public boolean isStickTop() {
        return stickTop;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setProductionId(long productionId) {
        this.productionId = productionId;
    }

    public void setProductionType(int productionType) {
        this.productionType = productionType;
    }

    public void setStickTop(boolean stickTop) {
        this.stickTop = stickTop;
    }

    public void setTimeUpdate(long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }
}
