// Stand-in for blankj utilcodex 1.31.1 AdaptScreenUtils (obfuscated as e.c.a.b.b): hands each call on
// to com.blankj.utilcode.util.AdaptScreenUtils, served on the class path.
package e.c.a.b;

import android.content.res.Resources;

import com.blankj.utilcode.util.AdaptScreenUtils;

public final class b {

    private b() {
    }

    /** closeAdapt */
    public static Resources e(Resources resources) {
        return AdaptScreenUtils.closeAdapt(resources);
    }

    /** pt2Px */
    public static int i(float ptValue) {
        return AdaptScreenUtils.pt2Px(ptValue);
    }
}
