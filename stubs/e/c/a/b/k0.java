// Stand-in for blankj utilcodex 1.31.1 VibrateUtils (obfuscated as e.c.a.b.k0): hands each call on to
// com.blankj.utilcode.util.VibrateUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.VibrateUtils;

public final class k0 {

    private k0() {
    }

    /** vibrate */
    public static void b(long milliseconds) {
        VibrateUtils.vibrate(milliseconds);
    }
}
