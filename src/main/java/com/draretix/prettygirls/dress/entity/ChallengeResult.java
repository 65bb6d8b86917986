/*
 * Result of one chapter challenge: this try's score and rate score, the best score before it, and
 * the rewards collected. hasNext is the only field that can be set afterwards.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Score of a chapter challenge and the rewards it collected.
 */
public class ChallengeResult implements Serializable {
    private int score;
    private int rateScore;
    /**
     * Compare it with score to tell whether this try set a new best. For example, score 80 over
     * beforeMaxScore 70 is a new best.
     */
    private int beforeMaxScore;
    private List<ChapterReward> collectedReward;
    private boolean hasNext;

    public int getBeforeMaxScore() {
        return beforeMaxScore;
    }

    public List<ChapterReward> getCollectedReward() {
        return collectedReward;
    }

    public int getRateScore() {
        return rateScore;
    }

    public int getScore() {
        return score;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
