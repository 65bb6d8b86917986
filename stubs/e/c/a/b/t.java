// Stand-in for blankj utilcodex 1.31.1 PathUtils (obfuscated as e.c.a.b.t): hands each call on to
// com.blankj.utilcode.util.PathUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.PathUtils;

public final class t {

    private t() {
    }

    /** getInternalAppFilesPath */
    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
