/*
 * Builds a reward deep-link URI string from an id and type.
 */
package com.draretix.prettygirls.dress.entity;

public class RewardVideoSchema {

    public static String getSchema(long rewardId, int rewardType) {
        return "ttd://dress.com/ad/reward?rewardId=" + rewardId + "&rewardType=" + rewardType;
    }
}
