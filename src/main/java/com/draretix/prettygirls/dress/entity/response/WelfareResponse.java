/*
 * One welfare result: an int id, a list of Reward items and a canDouble flag. The ids in
 * BuyResponse and UserConfigResponse are longs, but this id is an int, so it cannot hold values
 * above Integer.MAX_VALUE.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.Reward;

import java.util.List;

public class WelfareResponse {
    private boolean canDouble;
    private int id;
    private List<Reward> dressRewards;


    public List<Reward> getDressRewards() {
        return dressRewards;
    }

    public int getId() {
        return id;
    }

    public boolean isCanDouble() {
        return canDouble;
    }

    public void setCanDouble(boolean canDouble) {
        this.canDouble = canDouble;
    }

    public void setDressRewards(List<Reward> dressRewards) {
        this.dressRewards = dressRewards;
    }

    public void setId(int id) {
        this.id = id;
    }

}
