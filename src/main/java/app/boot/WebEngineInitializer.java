package app.boot;

import com.tencent.smtt.sdk.QbSdk;

import com.blankj.utilcode.util.Utils;
import e.c.a.b.r;

import java.util.HashMap;

public class WebEngineInitializer  {

    public static final String tag = "h";

    public static String getTag(){
        return tag;
    }

    public static void initialize() {
        r.j(tag, "init");

        //x5内核初始化

        HashMap<String, Object> map = new HashMap<>();

        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);

        QbSdk.initTbsSettings(map);

        QbSdk.setDownloadWithoutWifi(true);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            // x5内核初始化接口

            @Override
            public void onViewInitFinished(boolean arg0) {
                r.j(tag, "onViewInitFinished: " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                r.j(tag, "onCoreInitFinished");
            }
        };
        //x5内核初始化接口 

        QbSdk.initX5Environment(Utils.getApp().getApplicationContext(), cb);
    }
}
