/*
 * Builds the fixed set of share targets a panel can list, each an id, a display label and a
 * drawable name; callers switch on getId() against the ID_ constants.
 */
package com.draretix.prettygirls.dress.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A place to share to. icon names a drawable resource. The ids are what the share handlers
 * switch on: 1 WeChat friends, 2 WeChat moments, 3 QQ, 4 Qzone, 5 Douyin.
 */
public class Share {
    public static final int ID_WECHAT = 1;
    public static final int ID_WECHAT_MOMENTS = 2;
    public static final int ID_QQ = 3;
    public static final int ID_QZONE = 4;
    public static final int ID_DOUYIN = 5;

    private int id;
    private String name;
    private String icon;

    /**
     * Takes the id as given; a value outside 1 to 5 matches none of the ID_ constants, so no
     * handler branch picks it.
     */
    public Share(int id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    /**
     * The share targets without Douyin, in display order. A new list on each call.
     */
    public static List<Share> all() {
        List<Share> shares = new ArrayList<>();
        shares.add(new Share(ID_WECHAT, "微信好友", "wechat1"));
        shares.add(new Share(ID_WECHAT_MOMENTS, "朋友圈", "share_moments"));
        shares.add(new Share(ID_QQ, "QQ好友", "qq"));
        shares.add(new Share(ID_QZONE, "QQ空间", "share_qzone"));
        return shares;
    }

    /**
     * all() followed by Douyin.
     */
    public static List<Share> allWithDy() {
        // Appending works because all() builds a new ArrayList on each call, so the fifth entry
        // lands only in this caller's list and never in another caller's.
        List<Share> shares = all();
        shares.add(new Share(ID_DOUYIN, "抖音", "share_douyin"));
        return shares;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
