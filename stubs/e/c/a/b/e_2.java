// Stand-in for blankj utilcodex 1.31.1 ArrayUtils (obfuscated as e.c.a.b.e): hands each call on to
// com.blankj.utilcode.util.ArrayUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.ArrayUtils;

public final class e_2 {

    private e_2() {
    }

    /** isEmpty */
    public static boolean b(Object array) {
        return ArrayUtils.isEmpty(array);
    }
}
