/*
 * Starts the Tencent X5 web engine from the application context. It applies TBS settings for the
 * speedy class loader and the dex loader service, allows downloads off Wi-Fi, and then calls
 * initX5Environment. The callback logs under tag when view init finishes, with its success flag,
 * and when core init finishes.
 */
package app.boot;

import com.tencent.smtt.sdk.QbSdk;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;

public class WebEngineInitializer  {

    public static final String tag = "h";

    public static String getTag(){
        return tag;
    }

    public static void initialize() {
        LogUtils.dTag(tag, "init");

        //x5内核初始化

        HashMap<String, Object> map = new HashMap<>();

        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);

        // The settings are passed before initX5Environment so the init call starts with them.
        QbSdk.initTbsSettings(map);

        QbSdk.setDownloadWithoutWifi(true);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            // x5内核初始化接口

            @Override
            public void onViewInitFinished(boolean arg0) {
                LogUtils.dTag(tag, "onViewInitFinished: " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                LogUtils.dTag(tag, "onCoreInitFinished");
            }
        };
        //x5内核初始化接口 

        QbSdk.initX5Environment(Utils.getApp().getApplicationContext(), cb);
    }
}
