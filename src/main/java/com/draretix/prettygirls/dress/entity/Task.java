/*
 * Read-only task record; no code here sets its fields, and getRewards hands out the stored list
 * itself, so edits made through it show in this Task.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A task: progress countFinish of countTarget, its rewards, and where actionTab or url leads.
 */
public class Task implements Serializable {
    private long id;
    private String name;
    private String title;
    private int status;
    /**
     * A caller turning countFinish over countTarget into a ratio (3 of 5 is 60%) must handle
     * countTarget 0 itself.
     */
    private int countFinish;
    private int countTarget;
    private String actionTab;
    private String url;
    private List<Reward> rewards;

    public String getActionTab() {
        return actionTab;
    }

    public int getCountFinish() {
        return countFinish;
    }

    public int getCountTarget() {
        return countTarget;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
