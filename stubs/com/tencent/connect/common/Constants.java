// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served on Maven
// Central): there is no QQ app to sign in or share through.
package com.tencent.connect.common;

public class Constants {
    public static final String KEY_SCOPE = "scope";
    public static final String KEY_QRCODE = "KEY_QRCODE";
    public static final String KEY_RESTORE_LANDSCAPE = "KEY_RESTORE_LANDSCAPE";
    public static final String KEY_ACTION = "key_action";
    public static final String KEY_RESPONSE = "key_response";

    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
}
