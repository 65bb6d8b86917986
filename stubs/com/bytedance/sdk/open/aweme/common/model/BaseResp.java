// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme, served only from its own
// repository): there is no Douyin app to authorize or share through.
package com.bytedance.sdk.open.aweme.common.model;

/**
 * The answer the Douyin app sends back to the calling app.
 */
public class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = -2;

    public int errorCode;
    public String errorMsg;

    public boolean isSuccess() {
        return errorCode == ERR_OK;
    }

    public boolean isCancel() {
        return errorCode == ERR_CANCEL;
    }
}
