// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central): an IM kept
// in memory, with no network.
package com.tencent.imsdk.v2;

/**
 * Offline push settings of a message; there are no offline devices to push to here.
 */
public class V2TIMOfflinePushInfo {
}
