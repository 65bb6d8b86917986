// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme, served only from its own
// repository; this is its obfuscated name): there is no Douyin app to authorize or share through.
package e.e.a.a.c.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

import e.e.a.a.c.b;
import e.e.a.a.c.d_2;

/**
 * DouYinOpenApi: d(request) is authorize, b() is isAppSupportShare, c(request) is share. The
 * answer goes to the calling activity when it implements IApiEventHandler.
 */
public class a {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Activity activity;
    public final String clientKey;

    public a(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    public boolean d(Authorization.Request request) {
        Authorization.Response response = new Authorization.Response();
        response.state = request.state;
        String code = d_2.getAuthCode();
        if (code == null) {
            response.errorCode = BaseResp.ERR_CANCEL;
        } else {
            response.errorCode = BaseResp.ERR_OK;
            response.authCode = code;
            response.grantedPermissions = request.scope;
        }
        answer(response);
        return true;
    }

    /**
     * Always true here, with no Douyin app; the SDK checks the installed app.
     */
    public boolean b() {
        return true;
    }

    public boolean c(b request) {
        if (request.b == null || request.b.mMediaObject == null) {
            return false;
        }
        BaseResp response = new BaseResp();
        response.errorCode = BaseResp.ERR_OK;
        answer(response);
        return true;
    }

    /**
     * Posted to the calling activity here; the SDK answers by Intent to the app's entry activity
     * instead.
     */
    private void answer(BaseResp response) {
        if (activity instanceof IApiEventHandler) {
            MAIN.post(() -> ((IApiEventHandler) activity).onResp(response));
        }
    }
}
