// Stand-in for blankj utilcodex 1.31.1 ResourceUtils (obfuscated as e.c.a.b.w): hands each call on to
// com.blankj.utilcode.util.ResourceUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.ResourceUtils;

public final class w {

    private w() {
    }

    /** readAssets2String */
    public static String a(String assetsFilePath) {
        return ResourceUtils.readAssets2String(assetsFilePath);
    }
}
