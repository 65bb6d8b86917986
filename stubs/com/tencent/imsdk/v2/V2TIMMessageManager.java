// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central): an IM kept
// in memory, with no network.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Creates and sends messages; a sent message is kept with its peer and read back by the history
 * call, newest first.
 */
public class V2TIMMessageManager {
    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /**
     * groupID, onlineUserOnly and offlinePushInfo are ignored in this stub, so every message goes
     * one-to-one to receiver, and an empty receiver fails even when groupID is set; the SDK sends
     * to the group when a groupID is given.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null || receiver == null || receiver.isEmpty()) {
            manager.postValueError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message or receiver is empty");
            return null;
        }
        synchronized (manager) {
            if (manager.loginUser == null) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                manager.postValueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "sdk not logged in");
                return null;
            }
            message.msgID = manager.loginUser + "-" + (manager.nextMessageId++);
            message.sender = manager.loginUser;
            message.userID = receiver;
            message.self = true;
            message.priority = priority;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
            V2TIMUserFullInfo profile = manager.profiles.get(manager.loginUser);
            if (profile != null) {
                message.nickName = profile.getNickName();
                message.faceUrl = profile.getFaceUrl();
            }
            LinkedHashMap<String, List<V2TIMMessage>> peers = manager.store.get(manager.loginUser);
            List<V2TIMMessage> messages = peers.remove(receiver);
            if (messages == null) {
                messages = new ArrayList<>();
            }
            messages.add(message);
            peers.put(receiver, messages);
        }
        manager.mainHandler.post(() -> {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            if (callback != null) {
                callback.onProgress(100);
                callback.onSuccess(message);
            }
        });
        return message.msgID;
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (manager) {
            if (manager.loginUser == null) {
                manager.postValueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "sdk not logged in");
                return;
            }
            List<V2TIMMessage> messages = manager.store.get(manager.loginUser).get(userID);
            if (messages != null) {
                int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
                for (int index = end - 1; index >= 0 && result.size() < count; index--) {
                    result.add(messages.get(index));
                }
            }
        }
        manager.postValue(callback, result);
    }
}
