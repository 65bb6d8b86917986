/*
 * Result of one wheel draw: the Reward given and a luckyItemId. luckyItemId is a long that reads 0
 * when absent and has the same name and type as the id in LuckyResponse.Wheel.Item.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.Reward;

public class LuckyWheelResponse {

    private Reward dressReward;
    private long luckyItemId;


    public Reward getDressReward() {
        return dressReward;
    }

    public long getLuckyItemId() {
        return luckyItemId;
    }

    public void setDressReward(Reward dressReward) {
        this.dressReward = dressReward;
    }

    public void setLuckyItemId(long luckyItemId) {
        this.luckyItemId = luckyItemId;
    }

}
