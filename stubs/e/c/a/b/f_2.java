// Stand-in for blankj utilcodex 1.31.1 BarUtils (obfuscated as e.c.a.b.f): hands each call on to
// com.blankj.utilcode.util.BarUtils, served on the class path.
package e.c.a.b;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public final class f_2 {

    private f_2() {
    }

    /** getNavBarHeight */
    public static int a() {
        return BarUtils.getNavBarHeight();
    }

    /** isNavBarVisible */
    public static boolean d(Activity activity) {
        return BarUtils.isNavBarVisible(activity);
    }
}
