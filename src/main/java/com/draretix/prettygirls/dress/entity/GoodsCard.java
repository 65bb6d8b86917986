/*
 * Serializable card details linked to goods by goodsId: an owned flag, a leftTime long, a letCount
 * int and a poster string, each with a plain getter and setter.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

public class GoodsCard implements Serializable {
    /**
     * goodsId is only a number here; nothing in this class checks that it matches the id of the
     * Goods that holds this card.
     */
    private long goodsId;
    private boolean got;
    private long leftTime;
    private int letCount;
    private String poster;

    public long getGoodsId() {
        return goodsId;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public int getLetCount() {
        return letCount;
    }

    public String getPoster() {
        return poster;
    }

    public boolean isGot() {
        return got;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGot(boolean got) {
        this.got = got;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public void setLetCount(int letCount) {
        this.letCount = letCount;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}
