// Stand-in for Tencent Beacon analytics (com.tencent.beacon, shipped only inside the HTTPDNS zip, not
// on Maven Central): keeps the app key and context; reports nothing over the network.
package com.tencent.beacon.event;

import android.content.Context;

public class UserAction {
    private static String appKey;
    private static Context context;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static boolean initUserAction(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return true;
    }
}
