/*
 * Mail item record holding an id, title, tab, content, creation time and read status, plus an
 * attachment type with its url, reward list and collected flag, and an array of images. All are
 * plain mutable fields with getters and setters, and the class is Serializable so the whole object
 * can be passed along.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;
import java.util.List;

public class Email implements Serializable {

    /**
     * Status codes start at 1, so an Email whose status was never set holds 0 and matches neither.
     */
    public static final int STATUS_UNREAD = 1;
    public static final int STATUS_READ = 2;

    /**
     * Despite the TYPE_ prefix these are the values for attachType; Email has no field named type.
     */
    public static final int TYPE_CLOSE = 0;
    public static final int TYPE_INTENT = 1;
    public static final int TYPE_REWARD = 2;

    private long id;
    //1 未读 2已读
    private int status;
    private String title;
    private long timeCreate;
    private String tab;
    private String content;
    //0 仅查看 1跳转 2领取奖励
    private int attachType;
    private String url;
    private boolean attachCollected;
    private List<Reward> attachRewards;
    /**
     * getImages and setImages pass the array reference through without copying it, so writing into
     * the returned array changes this Email.
     */
    private String[] images;

    public List<Reward> getAttachRewards() {
        return attachRewards;
    }

    public int getAttachType() {
        return attachType;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public String[] getImages() {
        return images;
    }

    public int getStatus() {
        return status;
    }

    public String getTab() {
        return tab;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAttachCollected() {
        return attachCollected;
    }

    public void setAttachCollected(boolean attachCollected) {
        this.attachCollected = attachCollected;
    }

    public void setAttachRewards(List<Reward> attachRewards) {
        this.attachRewards = attachRewards;
    }

    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
