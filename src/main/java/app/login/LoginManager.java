/*
 * Singleton that turns sign-in and pay requests into EventBus events and share requests into
 * ACTION_SEND intents aimed at WX_PACKAGE. login and pay decide their outcome from the static
 * signInCode and paid values and post the event on the main looper. share and shareBitmap return
 * silently when the package is absent or the image cannot be saved. The static values hold for
 * every caller until a setter changes them. The remaining methods open the recharge screen and
 * clear the stored token and user id.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.entity.ShareDetail;
import com.draretix.prettygirls.dress.entity.WxOrder;
import com.draretix.prettygirls.dress.entity.request.Login;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;

import app.event.IntPair;
import app.event.LoginRequest;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 登录、支付、分享入口。
 *
 * Stands in for outside services that can't be had here: the WeChat open SDK (SendAuth sign-in,
 * WeChat Pay, share to chat/timeline) and the carrier one-tap sign-in SDK. Sign-in reports the
 * account with the code a test or user chooses (setSignInCode, or the system property
 * dress.signin.code); with none chosen it reports an authorisation failure. Pay answers unpaid
 * (WeChat's user-cancel, -2) unless a test's own call to setPaid(true) chose a paid result.
 * Shares go to the WeChat app through a plain ACTION_SEND when it is installed, and nowhere when
 * it is not (as the SDK does).
 */
public class LoginManager {

    private static final String WX_PACKAGE = "com.tencent.mm";

    private static LoginManager instance;

    /**
     * Read from the system property once, when the class is initialised. A later
     * System.setProperty changes nothing unless setSignInCode is called.
     */
    private static String signInCode = System.getProperty("dress.signin.code");

    private static boolean paid;

    private final WxApi wxApi = new WxApi();

    /**
     * synchronized makes the null check and the creation atomic, so concurrent first calls still
     * share one instance.
     */
    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * The code sign-in reports (the code the server's token/bind takes); null or empty: sign-in fails.
     */
    public static void setSignInCode(String code) {
        signInCode = code;
    }

    /**
     * Whether pay reports the payment made (WeChat errCode 0) or not made (-2, user cancel).
     */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public WxApi getWxApi() {
        return wxApi;
    }

    /**
     * Sign-in. The login screens number it 1 (Login.TYPE_WX). Posts a LoginRequest on the main
     * thread: status 1 with the code to hand to the server, or status 0 when no account is chosen.
     */
    public void login() {
        // The Login is built before the check, so a failed result still carries whatever null or
        // empty code was set.
        Login login = new Login(signInCode, Login.TYPE_WX);
        if (signInCode == null || signInCode.isEmpty()) {
            login.setStatus(Login.STATUS_AUTH_FAIL);
        } else {
            login.setStatus(Login.STATUS_AUTH_SUCCESS);
        }
        post(new LoginRequest(login));
    }

    /**
     * Pays the order. The result comes back as IntPair(errCode, 0) when paid, after which the
     * order is checked with the server, or IntPair(errCode, 1) when not.
     */
    public void pay(WxOrder order) {
        post(paid ? new IntPair(0, 0) : new IntPair(-2, 1));
    }

    /**
     * Shares the title, text and link.
     * @param scene 0 chat, 1 timeline (WeChat's share sheet picks the target itself)
     */
    public void share(int scene, ShareDetail detail) {
        if (!wxApi.isWXAppInstalled()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, detail.getTitle());
        // The title goes in EXTRA_SUBJECT, and the text and link are joined by one newline. A null
        // txt or url shows up as the string "null".
        intent.putExtra(Intent.EXTRA_TEXT, detail.getTxt() + "\n" + detail.getUrl());
        startWx(intent);
    }

    /**
     * Shares an image.
     * @param scene 0 chat, 1 timeline (WeChat's share sheet picks the target itself)
     */
    public void shareBitmap(Bitmap bitmap, int scene) {
        if (!wxApi.isWXAppInstalled()) {
            return;
        }
        // The name uses the current millisecond, so two shares within the same millisecond write
        // to the same file.
        File file = new File(Utils.getApp().getExternalFilesDir(null), "/shareData/" + System.currentTimeMillis() + ".png");
        // When the PNG cannot be written, the share ends here with no event and no error.
        if (!ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file));
        // Lets the receiving app read the URI returned by file2Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startWx(intent);
    }

    /**
     * 打开充值页
     */
    public void openRecharge() {
        ActivityUtils.startActivity(GoodsActivity.class);
    }

    /**
     * 退出登录：清空保存的 userToken 和 userId
     */
    public void logout() {
        MMKV inst = MMKV.defaultMMKV();
        // Empty strings are written rather than the keys removed, so readers get "" instead of a
        // missing value.
        inst.encode("userToken", "");
        inst.encode("userId", "");
    }

    private void startWx(Intent intent) {
        intent.setPackage(WX_PACKAGE);
        // Needed because the application context, not an activity, starts the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Any launch failure, such as no matching activity in WX_PACKAGE, is swallowed, so
            // share gives callers no sign that nothing opened.
            Utils.getApp().startActivity(intent);
        } catch (Exception e) {
            //ignored
        }
    }

    private static void post(Object event) {
        // Posting through a main-looper Handler delivers the event on the main thread even when
        // called from a worker thread. It runs after the main thread's current work.
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(event));
    }

    public static class WxApi {

        /**
         * @return 是否安装了微信
         */
        public boolean isWXAppInstalled() {
            Context context = Utils.getApp();
            try {
                // The package counts as installed only if getPackageInfo finds it. A
                // NameNotFoundException means false.
                context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
