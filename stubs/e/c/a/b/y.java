// Stand-in for blankj utilcodex 1.31.1 SDCardUtils (obfuscated as e.c.a.b.y): hands each call on to
// com.blankj.utilcode.util.SDCardUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.SDCardUtils;

public final class y {

    private y() {
    }

    /** isSDCardEnableByEnvironment */
    public static boolean a() {
        return SDCardUtils.isSDCardEnableByEnvironment();
    }
}
