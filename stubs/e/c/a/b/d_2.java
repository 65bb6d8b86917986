// Stand-in for blankj utilcodex 1.31.1 AppUtils (obfuscated as e.c.a.b.d): hands each call on to
// com.blankj.utilcode.util.AppUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.AppUtils;

public final class d_2 {

    private d_2() {
    }

    /** getAppPackageName */
    public static String a() {
        return AppUtils.getAppPackageName();
    }

    /** getAppVersionCode */
    public static int b() {
        return AppUtils.getAppVersionCode();
    }

    /** isAppDebug */
    public static boolean f() {
        return AppUtils.isAppDebug();
    }
}
