/*
 * Holds one received present entry: the gift text, the sender's avatar, name and uid, a creation
 * time and an unread flag, all reached through plain getters and setters with no checks.
 */
package com.draretix.prettygirls.dress.entity;

public class PresentRecord {

    /**
     * giftInfo : this is old.
     * timeCreate : 1567132527000
     * unRead : false
     */

    private String giftInfo;
    private String senderAvatar;
    private String senderName;
    /**
     * Zero when the value is unset, so an unset sender cannot be told apart from uid 0.
     */
    private long senderUid;
    private long timeCreate;
    /**
     * Starts as false, so a record built without this value reads as already read.
     */
    private boolean unRead;

    public String getGiftInfo() {
        return giftInfo;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderName() {
        return senderName;
    }

    public long getSenderUid() {
        return senderUid;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public boolean isUnRead() {
        return unRead;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderUid(long senderUid) {
        this.senderUid = senderUid;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }
}
