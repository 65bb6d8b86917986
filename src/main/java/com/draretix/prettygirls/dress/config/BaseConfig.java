/*
 * Remote on/off switch parsed from JSON in the last fetched remote config; AdBaseInfoConfig
 * extends it and reuses the switch and the key constants. getConfigByKey returns null on any
 * failure, and getJispAd substitutes an enabled default in that case.
 */
package com.draretix.prettygirls.dress.config;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.agconnect.remoteconfig.ConfigValues;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Type;

/**
 * 通用远程开关配置
 */
public class BaseConfig {

    public static final String KEY_KP_AD = "";
    public static final String KEY_FEED_AD = "";
    public static final String KEY_CP_AD = "";
    public static final String KEY_DRESS_HOME = "";

    private static final String KEY_JLSP_AD = "";
    public static final int AD_PROVIDER_TT = 1;
    public static final int SWITCH_ON = 1;
    private static final String TAG = BaseConfig.class.getSimpleName();
    public String key;
    /**
     * The JSON field "switch" maps here because switch is a Java keyword and cannot name a field.
     */
    @SerializedName(value = "switch")
    public int mSwitch;

    public static BaseConfig getConfigByKey(String key) {
        BaseConfig result = null;
        try {
            AGConnectConfig config = AGConnectConfig.getInstance();
            ConfigValues values = config.loadLastFetched();
            Type type = new TypeToken<BaseConfig>() {
            }.getType();
            String jsonString = values.getValueAsString(key);
            // A null parse result makes setKey throw; that and any other failure are logged, and
            // null is returned.
            result = (BaseConfig) GsonUtils.fromJson(jsonString, type);
            LogUtils.dTag(TAG, key, jsonString);
            result.setKey(key);
        } catch (Exception e) {
            LogUtils.dTag(TAG, e.getMessage());
        }

        return result;
    }

    public static BaseConfig getJispAd() {
        BaseConfig baseConfig = getConfigByKey(KEY_JLSP_AD);
        if (baseConfig == null) {
            // 默认打开
            baseConfig = new BaseConfig();
            baseConfig.setKey(KEY_JLSP_AD);
            baseConfig.setSwitch(SWITCH_ON);
        }

        return baseConfig;
    }

    public String getKey() {
        return key;
    }

    public boolean isOpen() {
        // Only SWITCH_ON (1) counts as open; 0, any other number, or a missing field (int default
        // 0) is closed.
        return mSwitch == SWITCH_ON;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSwitch(int mSwitch) {
        this.mSwitch = mSwitch;
    }
}
