/*
 * Handles a tap on a push notification. It reads the payload as JSON, from the intent's data URI
 * or else from the "JMessageExtra" extra, and opens the "intent_uri" held in its nested "n_extras"
 * JSON with a VIEW intent. It then reports the open to JPush with the message id and the numeric
 * ROM type. onCreate runs all of this straight away. When no payload is found it returns early
 * without calling finish().
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import android.util.Log;

import org.json.JSONObject;

public class NotifyClickActivity extends Activity {
    public static final String simpleName = NotifyClickActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFromNotification();
    }

    public final void openFromNotification() {
        String TAG = simpleName;
        Log.d(TAG, "用户点击打开了通知");
        String message = null;
        // The data URI takes priority; the extras bundle is read only when there is no URI or its
        // string is empty.
        if (getIntent().getData() != null) {
            message = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(message) && getIntent().getExtras() != null) {
            message = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.d(TAG, "msg content is " + message);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(message);
            String msgId = json.optString("msg_id");
            // optInt gives 0 when rom_type is absent, and platformName maps that to its default;
            // the byte cast keeps only the low 8 bits, so 257 would become 1.
            byte platform = (byte) json.optInt("rom_type");
            String title = json.optString("n_title");
            String content = json.optString("n_content");
            String extras = json.optString("n_extras");

            StringBuilder showMsg = new StringBuilder();
            showMsg.append("msgId" + ":" + String.valueOf(msgId) + "\n");
            showMsg.append("title" + ":" + String.valueOf(title) + "\n");
            showMsg.append("content" + ":" + String.valueOf(content) + "\n");
            showMsg.append("extras" + ":" + String.valueOf(extras) + "\n");
            showMsg.append("platform" + ":" + platformName(platform));

            // n_extras is itself a JSON string; when it is missing, optString yields an empty
            // string and this constructor throws, so neither the VIEW intent nor the report
            // happens.
            json = new JSONObject(extras);
            // Opening comes before reporting, so a failure in startActivity skips the report as
            // well; every exception in this block is caught and control goes on to finish().
            String intentUri = json.optString("intent_uri");
            // 打开URL
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(intentUri)));
            // 上报点击日志
            JPushInterface.reportNotificationOpened(this, msgId, platform);
        } catch (Exception e) {
        }

        finish();
    }

    /**
     * Codes 1 to 6 and 8 each get their own name, while 0, 7 or any other value keeps the default
     * "jpush"; for example, platformName((byte) 0) returns "jpush".
     */
    public final String platformName(byte id) {
        String platform = "jpush";
        switch (id) {
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 3:
                platform = "meizu";
                break;
            case 4:
                platform = "oppo";
                break;
            case 5:
                platform = "vivo";
                break;
            case 6:
                platform = "asus";
                break;
            case 8:
                platform = "fcm";
                break;
            default:
                break;
        }
        return platform;
    }

}
