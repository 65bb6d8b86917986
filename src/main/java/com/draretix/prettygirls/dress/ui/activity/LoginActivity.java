/*
 * Login screen that hosts LoginSimpleFragment and drives sign-in through LoginRequest events
 * received by onLoginEvent. Status 7 starts a QQ login through the Tencent SDK, and its result
 * comes back via onActivityResult to the QqLoginHandler listener. That listener posts status 1
 * with type 4, which is sent to userViewModel.login. Status 2 ends the flow with an error toast,
 * and status 3 loads the user and opens MainActivity. Douyin authorization replies arrive in
 * onResp and are posted as LoginRequest events too. The "source" extra sets the phone-binding flag
 * when it is "bind", and when it is "mob" it turns off both the exit animation and the
 * self-relaunch.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.google.android.material.R;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.draretix.prettygirls.dress.databinding.LoginActivityBinding;
import com.draretix.prettygirls.dress.entity.Global;
import com.draretix.prettygirls.dress.entity.request.Login;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.LoginSimpleFragment;
import com.draretix.prettygirls.dress.ui.view.CommonProgressDialog;

import app.boot.UserSession;
import app.event.LoginRequest;
import app.share.TencentHolder;
import app.tool.AnalyticsHelper;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements IApiEventHandler {
    public LoginActivityBinding binding;
    public Tencent tencent;
    /**
     * One listener object is given both to tencent.login and to Tencent.onActivityResultData, so
     * the login result reaches QqLoginHandler.
     */
    public IUiListener loginListener = new QqLoginHandler(this);
    /**
     * Copied from the "source" intent extra in onCreate; it may be null when started through
     * start().
     */
    public String source;

    public LoginActivity() {
    }

    /**
     * Shows a toast on the given activity; used by listeners outside this class.
     */
    public static void showToastOn(LoginActivity activity, String message) {
        activity.showToast(message);
    }

    public static void startWithSource(Context context, String source) {
        Intent starter = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("source", source);
        context.startActivity(starter);
    }

    /**
     * loginWithMob uses this starter to relaunch the screen with source "mob".
     */
    public static void startWithSourceTag(Context context, String source) {
        Intent starter = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("source", source);
        context.startActivity(starter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    public void finish() {
        super.finish();
        // Every source except "mob" gets the custom exit animation, including a null source.
        if (!"mob".equals(this.source)) {
            this.overridePendingTransition(2130772041, 2130772045);
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two QQ request codes are forwarded to the Tencent SDK. All other results go
        // only to the superclass.
        if (requestCode == Constants.REQUEST_LOGIN || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this.loginListener);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LoginActivityBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.source = this.getIntent().getStringExtra("source");
        // Rewritten on every create: true only for source "bind", false for any other or missing
        // source.
        Global.bindPhone = "bind".equals(this.source);
        // When the session is already ready, this instance relaunches itself with source "mob" and
        // closes. The relaunched copy has source "mob", so it skips this branch and builds the
        // fragment, and the loop never repeats.
        if (UserSession.getInstance().isReady() && !"mob".equals(this.source)) {
            this.loginWithMob(this);
            this.finish();
        } else {
            this.tencent = TencentHolder.getTencent();
            // The fragment is added only on first creation, because after recreation the fragment
            // manager restores it. commitNow applies it synchronously.
            if (savedInstanceState == null) {
                this.getSupportFragmentManager().beginTransaction().replace(R.id.container, LoginSimpleFragment.newInstance(this.source)).commitNow();
            }

        }
    }

    public final void loginWithMob(Context context) {
        startWithSourceTag(context, "mob");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginRequest event) {
        Login login = event.login;
        int type;
        // Status 1 is an authorized login to send to the server, 2 is a failure, 3 is success, and
        // 7 is a request to start QQ login. Any other status is ignored.
        switch (login.getStatus()) {
            case 1:
                type = login.getType();
                // At status 1 only type 4 (QQ) is sent on. Other types fall through without action
                // here.
                if (type == 4) {
                    //qq登录
                    this.showProgress();
                    userViewModel.login(login);
                }
                break;
            case 2:
                this.finish();
                CommonProgressDialog.dismissProgress();
                // When the failure carries no message, a fixed string resource is shown instead.
                if (StringUtils.isEmpty(login.getMsg()))
                    showToast(getString(2131821073));
                else
                    showToast(login.getMsg());
                break;
            case 3:
                // On success the current user is reloaded, the progress dialog closed, and the
                // main screen opened in place of this one.
                AnalyticsHelper.onEvent("ttzb_login_succ");
                userViewModel.loadCurrentUser();
                CommonProgressDialog.dismissProgress();
                this.finish();
                MainActivity.start(this);
                break;
            case 7:
                // The dialog shown here stays up until a later status 2 or 3 event dismisses it.
                this.showProgress();
                this.loginWithQq();
        }

    }

    public void loginWithQq() {
        // The Tencent instance is fetched again if onCreate took the relaunch branch and never set
        // it.
        if (this.tencent == null) {
            this.tencent = TencentHolder.getTencent();
        }

        this.getIntent().putExtra("KEY_FORCE_QR_LOGIN", false);
        HashMap<String, Object> context = new HashMap<>();
        // Orientation 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE. The SDK is then told
        // to restore landscape after its login page.
        if (this.getRequestedOrientation() == 6) {
            context.put(Constants.KEY_RESTORE_LANDSCAPE, true);
        }

        // Asks for every scope and turns off QR-code login.
        context.put(Constants.KEY_SCOPE, "all");
        context.put(Constants.KEY_QRCODE, false);
        this.tencent.login(this, this.loginListener, context);
    }

    public void onResume() {
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Base QQ listener. A null or empty JSON response and any error or cancel all show the same
     * failure toast. A non-empty response goes to handleLoginResult, which the base version leaves
     * to a subclass by throwing, so QqLoginHandler is the listener actually used.
     */
    public class QqLoginListener extends DefaultUiListener {
        public QqLoginListener() {
        }

        public void onComplete(Object response) {
            if (response == null) {
                LoginActivity.this.showToast(LoginActivity.this.getString(2131821073));
            } else {
                JSONObject jsonResponse = (JSONObject)response;
                if (jsonResponse.length() == 0) {
                    LoginActivity.this.showToast(LoginActivity.this.getString(2131821073));
                } else {
                    this.handleLoginResult(jsonResponse);
                }

            }
        }

        // Overridden by the concrete listener
        public void handleLoginResult(JSONObject response) {
            throw null;
        }

        public void onError(UiError uiError) {
            LoginActivity.this.showToast(LoginActivity.this.getString(2131821073));
        }

        public void onCancel() {
            LoginActivity.this.showToast(LoginActivity.this.getString(2131821073));
        }
    }

    @Override
    public void showTeenyIfNeeded() {
    }

    /**
     * Douyin's answer to the authorization the login page asked for: the granted code goes on as a
     * Douyin login (status 1), a refusal as status 0, like the other sign-in ways.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Replies other than authorization responses are ignored.
        if (resp instanceof Authorization.Response) {
            Login login = new Login(((Authorization.Response) resp).authCode, Login.TYPE_DY);
            login.setStatus(resp.isSuccess() ? Login.STATUS_AUTH_SUCCESS : Login.STATUS_AUTH_FAIL);
            EventBus.getDefault().post(new LoginRequest(login));
        }
    }
}
