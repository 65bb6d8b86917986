/*
 * Wraps every OkHttp call so that the request body is AES-encrypted and a successful response body
 * is decrypted. Both steps go through AesCipher, using the key and IV fetched from
 * DressNativeManager. Each outgoing request also gets a fresh header set from buildBaseHeaders,
 * which includes an encrypted JSON copy of the device and user details. intercept runs the steps
 * in order: headers, encryptRequest, proceed, decryptResponse.
 */
package app.tool;

import android.os.Build;

import com.google.gson.Gson;
import com.draretix.prettygirls.dress.entity.request.BaseHeader;
import com.draretix.prettygirls.dress.manager.DressNativeManager;

import app.boot.UserSession;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 拦截网络请求
 */
public class DressNetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            //请求定制：添加请求头
            Request rawOriginal = chain.request();
            // headers() replaces the request's own headers with the base set instead of merging
            // the two.
            Request rawNewRequest = rawOriginal.newBuilder()
                    .headers(buildBaseHeaders().build())
                    .method(rawOriginal.method(), rawOriginal.body())
                    .build();
            Request original = encryptRequest(rawNewRequest);
            Response response = chain.proceed(original);
            // 相应结果
            Response reponseDecrypt = decryptResponse(response);
            //  返回结果
            return reponseDecrypt;
        } catch (Throwable e) {
            LogUtils.dTag("DressNetwork", "intercept Throwable " + e.getMessage());
            // intercept declares only IOException, so any other throwable, Errors included, is
            // logged and then wrapped in one.
            if (e instanceof IOException) {
                throw e;
            }
            throw new IOException(e);
        }
    }

    public final Response decryptResponse(Response resp) throws IOException {
        if (null == resp) return null;
        // Unsuccessful responses skip decryption and are returned as they are.
        if (!resp.isSuccessful()) {
            LogUtils.dTag("DressNetwork", resp.toString());
            return resp;
        }
        ResponseBody responseBody = resp.body();
        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE makes the source buffer the whole body. Reading from a clone
        // leaves that buffer intact, so resp stays readable if decryption below fails.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = Charset.defaultCharset();

        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }  else {
            charset = Charset.defaultCharset();
        }
        String respStr = buffer.clone().readString(charset);
        try {
            String decryptStr = AesCipher.decryptWithEncodedKeys(
                    respStr,
                    DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_KEY"),
                    DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_IV")
            );
            // The decrypted body keeps the original content type.
            ResponseBody decryptResponseBody = ResponseBody.create(contentType, decryptStr);
            resp = resp.newBuilder().body(decryptResponseBody).build();
            LogUtils.vTag("DressNetwork", "resp content " + decryptStr);
        } catch (Exception e) {
            // On any decryption failure the stack trace is printed and the original response is
            // returned unchanged.
            e.printStackTrace();
        }
        return resp;
    }

    public final Request encryptRequest(Request rawRequest) throws IOException {
        if (null == rawRequest) return null;
        RequestBody originalReqBody = rawRequest.body();
        // Requests without a body, such as GETs, pass through unencrypted.
        if (originalReqBody == null) {
            LogUtils.vTag("DressNetwork", rawRequest.toString());
            return rawRequest;
        }
        Buffer buffer = new Buffer();
        originalReqBody.writeTo(buffer);
        // UTF-8 is the default here, while decryptResponse falls back to the platform charset.
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = originalReqBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        String reqContent = buffer.readString(charset);
        String encryptStr = null;
        try {
            encryptStr = AesCipher.encryptWithEncodedKeys(
                    reqContent,
                    DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_KEY"),
                    DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_IV")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The encrypted body keeps the original content type, and the headers are rebuilt once
        // more from buildBaseHeaders.
        RequestBody encryptRequestBody = RequestBody.create(contentType, encryptStr);
        Request newReq = rawRequest.newBuilder()
                .headers(buildBaseHeaders().build())
                .method(rawRequest.method(), encryptRequestBody)
                .build();
        LogUtils.vTag("DressNetwork", "request content " + reqContent);
        LogUtils.vTag("DressNetwork", "request encryptStr " + encryptStr);
        return newReq;
    }

    /**
     * Builds plain headers: appVersion and appType always, plus Authorization, appId and uid when
     * present. It also adds a baseRequest header holding the BaseHeader JSON, encrypted with the
     * same key and IV as the bodies.
     */
    public final Headers.Builder buildBaseHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();
        BaseHeader baseHeader = new BaseHeader();
        // The device id is whatever was stored earlier in MmkvStore under "android.id".
        String deviceId = MmkvStore.getString("android.id");
        baseHeader.setDeviceId(deviceId);
        baseHeader.setDeviceBrand(Build.BRAND);
        baseHeader.setAppVersion(AppUtils.getAppVersionCode());
        //1.android
        baseHeader.setDeviceType(1);
        baseHeader.setChannel(Utils.getApp().getResources().getString(2131820812));
        if (!StringUtils.isEmpty(UserSession.getInstance().getToken())) {
            headerBuilder.add("Authorization", UserSession.getInstance().getToken());
        }
        headerBuilder.add("appVersion", String.valueOf(AppUtils.getAppVersionCode()));
        headerBuilder.add("appType", "Android");
        String appId = DressNativeManager.getInstance().getEncryptByKey("APP_ID");
        if (!StringUtils.isEmpty(appId)) {
            headerBuilder.add("appId", appId);
            baseHeader.setAppId(appId);
        }
        // A uid of -1 counts as no user, so neither the BaseHeader field nor the uid header is
        // set.
        if (UserSession.getInstance().getUid() != -1) {
            baseHeader.setUid(UserSession.getInstance().getUid());
            headerBuilder.add("uid", String.valueOf(UserSession.getInstance().getUid()));
        }
        try {
            String keyStr = DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_KEY");
            String ivStr = DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_IV");
            String baseInfo = new Gson().toJson(baseHeader);
            String encStr = AesCipher.encryptWithEncodedKeys(baseInfo, keyStr, ivStr);
            headerBuilder.add("baseRequest", encStr);
            new Gson().toJson(headerBuilder);
        } catch (Exception exception) {
            // If encryption fails, baseRequest is left out and the other headers are still
            // returned.
            exception.printStackTrace();
        }
        return headerBuilder;
    }
}
