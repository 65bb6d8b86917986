// Stand-in for the AnyThink/TopOn ad SDK (com.anythink, served only from its own repository): every
// placement always has an ad; showing it reports it shown, rewarded and closed.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static Context context;
    private static String appId;
    private static String appKey;
    private static boolean networkLogDebug;

    public static void init(Context ctx, String id, String key) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appId = id;
        appKey = key;
    }

    public static boolean isInited() {
        return context != null;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void integrationChecking(Context ctx) {
    }

    public static String getSDKVersionName() {
        // This stub always returns a fixed text, where the real SDK returns its version name.
        return "stand-in";
    }
}
