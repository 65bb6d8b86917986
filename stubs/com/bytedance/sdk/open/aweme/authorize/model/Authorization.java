// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme, served only from its own
// repository): there is no Douyin app to authorize or share through.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static class Request {
        public String scope;
        public String state;
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;
        public String grantedPermissions;
    }
}
