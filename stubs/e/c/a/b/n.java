// Stand-in for blankj utilcodex 1.31.1 IntentUtils (obfuscated as e.c.a.b.n): hands each call on to
// com.blankj.utilcode.util.IntentUtils, served on the class path.
package e.c.a.b;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;

public final class n {

    private n() {
    }

    /** isIntentAvailable */
    public static boolean c(Intent intent) {
        return IntentUtils.isIntentAvailable(intent);
    }
}
