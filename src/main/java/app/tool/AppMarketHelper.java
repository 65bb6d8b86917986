/*
 * Opens an app's details page in whatever store handles market URIs, and reports whether such an
 * app could be started.
 */
package app.tool;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.IntentUtils;

/**
 * 应用市场帮助类
 */
public class AppMarketHelper {

    /**
     * 启动应用市场前往对应的应用。
     * @param packageName 应用包名
     * @return 打开成功返回true，否则返回false
     */
    public static boolean openInMarket(String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Needed because the activity is started from the application context rather than from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (IntentUtils.isIntentAvailable(intent)) {
            Utils.getApp().startActivity(intent);
            return true;
        } else {
            return false;
        }
    }
}
