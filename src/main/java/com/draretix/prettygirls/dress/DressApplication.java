/*
 * Application entry point that gates startup on a native check, owns an app-wide ViewModelStore
 * and starts third-party SDKs. onCreate runs the auth check, creates the store, adds shortcuts and
 * initialises MMKV. It then calls initSdks only when a boolean flag read from the default MMKV
 * store is true. initSdks returns early outside the main process, then sets up remote config,
 * Umeng, Bugly, DRouter, ad and web-engine setup and the Tencent SDKs in that order. The same
 * channel string resource feeds both Bugly and Umeng.
 */
package com.draretix.prettygirls.dress;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.AppUtils;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.tencent.beacon.event.UserAction;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.mmkv.MMKV;
import com.tencent.msdk.dns.MSDKDnsResolver;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.draretix.prettygirls.dress.manager.DressNativeManager;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;

import java.util.List;

import e.e.a.a.c.d_2;
import com.didi.drouter.api.DRouter;
import app.boot.AdInitializer;
import app.boot.ShortcutHelper;
import app.boot.WebEngineInitializer;

public class DressApplication extends MultiDexApplication implements ViewModelStoreOwner {

    public ViewModelStore viewModelStore;

    /**
     * Finds this process's entry among the running app processes by pid and reports whether its
     * name equals the package name; any exception yields false, so error cases skip SDK setup just
     * like secondary processes.
     */
    public static boolean isMainProcess(Context context) {
        try {
            int pid = android.os.Process.myPid();
            String processName = "";
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService("");

            List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();

            for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName;
                    break;
                }
            }

            return processName.equals(context.getPackageName());
        } catch (Exception ignored) {
        }

        return false;
    }

    public final void initBugly() {
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        // The automatic upgrade check starts 10 * 1000 = 10,000 ms after init.
        Beta.initDelay = 10 * 1000;

        Beta.largeIconId = 2131558400;
        // 设置小图标
        Beta.smallIconId = 2131558400;
        // 设置升级界面的Banner图片
        Beta.defaultBannerId = 2131558400;
        Beta.showInterruptedStrategy = true;
        // Upgrade dialogs may appear only over MainActivity.
        Beta.canShowUpgradeActs.add(MainActivity.class);

        BuglyStrategy strategy = new BuglyStrategy();
        strategy.setAppChannel(getString(2131820812));

        // 初始化Bugly
        Bugly.init(this, "", false, strategy);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load for the rest of
        // startup.
        MultiDex.install(this);
    }

    public final void initTencentSdks() {
        // Failures in the beacon or DNS setup are swallowed so that one SDK cannot stop app
        // startup.
        try {
            UserAction.setAppKey("");
            UserAction.initUserAction(this);

            MSDKDnsResolver.getInstance()
                    .init(this, "", "", "", "", true, 1000, "");
        } catch (Exception ignore) {
        }
    }

    public void initSdks() {
        // Application.onCreate runs in every process of the app, so SDK setup is limited to the
        // main one.
        if (!isMainProcess(this)) {
            return;
        }

        try {
            // AdBaseInfoConfig and BaseConfig read values with loadLastFetched, so they see what
            // an earlier fetch stored; errors from this fetch are ignored.
            AGConnectConfig.getInstance().fetch(300L);
        } catch (Exception ignore) {
        }

        initUmeng();
        initBugly();
        DRouter.init(this);
        d_2.b(new e.e.a.a.c.a(""));
        AdInitializer.initialize();
        WebEngineInitializer.initialize();
        initTencentSdks();
    }

    public final void initUmeng() {
        UMConfigure.init(this, "", getString(2131820812), UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(AppUtils.isAppDebug());
        //设置页面收集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Null until onCreate assigns a store, so this owner must not be asked for its store
        // before the Application is created.
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A result of 0 kills this process at once; any other value lets startup continue.
        int checkAuth = DressNativeManager.getInstance().checkAuth();
        // 校验未通过时结束进程
        if (checkAuth == 0) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        viewModelStore = new ViewModelStore();
        ShortcutHelper.getInstance().createFeedbackShortcuts(this);

        // MMKV must be initialised before defaultMMKV is used, both on the next line and by the ad
        // show counters in AdBaseInfoConfig.
        MMKV.initialize(this);
        if (MMKV.defaultMMKV().decodeBool("")) {
            initSdks();
        }

        // Debug builds only: every thread and VM policy violation is logged, not punished.
        if (AppUtils.isAppDebug()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
    }
}
