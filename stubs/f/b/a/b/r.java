// Stand-in for a log utility (obfuscated as f.b.a.b.r; the code calls only j(tag, message)): hands
// the call on to android.util.Log.
package f.b.a.b;

import android.util.Log;

public final class r {

    private r() {
    }

    /** debug log */
    public static void j(String tag, String message) {
        Log.d(tag, message);
    }
}
