// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central): an IM kept
// in memory, with no network.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
