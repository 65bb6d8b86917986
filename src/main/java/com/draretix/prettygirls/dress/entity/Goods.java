/*
 * Goods record holding an id, a type, an integer money amount, several display label strings, two
 * icons, an order medium count and a nested GoodsCard. All are plain mutable fields with getters
 * and setters, and the class is Serializable so the whole object can be passed along.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

public class Goods implements Serializable {

    /**
     * Values for type; a Goods whose type was never set holds 0, which matches neither.
     */
    public static final int TYPE_DIAMOND = 1;
    public static final int TYPE_CARD = 2;

    private long id;
    private String moneyLabel;
    private int type;
    private String giftLabel;
    private String name;
    /**
     * money is an int and moneyLabel is a separate string, so the label is not computed from the
     * number here and the two can disagree if only one of them is set.
     */
    private int money;
    private String icon;
    private String tagIcon;
    private String mediumLabel;
    private int orderMediumCount;
    /**
     * Held by reference, so changes made through the object that getGoodsCard returns affect this
     * Goods.
     */
    private GoodsCard goodsCard;

    public String getGiftLabel() {
        return giftLabel;
    }

    public GoodsCard getGoodsCard() {
        return goodsCard;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getMediumLabel() {
        return mediumLabel;
    }

    public int getMoney() {
        return money;
    }

    public String getMoneyLabel() {
        return moneyLabel;
    }

    public String getName() {
        return name;
    }

    public int getOrderMediumCount() {
        return orderMediumCount;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public int getType() {
        return type;
    }

    public void setGiftLabel(String giftLabel) {
        this.giftLabel = giftLabel;
    }

    public void setGoodsCard(GoodsCard goodsCard) {
        this.goodsCard = goodsCard;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMediumLabel(String mediumLabel) {
        this.mediumLabel = mediumLabel;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setMoneyLabel(String moneyLabel) {
        this.moneyLabel = moneyLabel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderMediumCount(int orderMediumCount) {
        this.orderMediumCount = orderMediumCount;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setType(int type) {
        this.type = type;
    }
}
