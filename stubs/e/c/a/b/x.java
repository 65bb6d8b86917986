// Stand-in for blankj utilcodex 1.31.1 RomUtils (obfuscated as e.c.a.b.x; the obfuscated classes run
// in the alphabetical order of utilcode's names, and x falls between ResourceUtils (w) and
// SDCardUtils (y)): hands the call on to com.blankj.utilcode.util.RomUtils, served on the class path.
// Which of RomUtils' brand checks i() is cannot be read from the code; isHuawei is taken.
package e.c.a.b;

import com.blankj.utilcode.util.RomUtils;

public final class x {

    private x() {
    }

    /** a RomUtils brand check */
    public static boolean i() {
        return RomUtils.isHuawei();
    }
}
