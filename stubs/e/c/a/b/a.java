// Stand-in for blankj utilcodex 1.31.1 ActivityUtils (obfuscated as e.c.a.b.a): hands each call on to
// com.blankj.utilcode.util.ActivityUtils, served on the class path.
package e.c.a.b;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public final class a {

    private a() {
    }

    /** finishAllActivities */
    public static void a() {
        ActivityUtils.finishAllActivities();
    }

    /** getTopActivity */
    public static Activity g() {
        return ActivityUtils.getTopActivity();
    }

    /** isActivityExistsInStack */
    public static boolean j(Class<? extends Activity> clz) {
        return ActivityUtils.isActivityExistsInStack(clz);
    }
}
