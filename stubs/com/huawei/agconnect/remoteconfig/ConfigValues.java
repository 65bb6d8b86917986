// Stand-in for Huawei AppGallery Connect remote configuration (com.huawei.agconnect.remoteconfig,
// served only from Huawei's own repository): values kept in memory.
package com.huawei.agconnect.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * A snapshot of configuration values; a key that is absent reads as "".
 */
public class ConfigValues {
    private final Map<String, Object> values;

    ConfigValues(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    public boolean containKey(String key) {
        return values.containsKey(key);
    }

    public String getValueAsString(String key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public Map<String, Object> getAll() {
        return new HashMap<>(values);
    }
}
