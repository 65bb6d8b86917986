// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme, served only from its own
// repository; this is its obfuscated name): there is no Douyin app to authorize or share through.
package e.e.a.a.c;

/**
 * DouYinOpenConfig: the app's client key.
 */
public class a {
    public final String clientKey;

    public a(String clientKey) {
        this.clientKey = clientKey;
    }
}
