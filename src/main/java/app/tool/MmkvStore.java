/*
 * Reads and writes strings in the default MMKV instance, opened in multi-process mode with no
 * crypt key, so other processes of the app see the same values.
 */
package app.tool;

import com.tencent.mmkv.MMKV;

/**
 * 数据存储组件
 */
public class MmkvStore {

    /**
     * 存储字符串值
     * @param key key键值
     * @param value 字符串值
     * @return 是否写入成功
     */
    public static boolean putString(String key, String value) {
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        return mmkv.encode(key, value);
    }

    /**
     * 通过key从存储中找到对应的value值
     * @param key 指定的key值
     * @return 返回对应的value值
     */
    public static String getString(String key) {
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        return mmkv.decodeString(key);
    }
}
