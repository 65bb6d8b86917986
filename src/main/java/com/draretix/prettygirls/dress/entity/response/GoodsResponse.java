/*
 * Holds two lists of Goods from one response, goodsCards and goodsItems. Both use the same Goods
 * type, and both stay null rather than empty when not set.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.Goods;

import java.util.List;

public class GoodsResponse {
    private List<Goods> goodsCards;
    private List<Goods> goodsItems;

    public List<Goods> getGoodsCards() {
        return goodsCards;
    }

    public List<Goods> getGoodsItems() {
        return goodsItems;
    }

    public void setGoodsCards(List<Goods> goodsCards) {
        this.goodsCards = goodsCards;
    }

    public void setGoodsItems(List<Goods> goodsItems) {
        this.goodsItems = goodsItems;
    }
}
