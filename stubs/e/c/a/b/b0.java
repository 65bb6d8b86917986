// Stand-in for blankj utilcodex 1.31.1 SizeUtils (obfuscated as e.c.a.b.b0): hands each call on to
// com.blankj.utilcode.util.SizeUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.SizeUtils;

public final class b0 {

    private b0() {
    }

    /** dp2px */
    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
