/*
 * Per-placement ad settings parsed from remote-config JSON, plus a daily show counter kept in
 * MMKV. getConfigByKey parses the last fetched value for a key and stamps the key onto the result.
 * canShow then weighs the inherited switch, the daily cap in showTimes and the cooldown in
 * coolDown against the stored record. plusShowTimes records one more show. The record lives under
 * "adBasePrefix" plus the key as "<millis>-<count>", and canShow is where a record from an earlier
 * day gets reset.
 */
package com.draretix.prettygirls.dress.config;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.agconnect.remoteconfig.ConfigValues;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Type;

public class AdBaseInfoConfig extends BaseConfig {

    private static final String TAG = AdBaseInfoConfig.class.getSimpleName();
    private static final String SAVE_INFO_SPLIT = "-";
    public String adKey;
    /**
     * Minimum gap in seconds between shows, checked in canShow.
     */
    public int coolDown;
    /**
     * Remote daily cap on shows; not the stored count, which canShow reads into a local variable
     * of the same name.
     */
    public int showTimes;
    private int adProvider;

    public static AdBaseInfoConfig getConfigByKey(String key) {
        AdBaseInfoConfig result = null;
        try {
            AGConnectConfig config = AGConnectConfig.getInstance();
            ConfigValues values = config.loadLastFetched();
            Type type = new TypeToken<AdBaseInfoConfig>() {
            }.getType();
            String jsonString = values.getValueAsString(key);
            // Any failure, including a null parse result that makes setAdKey throw, is logged and
            // yields null.
            result = (AdBaseInfoConfig) GsonUtils.fromJson(jsonString, type);
            LogUtils.dTag(TAG, key, jsonString);
            result.setAdKey(key);
        } catch (Exception e) {
            LogUtils.dTag(TAG, e.getMessage());
        }

        return result;
    }

    public static AdBaseInfoConfig getKpAd() {
        // May return null when the value is missing or unparseable, so callers must check.
        return getConfigByKey(KEY_KP_AD);
    }

    //如果远程配置中没有这个配置，视为开启
    public static AdBaseInfoConfig getFeedAd() {
        AdBaseInfoConfig adBaseInfoConfig = getConfigByKey(KEY_FEED_AD);
        // The fallback also sets AD_PROVIDER_TT as the provider.
        if (adBaseInfoConfig == null) {
            adBaseInfoConfig = new AdBaseInfoConfig();
            adBaseInfoConfig.setSwitch(SWITCH_ON);
            adBaseInfoConfig.setAdKey(KEY_FEED_AD);
            adBaseInfoConfig.setAdProvider(AD_PROVIDER_TT);
        }

        return adBaseInfoConfig;
    }

    public static AdBaseInfoConfig getCpAd() {
        return getConfigByKey(KEY_CP_AD);
    }

    public boolean canShow() {
        try {
            if (StringUtils.isEmpty(adKey)) {
                // Without a key the counter cannot be located; the exception is caught below and
                // canShow returns false.
                throw new IllegalArgumentException();
            }

            if (!this.isOpen()) {
                return false;
            }

            long showAt = 0;
            int showTimes = 0;
            String key = "adBasePrefix" + adKey;
            String saveString = MMKV.defaultMMKV().decodeString(key, null);
            if (!StringUtils.isEmpty(saveString)) {
                // A malformed record throws while parsing and makes canShow return false.
                String[] split = saveString.split(SAVE_INFO_SPLIT);
                showAt = Long.valueOf(split[0]);
                showTimes = Integer.valueOf(split[1]);
            }

            if (!TimeUtils.isToday(showAt)) {
                // A record from an earlier day, or none at all (time 0), is rewritten as "0-0",
                // and today's count starts at zero.
                this.resetShowAt();
                showTimes = 0;
            }

            LogUtils.dTag(TAG, adKey, showTimes, showAt);
            // The cap is reached when the remote cap is not above today's count, e.g. cap 3 and
            // count 3 gives false.
            if (this.showTimes <= showTimes) {
                return false;
            }

            //冷却
            long remainTimes = (System.currentTimeMillis() - showAt) / DateUtils.SECOND_IN_MILLIS;
            // Elapsed whole seconds must exceed coolDown: a last show 90,000 ms ago with coolDown
            // 60 gives 90 > 60, so true; exactly 60 s gives false. After a reset showAt is 0, so
            // the gap is huge and the cooldown passes.
            return remainTimes > coolDown;
        } catch (Exception ignore) {
        }

        return false;
    }

    public String getAdKey() {
        return adKey;
    }

    public int getAdProvider() {
        return adProvider;
    }

    public int getCoolDown() {
        return coolDown;
    }

    public int getShowTimes() {
        return showTimes;
    }

    public void plusShowTimes() {
        if (StringUtils.isEmpty(adKey)) {
            throw new IllegalArgumentException();
        }

        long showAt;
        int showTimes;
        String key = "adBasePrefix" + adKey;
        String saveString = MMKV.defaultMMKV().decodeString(key, null);
        // When the check on time 0 passes or nothing is stored, counting restarts from zero.
        // Otherwise the stored count is parsed; a malformed record throws to the caller because
        // nothing here catches it.
        if (TimeUtils.isToday(0) || TextUtils.isEmpty(saveString)) {
            showAt = 0;
            showTimes = 0;
        } else {
            String[] split = saveString.split(SAVE_INFO_SPLIT);
            showAt = Long.valueOf(split[0]);
            showTimes = Integer.valueOf(split[1]);
        }

        // The new record always carries the current time, so canShow measures the cooldown from
        // this show; e.g. stored "T-2" becomes "now-3".
        showAt = System.currentTimeMillis();
        showTimes = showTimes + 1;
        String newStr = showAt + SAVE_INFO_SPLIT + showTimes;
        MMKV.defaultMMKV().encode(key, newStr);
    }

    public void resetShowAt() {
        if (StringUtils.isEmpty(adKey)) {
            throw new IllegalArgumentException();
        }

        long showAt = 0;
        int showTimes = 0;
        String key = "adBasePrefix" + adKey;
        // Writes "0-0", which canShow reads as no shows, with the last show at epoch 0.
        String s = showAt + SAVE_INFO_SPLIT + showTimes;
        MMKV.defaultMMKV().encode(key, s);
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setAdProvider(int adProvider) {
        this.adProvider = adProvider;
    }

    public void setCoolDown(int coolDown) {
        this.coolDown = coolDown;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }
}
