/*
 * Resolves host names for OkHttp through MSDKDnsResolver first. It falls back to the system
 * resolver when that lookup yields no usable address or throws for any reason.
 */
package app.tool;

import com.tencent.msdk.dns.MSDKDnsResolver;

import com.blankj.utilcode.util.LogUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

/**
 * dns解读器
 */
public class HttpDnsResolver implements Dns {
    public static final Dns systemDns = Dns.SYSTEM;
    public static final String TAG = "i";
    public static HttpDnsResolver instance;

    public static HttpDnsResolver getInstance(){
        if(instance == null)
            instance = new HttpDnsResolver();
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hosts) throws UnknownHostException {
        try {
            String iplist = MSDKDnsResolver.getInstance().getAddrByName(hosts);
            LogUtils.iTag(TAG, iplist,hosts);
            // The reply is a ';'-separated list, and entries equal to "0" are skipped. For
            // example, "a;0" keeps only a, while "0;0" leaves nothing and goes to system DNS.
            String[] ipArr = iplist.split(";");
            // A reply made only of separators, e.g. ";", splits into no elements and returns an
            // empty list without the system fallback.
            if (ipArr.length == 0) {
                return Collections.emptyList();
            }
            List<InetAddress> result = new ArrayList<>();
            for (String ip : ipArr) {
                if (!"0".equals(ip)) {
                    result.add(InetAddress.getByName(ip));
                }
            }
            LogUtils.iTag(TAG, "DEFAULT LOCAL DNS",result.size() == 0);
            return result.size() == 0?systemDns.lookup(hosts):result;
        } catch (Exception e) {
            LogUtils.iTag(TAG, "DEFAULT LOCAL DNS");
            return systemDns.lookup(hosts);
        }
    }
}
