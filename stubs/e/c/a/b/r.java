// Stand-in for blankj utilcodex 1.31.1 LogUtils (obfuscated as e.c.a.b.r): hands each call on to
// com.blankj.utilcode.util.LogUtils, served on the class path. Every caller passes a tag first and
// then the values to log.
package e.c.a.b;

import com.blankj.utilcode.util.LogUtils;

public final class r {

    private r() {
    }

    /** iTag */
    public static void i(String tag, Object... contents) {
        LogUtils.iTag(tag, contents);
    }

    /** dTag */
    public static void j(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }

    /** vTag */
    public static void t(String tag, Object... contents) {
        LogUtils.vTag(tag, contents);
    }
}
