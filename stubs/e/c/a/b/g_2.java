// Stand-in for blankj utilcodex 1.31.1 CollectionUtils (obfuscated as e.c.a.b.g): hands each call on
// to com.blankj.utilcode.util.CollectionUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Collection;

public final class g_2 {

    private g_2() {
    }

    /** isEmpty */
    public static boolean a(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    /** isNotEmpty */
    public static boolean b(Collection<?> collection) {
        return CollectionUtils.isNotEmpty(collection);
    }
}
