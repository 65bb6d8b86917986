// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme, served only from its own
// repository; this is its obfuscated name): there is no Douyin app to authorize or share through.
package e.e.a.a.c;

import android.app.Activity;

/**
 * DouYinOpenApiFactory: b(config) is init, a(activity) is create. setAuthCode sets the code the
 * Douyin user grants on the next authorization; with none set, the user cancels.
 */
public class d_2 {
    private static a config;
    private static String authCode;

    public static boolean b(a openConfig) {
        config = openConfig;
        return true;
    }

    public static e.e.a.a.c.e.a a(Activity activity) {
        return new e.e.a.a.c.e.a(activity, config == null ? null : config.clientKey);
    }

    public static synchronized void setAuthCode(String code) {
        authCode = code;
    }

    public static synchronized String getAuthCode() {
        return authCode;
    }
}
