// Stand-in for blankj utilcodex 1.31.1 ArrayUtils under a half-deobfuscated name (e.c.a.b.ArrayUtils,
// the same class as e.c.a.b.e_2): hands each call on to com.blankj.utilcode.util.ArrayUtils.
package e.c.a.b;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** isEmpty */
    public static boolean b(Object array) {
        return com.blankj.utilcode.util.ArrayUtils.isEmpty(array);
    }
}
