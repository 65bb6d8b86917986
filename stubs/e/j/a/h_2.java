// Stand-in for ImmersionBar 3.2.2 (com.gyf.immersionbar.ImmersionBar, obfuscated as e.j.a.h): hands
// each call on to the real ImmersionBar, served on the class path.
package e.j.a;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

public class h_2 {

    public final ImmersionBar bar;

    public h_2(ImmersionBar bar) {
        this.bar = bar;
    }

    /** with(Activity) */
    public static h_2 m0(Activity activity) {
        return new h_2(ImmersionBar.with(activity));
    }

    /** with(DialogFragment) */
    public static h_2 n0(DialogFragment dialogFragment) {
        return new h_2(ImmersionBar.with(dialogFragment));
    }

    /** with(Fragment) */
    public static h_2 o0(Fragment fragment) {
        return new h_2(ImmersionBar.with(fragment));
    }

    /** init */
    public void B() {
        bar.init();
    }

    /** fitsSystemWindows */
    public h_2 i(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    /** keyboardEnable */
    public h_2 J(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    /** navigationBarColor (a colour resource) */
    public h_2 L(int navigationBarColor) {
        bar.navigationBarColor(navigationBarColor);
        return this;
    }

    /** navigationBarDarkIcon */
    public h_2 N(boolean dark) {
        bar.navigationBarDarkIcon(dark);
        return this;
    }

    /** statusBarColor (a colour resource) */
    public h_2 d0(int statusBarColor) {
        bar.statusBarColor(statusBarColor);
        return this;
    }

    /** statusBarDarkFont */
    public h_2 f0(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }
}
