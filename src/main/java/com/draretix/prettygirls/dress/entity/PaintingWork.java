/*
 * Saved work record with an icon, a name, a productionUrl, its own svg string and an update time,
 * linked to a Painting both by dressItemId and by the nested object read from the JSON key
 * dressItem.
 */
package com.draretix.prettygirls.dress.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaintingWork implements Serializable {
    public static final int TYPE_PAINTING = 1;
    public static final int TYPE_FILL = 2;

    private long id;
    private String icon;
    private String name;
    private String productionUrl;
    /**
     * This svg is separate from the painting's svg, so the two can differ, and setting one leaves
     * the other unchanged.
     */
    private String svg;
    private long timeUpdate;
    /**
     * Nothing here keeps dressItemId equal to the painting's id; each is set on its own.
     */
    private long dressItemId;
    @SerializedName("dressItem")
    private Painting painting;

    public long getDressItemId() {
        return dressItemId;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Painting getPainting() {
        return painting;
    }

    public String getProductionUrl() {
        return productionUrl;
    }

    public String getSvg() {
        return svg;
    }

    public long getTimeUpdate() {
        return timeUpdate;
    }

    public void setDressItemId(long dressItemId) {
        this.dressItemId = dressItemId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPainting(Painting painting) {
        this.painting = painting;
    }

    public void setProductionUrl(String productionUrl) {
        this.productionUrl = productionUrl;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }

    public void setTimeUpdate(long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }
}
