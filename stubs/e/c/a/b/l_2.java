// Stand-in for blankj utilcodex 1.31.1 GsonUtils (obfuscated as e.c.a.b.l): hands each call on to
// com.blankj.utilcode.util.GsonUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;

public final class l_2 {

    private l_2() {
    }

    /** fromJson */
    public static <T> T c(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    /** toJson */
    public static String g(Object object) {
        return GsonUtils.toJson(object);
    }
}
