// Stand-in for blankj utilcodex 1.31.1 StringUtils (obfuscated as e.c.a.b.c0): hands each call on to
// com.blankj.utilcode.util.StringUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.StringUtils;

public final class c0 {

    private c0() {
    }

    /** isEmpty */
    public static boolean a(CharSequence s) {
        return StringUtils.isEmpty(s);
    }
}
