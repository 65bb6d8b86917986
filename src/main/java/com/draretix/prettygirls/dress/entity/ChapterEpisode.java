/*
 * Holds one episode of a chapter: its texts, the style tags it asks for, its rewards, the cost of
 * a try and the user's best and rate scores. Every field is read-only.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An episode of a chapter: the styles asked for, its ticket cost, rewards and the user's best score.
 */
public class ChapterEpisode implements Serializable {
    private long id;
    private String name;
    private String title;
    private String description;
    private List<String> dressStyleTags;
    private List<ChapterReward> rewards;
    /**
     * The cost of one challenge: count units of the medium given by its type.
     */
    private Consume consume;
    /**
     * A stored flag. It is not worked out here from consume or from the scores.
     */
    private boolean challengeEnable;
    private int myMaxScore;
    private int myRateScore;

    public Consume getConsume() {
        return consume;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getDressStyleTags() {
        return dressStyleTags;
    }

    public long getId() {
        return id;
    }

    public int getMyMaxScore() {
        return myMaxScore;
    }

    public int getMyRateScore() {
        return myRateScore;
    }

    public String getName() {
        return name;
    }

    public List<ChapterReward> getRewards() {
        return rewards;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChallengeEnable() {
        return challengeEnable;
    }
}
