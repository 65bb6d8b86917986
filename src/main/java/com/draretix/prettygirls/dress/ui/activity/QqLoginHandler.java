/*
 * Finishes the QQ login by reading access_token, expires_in and openid from the Tencent SDK's JSON
 * reply. It stores the token and openid on the login activity's Tencent instance and posts a
 * LoginRequest with type 4 and status 1. LoginActivity.onLoginEvent sends that request to the
 * server. If any of the three keys is missing, the JSONException leads to the failure toast, and
 * no event is posted.
 */
package com.draretix.prettygirls.dress.ui.activity;

import com.draretix.prettygirls.dress.entity.request.Login;

import app.event.LoginRequest;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class QqLoginHandler extends LoginActivity.QqLoginListener {
    public final LoginActivity loginActivity;

    public QqLoginHandler(LoginActivity loginActivity) {
        // QqLoginListener is an inner class of LoginActivity, so its constructor needs this
        // qualified super call with the enclosing activity.
        loginActivity.super();
        this.loginActivity = loginActivity;
    }

    @Override
    public void handleLoginResult(JSONObject response) {
        try {
            String token = response.getString("access_token");
            String expiresIn = response.getString("expires_in");
            String openId = response.getString("openid");

            // The access token is sent as the login credential with type 4, and the openid is
            // attached as the union id.
            Login request = new Login(token, 4);
            loginActivity.tencent.setAccessToken(token, expiresIn);
            request.setUnionId(openId);
            // Status 1 with type 4 is the case that onLoginEvent sends to userViewModel.login.
            request.setStatus(1);
            EventBus.getDefault().post(new LoginRequest(request));
            loginActivity.tencent.setOpenId(openId);
        } catch (JSONException jsonException) {
            LoginActivity.showToastOn(loginActivity, loginActivity.getString(2131821073));
        }

    }
}
