// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served on Maven
// Central): there is no QQ app to sign in or share through.
package com.tencent.tauth;

/**
 * A listener that ignores every result; callers override what they need.
 */
public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
