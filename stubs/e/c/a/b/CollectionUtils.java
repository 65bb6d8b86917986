// Stand-in for blankj utilcodex 1.31.1 CollectionUtils under a half-deobfuscated name
// (e.c.a.b.CollectionUtils, the same class as e.c.a.b.g_2): hands each call on to
// com.blankj.utilcode.util.CollectionUtils.
package e.c.a.b;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** isEmpty */
    public static boolean a(Collection<?> collection) {
        return com.blankj.utilcode.util.CollectionUtils.isEmpty(collection);
    }

    /** isNotEmpty */
    public static boolean b(Collection<?> collection) {
        return com.blankj.utilcode.util.CollectionUtils.isNotEmpty(collection);
    }
}
