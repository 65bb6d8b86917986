// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme, served only from its own
// repository; this is its obfuscated name): there is no Douyin app to authorize or share through.
package e.e.a.a.c;

import com.bytedance.sdk.open.aweme.base.MediaContent;

/**
 * Share.Request: b is the media to share.
 */
public class b {
    public MediaContent b;
}
