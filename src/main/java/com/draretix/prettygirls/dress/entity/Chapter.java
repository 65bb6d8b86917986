/*
 * Holds a story chapter with its display texts, poster, episodes and rewards. Only the episode
 * list has a setter, so it can be replaced after the chapter is read, and everything else stays as
 * read.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A story chapter with its episodes and rewards.
 */
public class Chapter implements Serializable {
    private long id;
    private String name;
    private String title;
    private String intro;
    private String poster;
    /**
     * A stored number. Nothing here keeps it equal to the size of chapterEpisodes, especially
     * before setChapterEpisodes is called.
     */
    private int childrenCount;
    private List<ChapterEpisode> chapterEpisodes;
    private List<ChapterReward> rewards;

    public List<ChapterEpisode> getChapterEpisodes() {
        return chapterEpisodes;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }

    public List<ChapterReward> getRewards() {
        return rewards;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterEpisodes(List<ChapterEpisode> chapterEpisodes) {
        this.chapterEpisodes = chapterEpisodes;
    }
}
