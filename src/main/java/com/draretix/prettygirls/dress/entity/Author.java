/*
 * Carries a user's profile, relation flags and gift counts. It is Serializable so it can be nested
 * in Blog and BlogComment. The relation flags and gift counts have setters, so an author already
 * held in memory can be updated in place, for example from the reply to a follow or block.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * A user as shown beside blogs, comments, follows and gifts.
 */
public class Author implements Serializable {
    private long id;
    private String nickname;
    private String avatar;
    private long timeCreate;
    /**
     * Changed through setFollowing. Any view showing this author reads the new value only when it
     * reads isFollowing again.
     */
    private boolean following;
    private boolean blacking;
    private boolean friend;
    private boolean blacked;
    private long countGiftReceive;
    private long countGiftSend;
    /**
     * Set in the reply to a follow or block request: the uid the request was about.
     */
    private long targetUid;

    public String getAvatar() {
        return avatar;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public boolean isBlacking() {
        return blacking;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public void setBlacking(boolean blacking) {
        this.blacking = blacking;
    }

    public void setCountGiftReceive(long countGiftReceive) {
        this.countGiftReceive = countGiftReceive;
    }

    public void setCountGiftSend(long countGiftSend) {
        this.countGiftSend = countGiftSend;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * IM account name of this author, built from the id the same way as User.getUserName.
     */
    public String getUserName() {
        // Built on each call rather than stored, so it follows a later setId. For example, id 1024
        // gives USER_NAME_PREFIX followed by "1024". An author never given an id yields the prefix
        // followed by "0".
        return User.USER_NAME_PREFIX + id;
    }
}
