// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served on Maven
// Central): there is no QQ app to sign in or share through.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
