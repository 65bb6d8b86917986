/*
 * Carries one share or invite entry: id, parent id, count, icon, invite code, title, text, URL,
 * share type and material type, plus an optional decoded icon bitmap. Every member is a plain
 * field with a getter and setter.
 */
package com.draretix.prettygirls.dress.entity;

import android.graphics.Bitmap;

public class ShareDetail {

    /**
     * Not read anywhere in this class; shareType is compared against SHARE_TYPE_INVITE and
     * SHARE_TYPE instead.
     */
    public static final int TYPE_SHORE = 1;
    /**
     * id : 6
     * count : 0
     * icon : 图标
     * inviteCode : 邀请码
     * pid : 0
     * shareType : 1
     * title : 开通直播间
     * txt : 开通直播间txt
     * url : 分享
     */

    private long id;
    /**
     * Zero until set, as with every int field here.
     */
    private int count;
    private String icon;
    private String inviteCode;
    /**
     * Kept as a bare long; the class does not resolve it to another ShareDetail.
     */
    private long pid;
    private int shareType;
    private String title;
    private String txt;
    private String url;
//    邀请材料
    private int materialType;

    /**
     * Neither constant is checked by setShareType, so other values pass through unchanged.
     */
    public static final int SHARE_TYPE_INVITE = 1;//邀请有礼
    public static final int SHARE_TYPE = 2;//分享邀请

    /**
     * Marked transient, so Java serialization and Gson's default settings skip it; it has to be
     * set after parsing, and a copy made through either of them comes back with null.
     */
    private transient Bitmap iconBitmap;

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public long getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getMaterialType() {
        return materialType;
    }

    public long getPid() {
        return pid;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getTxt() {
        return txt;
    }

    public String getUrl() {
        return url;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
