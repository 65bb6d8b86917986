/*
 * Hosts a com.tencent.smtt WebView that loads the URL passed in the arguments and exposes a
 * JsBridge to page scripts under the name "android". Most bridge methods first call
 * isTrustedDomain, which derives a domain from loadedUrl. The WebViewClient rewrites loadedUrl on
 * every page start and finish, so the check follows whatever page the client last reported. The
 * bridge can hand back user data, an encrypted request header, and AES encryption or decryption
 * with keys from DressNativeManager, and it can open other activities. Setup order matters:
 * onCreateView creates the binding, and onActivityCreated then reads the URL before setupWebView
 * loads it.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.draretix.prettygirls.dress.databinding.WebViewFragmentBinding;
import com.draretix.prettygirls.dress.entity.request.BaseHeader;
import com.draretix.prettygirls.dress.manager.DressNativeManager;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.WebViewViewModel;

import app.boot.UserSession;
import app.tool.AesCipher;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;

public class WebViewFragment extends BaseFragment {

    public WebViewFragmentBinding binding;

    public String url;

    /**
     * Volatile because the WebView callbacks write it, while the JavascriptInterface methods,
     * which run on a background thread, read it.
     */
    private volatile String loadedUrl;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("data", url);
        fragment.setArguments(args);
        return fragment;
    }

    public class JsBridge {

        public JsBridge(Context context) {
        }

        @JavascriptInterface
        public long getUid() {
            if (!isTrustedDomain()) {
                return 0;
            }
            return UserSession.getInstance().getUid();
        }

        @JavascriptInterface
        public String getUserInfo() {
            if (!isTrustedDomain()) {
                return null;
            }
            return new Gson().toJson(UserSession.getInstance().getUser());
        }

        @JavascriptInterface
        public String getLocationCid() {
            if (!isTrustedDomain()) {
                return null;
            }
            return MMKV.defaultMMKV().decodeString("locationCid");
        }

        @JavascriptInterface
        public String getCommonHeader() {
            if (!isTrustedDomain()) {
                return null;
            }

            BaseHeader header = new BaseHeader();
            header.setDeviceBrand(Build.BRAND);
            LogUtils.dTag("FWFW", "1111111111111111");
            header.setDeviceId(DeviceUtils.getAndroidID());
            header.setAppVersion(AppUtils.getAppVersionCode());
            header.setDeviceType(1);
            header.setChannel(Utils.getApp().getResources().getString(2131820812));

            String appId = DressNativeManager.getInstance().getEncryptByKey("APP_ID");
            if (!StringUtils.isEmpty(appId)) {
                header.setAppId(appId);
            }

            if (UserSession.getInstance().getUid() != -1L) {
                header.setUid(UserSession.getInstance().getUid());
            }

            try {
                String aesKey = DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_KEY");
                String aesIv = DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_IV");

                return AesCipher.encryptWithEncodedKeys(new Gson().toJson(header), aesKey, aesIv);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @JavascriptInterface
        public void openPage(int page) {
            if (!isTrustedDomain()) {
                return;
            }

            // Page codes map 1 to the dress screen, 2 to the lucky wheel and 3 to login with
            // source "web"; any other value does nothing.
            switch (page) {
                case 1:
                    DressActivity.start(activity);
                    break;
                case 2:
                    GoodsActivity.startLuckyWheel(activity);
                    break;
                case 3:
                    LoginActivity.startWithSource(activity, "web");
                    break;
            }
        }

        @JavascriptInterface
        public void openUserProfile(int uid) {
            if (!isTrustedDomain()) {
                return;
            }

            UserActivity.launch(activity, uid);
        }

        @JavascriptInterface
        public void finish() {
            // The null check covers calls that arrive after the fragment has lost its activity.
            if (activity != null) {
                activity.finish();
            }
        }

        @JavascriptInterface
        public void removeAllCookies() {
            // Passing null clears all cookies without asking for a completion callback.
            CookieManager.getInstance().removeAllCookies(null);
        }

        @JavascriptInterface
        public String getAppId() {
            if (!isTrustedDomain()) {
                return null;
            }

            return DressNativeManager.getInstance().getEncryptByKey("APP_ID");
        }

        @JavascriptInterface
        public String encryptAESPkcs7(String plainText) {
            if (!isTrustedDomain()) {
                return null;
            }

            try {
                return AesCipher.encryptWithEncodedKeys(
                        plainText,
                        DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_KEY"),
                        DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_IV"));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @JavascriptInterface
        public String decryptAESPkcs7(String encryptedText) {
            if (!isTrustedDomain()) {
                return null;
            }

            try {
                // Returns null when decryption throws, for example on input that is not valid
                // ciphertext for this key.
                return AesCipher.decryptWithEncodedKeys(
                        encryptedText,
                        DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_KEY"),
                        DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_IV"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    public String getUrlDomain() {
        String str = loadedUrl;
        if (TextUtils.isEmpty(str) || !str.startsWith("http")) {
            return "";
        }

        try {
            Uri uri = Uri.parse(str);
            String host = uri.getHost();

            // 取主机名中第一个点之后的部分
            if (!TextUtils.isEmpty(host) && host.contains(".")) {
                int index = host.indexOf(".");
                return host.substring(index + 1, host.length());
            }
        } catch (Exception e) {
        }

        return "";
    }

    public final void setupWebView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Both callbacks record the URL, so the domain check uses the new page as soon as
                // its load starts, not only once it finishes.
                loadedUrl = s;
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                loadedUrl = s;
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // URLs starting with "ttd" go to the system as an ACTION_VIEW intent. Returning
                // true stops the WebView from loading them itself. If no app can handle the
                // intent, the exception is swallowed.
                if (s.startsWith("ttd")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                    }

                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public boolean onRenderProcessGone(WebView webView, WebViewClient.RenderProcessGoneDetail renderProcessGoneDetail) {
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView webView, String s, String s2, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s2, jsResult);
            }
        });

        WebSettings settings = binding.webView.getSettings();
        // 允许访问手机文件
        settings.setAllowFileAccess(true);
        // 加载一个网页，较大的自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 不支持缩放
        settings.setSupportZoom(false);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        // 扩大比例的缩放
        settings.setUseWideViewPort(true);
        // 不支持多窗口
        settings.setSupportMultipleWindows(false);
        // 支持缓存
        settings.setAppCacheEnabled(true);
        // 启用 DOM 存储
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // 启用js
        settings.setJavaScriptEnabled(true);
        // 文本缩放100%.
        settings.setTextZoom(100);

        // The bridge is registered before loadUrl so that scripts on the very first page already
        // see "android".
        binding.webView.addJavascriptInterface(new JsBridge(activity), "android");

        // url stays null when the fragment has no arguments.
        binding.webView.loadUrl(url);
    }

    public boolean isTrustedDomain() {
        // Requires an exact match of the derived domain, so hosts with more or fewer subdomain
        // levels fail.
        return "webhost.example".equals(getUrlDomain());
    }

    /**
     * Walks back through the WebView history first and finishes the activity only when there is no
     * page left to return to.
     */
    public void goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WebViewViewModel viewModel = getFragmentViewModel(WebViewViewModel.class);

        Bundle args = getArguments();
        if (args != null) {
            // The URL must be read before setupWebView, because that method loads it right away.
            url = args.getString("data", null);
        }

        setupWebView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WebViewFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
