// Stand-in for blankj utilcodex 1.31.1 ViewUtils (obfuscated as e.c.a.b.l0): hands each call on to
// com.blankj.utilcode.util.ViewUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.ViewUtils;

public final class l0 {

    private l0() {
    }

    /** runOnUiThreadDelayed */
    public static void d(Runnable runnable, long delayMillis) {
        ViewUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }
}
