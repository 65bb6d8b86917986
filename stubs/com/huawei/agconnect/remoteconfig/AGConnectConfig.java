// Stand-in for Huawei AppGallery Connect remote configuration (com.huawei.agconnect.remoteconfig,
// served only from Huawei's own repository): values kept in memory, with no network.
package com.huawei.agconnect.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Values are set with applyDefault; with no console to fetch from, a fetch brings nothing new and
 * the values read are the defaults applied.
 */
public class AGConnectConfig {
    private static final AGConnectConfig INSTANCE = new AGConnectConfig();

    private final Map<String, Object> values = new HashMap<>();
    private long lastFetchTime;

    public static AGConnectConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void applyDefault(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    /**
     * intervalSeconds is ignored and values return at once, unlike the real SDK, whose fetch gives
     * an asynchronous Task.
     */
    public synchronized ConfigValues fetch(long intervalSeconds) {
        lastFetchTime = System.currentTimeMillis();
        return new ConfigValues(values);
    }

    public synchronized ConfigValues loadLastFetched() {
        return new ConfigValues(values);
    }

    public String getValueAsString(String key) {
        return loadLastFetched().getValueAsString(key);
    }

    public synchronized void clearAll() {
        values.clear();
    }
}
