/*
 * Holds the parameters of a gift-ranking query: an action string, a week string and a target user
 * id, with String constants naming the accepted values.
 */
package com.draretix.prettygirls.dress.entity.request;

public class RequestPresentRank {

    /**
     * The ACTION_ constants are meant for action and the WEEK_ constants for week; the setters
     * accept any String, and both fields are null until set.
     */
    public static final String ACTION_SEND = "SEND";
    public static final String ACTION_RECEIVE = "RECEIVE";
    public static final String WEEK_CURRENT = "CURRENTWEEK";
    public static final String WEEK_LAST = "LASTWEEK";
    public static final String WEEK_TOTAL = "TOTAL";

    private String action;
    private long targetUid;
    private String week;

    public String getAction() {
        return action;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public String getWeek() {
        return week;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
