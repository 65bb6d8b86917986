// Stand-in for blankj utilcodex 1.31.1 KeyboardUtils (obfuscated as e.c.a.b.p): hands each call on to
// com.blankj.utilcode.util.KeyboardUtils, served on the class path.
package e.c.a.b;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

public final class p {

    private p() {
    }

    /** hideSoftInput */
    public static void c(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    /** showSoftInput */
    public static void f() {
        KeyboardUtils.showSoftInput();
    }
}
