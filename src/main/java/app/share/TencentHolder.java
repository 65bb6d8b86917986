package app.share;

import com.blankj.utilcode.util.Utils;
import com.tencent.tauth.Tencent;

/**
 * Lazily creates one Tencent SDK instance from the application context and the app's file provider
 * authority. getTencent is synchronized, so concurrent first calls through it create a single
 * instance.
 */
public class TencentHolder {
    public static Tencent tencent;

    public synchronized static Tencent getTencent() {
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", Utils.getApp(), "com.draretix.prettygirls.dress.fileProvider");
        }
        return tencent;
    }
}
