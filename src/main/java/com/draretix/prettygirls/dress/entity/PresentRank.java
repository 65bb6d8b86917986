/*
 * One line of a gift ranking: the user's uid, name and icon, their rank and a long score.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * One line of a gift ranking.
 */
public class PresentRank implements Serializable {
    private long uid;
    private String userName;
    private String userIcon;
    /**
     * Stored as read. It is not computed here from score.
     */
    private int rank;
    private long score;

    public int getRank() {
        return rank;
    }

    public long getScore() {
        return score;
    }

    public long getUid() {
        return uid;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }
}
