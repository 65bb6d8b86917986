/*
 * Starts the ATSDK ad SDK with the application context from Utils.getApp() and the fixed app id
 * and key. Only in debug builds does it also turn on the SDK's network logging, run its
 * integration check and log its version name.
 */
package app.boot;

import android.content.Context;

import com.anythink.core.api.ATSDK;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

public class AdInitializer {
    public static void initialize() {
        Context context = Utils.getApp();
        String mAppId = "YOUR_TOPON_APP_ID";
        String mAppKey = "YOUR_TOPON_APP_KEY";

        ATSDK.init(context, mAppId, mAppKey);
        if (AppUtils.isAppDebug()) {
            ATSDK.setNetworkLogDebug(true);
            ATSDK.integrationChecking(Utils.getApp());
            LogUtils.dTag("AdManager", "TopOn SDK version: " + ATSDK.getSDKVersionName()); // 获取TopOn SDK版本
        }
    }
}
