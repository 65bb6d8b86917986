// Stand-in for blankj utilcodex 1.31.1 TimeUtils (obfuscated as e.c.a.b.f0): hands each call on to
// com.blankj.utilcode.util.TimeUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

public final class f0 {

    private f0() {
    }

    /** date2String */
    public static String a(Date date, String pattern) {
        return TimeUtils.date2String(date, pattern);
    }

    /** isToday */
    public static boolean e(long millis) {
        return TimeUtils.isToday(millis);
    }

    /** millis2String */
    public static String g(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
