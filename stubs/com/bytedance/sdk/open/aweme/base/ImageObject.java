// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme, served only from its own
// repository): there is no Douyin app to authorize or share through.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject {
    public ArrayList<String> mImagePaths;
}
