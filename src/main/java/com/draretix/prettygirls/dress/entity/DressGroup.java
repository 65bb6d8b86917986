/*
 * Room entity for the dress_groups table, one row per dress group: a name, two icon strings, a
 * sort number and a type, with plain getters and setters, and Serializable so the whole object can
 * be passed along.
 */
package com.draretix.prettygirls.dress.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "dress_groups")
public class DressGroup implements Serializable {
    /**
     * Values for type; the class itself never checks that type holds one of them.
     */
    public static final int TYPE_FITTING = 0;
    public static final int TYPE_SUIT = 1;

    @PrimaryKey
    private long id;
    private String name;
    private String icon;
    private String iconActive;
    private int sortNum;
    private int type;

    public String getIcon() {
        return icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
