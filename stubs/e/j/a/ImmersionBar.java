// Stand-in for ImmersionBar 3.2.2 (com.gyf.immersionbar.ImmersionBar) under a half-deobfuscated name
// (e.j.a.ImmersionBar, the same class as e.j.a.h_2): hands each call on to the real ImmersionBar
// through h_2.
package e.j.a;

import android.app.Activity;

public class ImmersionBar extends h_2 {

    public ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        super(bar);
    }

    /** with(Activity) */
    public static ImmersionBar m0(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }
}
