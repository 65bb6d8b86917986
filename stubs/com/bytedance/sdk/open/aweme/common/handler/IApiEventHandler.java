// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme, served only from its own
// repository): there is no Douyin app to authorize or share through.
package com.bytedance.sdk.open.aweme.common.handler;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * What receives the Douyin app's answers: the calling activity when it implements this.
 */
public interface IApiEventHandler {
    void onResp(BaseResp resp);
}
