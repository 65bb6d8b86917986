// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central): an IM kept
// in memory, with no network.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    public V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
