/*
 * Serializable drawing item whose remote svg address arrives under the JSON key source, alongside
 * name, icon, json, tag, an ownership flag and a BuyItem. getCacheFileName builds a per-item file
 * name from that address and the id.
 */
package com.draretix.prettygirls.dress.entity;

import com.google.gson.annotations.SerializedName;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class Painting implements Serializable {
    private long id;
    private String name;
    private String icon;
    //remote url
    @SerializedName("source")
    private String svg;
    private String json;
    private String tag;
    //拥有情况
    private boolean got;
    //购买项目
    private BuyItem buyItem;

    public BuyItem getBuyItem() {
        return buyItem;
    }

    /**
     * Takes the text between the last / and the last . of svg and appends _ and the id, so
     * a/b/flower.svg with id 7 gives flower_7. With no / at all, start is -1 and the name begins
     * at index 0; an empty or null svg gives just 7.
     */
    public String getCacheFileName(){
        if(StringUtils.isEmpty(svg)){
            return String.valueOf(id);
        }
        int start = svg.lastIndexOf("/");
        // If the url has no "." after the last "/", the whole last segment is used.
        int end = svg.lastIndexOf(".");
        // Example: in a/b.c/flower the last . is at index 3, before the last / at index 5, so end
        // becomes the length and the result is flower_7.
        if(end <= start){
            end = svg.length();
        }
        return svg.substring(start+1,end)+"_"+id;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getJson() {
        return json;
    }

    public String getName() {
        return name;
    }

    public String getSvg() {
        return svg;
    }

    public String getTag() {
        return tag;
    }

    public boolean isGot() {
        return got;
    }

    public void setBuyItem(BuyItem buyItem) {
        this.buyItem = buyItem;
    }

    public void setGot(boolean got) {
        this.got = got;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
