// Stand-in for Tencent HTTPDNS (com.tencent.msdk.dns, not served on Maven Central): names are
// resolved through the system resolver (InetAddress) instead of Tencent's HTTP DNS servers.
package com.tencent.msdk.dns;

import android.content.Context;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * getAddrByName answers "ipv4;ipv6", with "0" for a family that has no address.
 */
public class MSDKDnsResolver {
    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    public Context context;
    public String appId;
    public int timeoutMillis;

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    /**
     * In this stub, dnsId, dnsKey, dnsIp, debug and channel are ignored, and getAddrByName never
     * uses timeoutMillis; the Tencent resolver uses them to query its HTTP DNS service.
     */
    public void init(Context context, String appId, String dnsId, String dnsKey, String dnsIp, boolean debug,
                     int timeoutMillis, String channel) {
        this.context = context;
        this.appId = appId;
        this.timeoutMillis = timeoutMillis;
    }

    public String getAddrByName(String domain) {
        String ipv4 = "0";
        String ipv6 = "0";
        try {
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                if (address instanceof Inet4Address && "0".equals(ipv4)) {
                    ipv4 = address.getHostAddress();
                } else if (address instanceof Inet6Address && "0".equals(ipv6)) {
                    ipv6 = address.getHostAddress();
                }
            }
        } catch (UnknownHostException ignored) {
            // both stay "0"
        }
        return ipv4 + ";" + ipv6;
    }
}
