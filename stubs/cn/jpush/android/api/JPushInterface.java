// Stand-in for JPush (cn.jpush.android.api, not served on Maven Central): a notification-opened
// report is kept in memory and logged instead of being sent to JPush's servers; the names of the
// custom-message broadcast are JPush's own.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class JPushInterface {
    /** The broadcast action and extra JPush delivers a custom (in-app) message with. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static final List<String> OPENED_MESSAGE_IDS = new ArrayList<>();

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        synchronized (OPENED_MESSAGE_IDS) {
            OPENED_MESSAGE_IDS.add(msgId);
        }
        Log.i("JPushInterface", "notification opened: " + msgId + " (sdk " + whichPushSDK + ")");
    }

    public static List<String> getOpenedMessageIds() {
        synchronized (OPENED_MESSAGE_IDS) {
            return new ArrayList<>(OPENED_MESSAGE_IDS);
        }
    }
}
