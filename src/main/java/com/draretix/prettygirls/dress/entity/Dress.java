/*
 * Room row and model of one dressed actor. Room stores the plain fields as columns of dresses,
 * while fittingItems and buyItem, marked @Ignore, live only in the object. Room reads and writes
 * the private columns through their getter and setter pairs, so a new stored field needs both.
 */
package com.draretix.prettygirls.dress.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * A dressed actor of a user. Stored in the table dresses; the fitting items and buy item come from
 * the server only and are not stored (the fittings table keeps the worn items by dressId).
 */
@Entity(tableName = "dresses")
public class Dress implements Serializable {
    @PrimaryKey
    private long id;
    private long actorId;
    private long uid;
    private String name;
    private String icon;
    private String poster;
    private int status;
    private int type;
    private String avatar;
    /**
     * Not saved or loaded by Room. A Dress read from the table has this null until setFittingItems
     * is called.
     */
    @Ignore
    private List<Fitting> fittingItems;
    /**
     * Also skipped by Room, and it has no setter. A Dress read from the table keeps it null.
     */
    @Ignore
    private BuyItem buyItem;

    public long getActorId() {
        return actorId;
    }

    public String getAvatar() {
        return avatar;
    }

    public BuyItem getBuyItem() {
        return buyItem;
    }

    public List<Fitting> getFittingItems() {
        return fittingItems;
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

    public String getPoster() {
        return poster;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public void setActorId(long actorId) {
        this.actorId = actorId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFittingItems(List<Fitting> fittingItems) {
        this.fittingItems = fittingItems;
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

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
