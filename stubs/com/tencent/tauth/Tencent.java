// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served on Maven
// Central): there is no QQ app to sign in or share through.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in and share go the way the SDK's do: the result comes back to the calling activity's
 * onActivityResult, which hands it to onActivityResultData, which calls the listener. Sign-in
 * answers with the account set by setSignInAccount (the QQ user's choice); with none set, the user
 * cancels. A share completes.
 */
public class Tencent {
    private static final Map<Integer, IUiListener> LISTENERS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static String signInOpenId;
    private static String signInAccessToken;
    private static long signInExpiresIn;

    private final String appId;
    private final Context context;
    private final String authorities;
    private String openId;
    private String accessToken;
    private long expiresAt;

    private Tencent(String appId, Context context, String authorities) {
        this.appId = appId;
        this.context = context;
        this.authorities = authorities;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context, authorities);
    }

    /**
     * The QQ account the next sign-in answers with; null makes sign-in end as cancelled.
     */
    public static synchronized void setSignInAccount(String openId, String accessToken, long expiresInSeconds) {
        signInOpenId = openId;
        signInAccessToken = accessToken;
        signInExpiresIn = expiresInSeconds;
    }

    public String getAppId() {
        return appId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }

    /**
     * In this stub, params is ignored, so scope and the other options in it have no effect, and
     * the return value is always 0.
     */
    public int login(Activity activity, IUiListener listener, Map<String, Object> params) {
        JSONObject response = null;
        synchronized (Tencent.class) {
            if (signInOpenId != null) {
                try {
                    response = new JSONObject();
                    response.put("ret", 0);
                    response.put("openid", signInOpenId);
                    response.put("access_token", signInAccessToken);
                    response.put("expires_in", signInExpiresIn);
                    response.put("msg", "");
                } catch (JSONException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        returnResult(activity, Constants.REQUEST_LOGIN, listener, "action_login", response);
        return 0;
    }

    /**
     * In this stub, params is ignored and every share completes, whatever the Bundle holds; the
     * SDK passes the Bundle to the QQ app.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        returnResult(activity, Constants.REQUEST_QQ_SHARE, listener, "shareToQQ", response);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        IUiListener target;
        synchronized (LISTENERS) {
            target = LISTENERS.remove(requestCode);
        }
        if (target == null) {
            target = listener;
        }
        if (target == null) {
            return false;
        }
        String json = data == null ? null : data.getStringExtra(Constants.KEY_RESPONSE);
        if (resultCode != Activity.RESULT_OK || json == null) {
            target.onCancel();
            return true;
        }
        try {
            JSONObject response = new JSONObject(json);
            int ret = response.optInt("ret", -1);
            if (ret != 0) {
                target.onError(new UiError(ret, response.optString("msg"), json));
            } else {
                target.onComplete(response);
            }
        } catch (JSONException ex) {
            target.onError(new UiError(-4, "json error", json));
        }
        return true;
    }

    private static void returnResult(Activity activity, int requestCode, IUiListener listener, String action,
                                     JSONObject response) {
        synchronized (LISTENERS) {
            LISTENERS.put(requestCode, listener);
        }
        Intent data = new Intent();
        data.putExtra(Constants.KEY_ACTION, action);
        int resultCode = Activity.RESULT_CANCELED;
        if (response != null) {
            data.putExtra(Constants.KEY_RESPONSE, response.toString());
            resultCode = Activity.RESULT_OK;
        }
        final int code = resultCode;
        MAIN.post(() -> deliverActivityResult(activity, requestCode, code, data));
    }

    /**
     * Calls the activity's onActivityResult, as the system does when the QQ app returns.
     */
    private static void deliverActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (Class<?> type = activity.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, requestCode, resultCode, data);
                return;
            } catch (NoSuchMethodException ex) {
                // look in the superclass
            } catch (InvocationTargetException ex) {
                Throwable cause = ex.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }
}
