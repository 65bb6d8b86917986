// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central): an IM kept
// in memory, with no network.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Login keeps the user; every message the user sends is kept in the conversation with its peer.
 * Callbacks run on the main thread, as the SDK's do.
 */
public class V2TIMManager {
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager(INSTANCE);
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager(INSTANCE);

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Messages by logged-in user, then by peer, oldest first; peers in order of their last message. */
    final Map<String, LinkedHashMap<String, List<V2TIMMessage>>> store = new HashMap<>();
    final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    String loginUser;
    long nextMessageId = 1;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * Any non-empty userSig is accepted here, and no server checks it; the SDK rejects a signature
     * that is invalid or expired.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            postError(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        synchronized (this) {
            loginUser = userID;
            if (!store.containsKey(userID)) {
                store.put(userID, new LinkedHashMap<>());
            }
        }
        postSuccess(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        postSuccess(callback);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "sdk not logged in");
                return;
            }
            profiles.put(loginUser, info);
        }
        postSuccess(callback);
    }

    void postSuccess(V2TIMCallback callback) {
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
    }

    void postError(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(code, desc));
        }
    }

    <T> void postValue(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(value));
        }
    }

    <T> void postValueError(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(code, desc));
        }
    }

    /** The peers of the logged-in user, the one with the newest message first. */
    synchronized List<V2TIMConversation> conversations() {
        List<V2TIMConversation> result = new ArrayList<>();
        if (loginUser == null) {
            return result;
        }
        for (Map.Entry<String, List<V2TIMMessage>> entry : store.get(loginUser).entrySet()) {
            List<V2TIMMessage> messages = entry.getValue();
            result.add(0, new V2TIMConversation(entry.getKey(), messages.get(messages.size() - 1), 0));
        }
        return result;
    }
}
