/*
 * One entry in a message list: the group it stands for, its icon, title and url, the last message
 * text and time, an unread count and a message item id. groupName is a string key, and the GROUP_
 * constants list the keys this class names, but nothing here rejects other values.
 */
package com.draretix.prettygirls.dress.entity;

public class MessageGroup {

    /**
     * String values that groupName can be compared against; the comparison needs equals, since a
     * groupName read from data is a separate string object.
     */
    public static final String GROUP_ACTION = "timeline_action";
    public static final String GROUP_FOLLOWED = "social_followed";
    public static final String GROUP_FOLLOWING = "social_following";
    public static final String GROUP_GIFT = "gift";
    public static final String GROUP_MAIN = "mail";

    private long id;
    private String groupName;
    private String icon;
    private String title;
    private String url;
    private String lastMessage;
    private long lastMessageTime;
    /**
     * unreadCount and lastMessageTime are plain longs, and nothing here links them or keeps
     * unreadCount from going negative.
     */
    private long unreadCount;
    private long messageItemId;

    public String getGroupName() {
        return groupName;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public long getMessageItemId() {
        return messageItemId;
    }

    public String getTitle() {
        return title;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public String getUrl() {
        return url;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public void setMessageItemId(long messageItemId) {
        this.messageItemId = messageItemId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
