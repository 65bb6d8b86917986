// Stand-in for blankj utilcodex 1.31.1 Utils (obfuscated as e.c.a.b.h0): hands each call on to
// com.blankj.utilcode.util.Utils, served on the class path.
package e.c.a.b;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public final class h0 {

    private h0() {
    }

    /** getApp */
    public static Application a() {
        return Utils.getApp();
    }
}
