// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central): an IM kept
// in memory, with no network.
package com.tencent.imsdk.v2;

/**
 * A one-to-one conversation of the logged-in user with a peer; its last message is the newest one
 * kept with that peer.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    /**
     * Conversations are built only in V2TIMManager.conversations, always with an unread count of 0
     * and no face URL; the SDK fills both from the server for the peer.
     */
    V2TIMConversation(String userID, V2TIMMessage lastMessage, int unreadCount) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return userID;
    }

    public String getFaceUrl() {
        return null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
