/*
 * Sends analytics events through MobclickAgent, adding the current user id to every event's
 * parameters.
 */
package app.tool;

import com.umeng.analytics.MobclickAgent;

import app.boot.UserSession;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计上报结果
 */
public class AnalyticsHelper {

    /**
     * 上报带参数的事件，会附带当前的user_id
     * @param key 上报的key编号
     * @param robj 上报对象结构
     */
    public static void reportEvent(final String key, Map robj) {
        // Writes into the caller's map and replaces any existing user_id entry.
        robj.put("user_id", UserSession.getInstance().getUid());
        MobclickAgent.onEventObject(Utils.getApp(), key, robj);
    }

    /**
     * 上报不带额外参数的事件。
     * @param key 上报的key编号
     */
    public static void onEvent(final String key) {
        // The event then carries user_id as its only parameter.
        reportEvent(key, new HashMap());
    }
}
