/*
 * Room entity for the fittings table, keyed by dressId and dressPosition together, so a dress
 * holds at most one row per position. canDress, isActor and isBg read the type field against
 * private type codes. The @Ignore fields buyItem, match, children and animateConfig travel with
 * the object but are not stored in the table. Two static methods keep a daily try counter in the
 * default MMKV store under the keys dressTryCount and dressTryDate: getTryCount reads it and
 * plusTryCount advances it.
 */
package com.draretix.prettygirls.dress.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "fittings",primaryKeys = {"dressId","dressPosition"})
public class Fitting implements Serializable {
    // The type codes are private, so other classes test type only through canDress, isActor and
    // isBg rather than by comparing numbers.
    private static final int TYPE_ACTOR = 1;
    private static final int TYPE_DRESS_ITEM = 2;
    private static final int TYPE_BG = 3;
    private static final int TYPE_FOUNT = 4;
    public static final int TRY_DRESS_COUNT = 3;

    // id is an ordinary column and not part of the primary key, so two rows may share an id if
    // they differ in dressId or dressPosition.
    private long id;
    //从属于哪个美娘
    private long dressId;
    private String name;
    private long groupId;
    private String icon;
    private int status;
    private int type;
    //判断该服装被穿在了哪个部位
    private int dressPosition;
    private int sourceType;
    private String source;

    private boolean got;
    //排序
    private int sortNum;
    //该道具的购买记录
    private int paidCount;
    @SerializedName("buyItem")
    @Ignore
    private BuyItem buyItem;
    //是否正在穿着
    @Ignore
    private boolean match;
    @Ignore
    private List<Fitting> children;
    @Ignore
    private AnimateConfig animateConfig;

    // True for the actor and dress-item types; a background (3) or any other code gives false.
    public boolean canDress(){
        return type ==TYPE_DRESS_ITEM || type == TYPE_ACTOR;
    }

    public boolean isActor(){
        return type == TYPE_ACTOR;
    }

    public boolean isBg(){
        return type == TYPE_BG;
    }

    public AnimateConfig getAnimateConfig() {
        return animateConfig;
    }

    public BuyItem getBuyItem() {
        return buyItem;
    }

    public List<Fitting> getChildren() {
        return children;
    }

    public long getDressId() {
        return dressId;
    }

    public int getDressPosition() {
        return dressPosition;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPaidCount() {
        return paidCount;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getSource() {
        return source;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    // 试穿次数按天存在本机，日期变了就从0算起
    public static int getTryCount() {
        int count = MMKV.defaultMMKV().decodeInt("dressTryCount");
        String dressTryDate = MMKV.defaultMMKV().decodeString("dressTryDate");
        // The stored date is compared with today's yyyyMMdd string; when they differ, the stored
        // count belongs to an earlier day and 0 is returned, but nothing is written back.
        if(!TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd").equals(dressTryDate)){
            return 0;
        }
        return count;
    }

    public int getType() {
        return type;
    }

    public boolean isGot() {
        return got;
    }

    // If the stored date equals today's yyyyMMdd string the count becomes count+1; otherwise the
    // date is rewritten to today and the count is reset to 1. Example: a stored date of yesterday
    // with count 3 gives today's date and count 1, and a second call on the same day gives 2.
    public static void plusTryCount() {
        int count = MMKV.defaultMMKV().decodeInt("dressTryCount");
        String dressTryDate = MMKV.defaultMMKV().decodeString("dressTryDate");
        if(TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd").equals(dressTryDate)){
            MMKV.defaultMMKV().encode("dressTryCount",count+1);
        }else {
            MMKV.defaultMMKV().encode("dressTryDate",TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd"));
            MMKV.defaultMMKV().encode("dressTryCount",1);
        }
    }


    public boolean isMatch() {
        return match;
    }


    // A non-static inner class, so each instance is tied to an enclosing Fitting; it holds only a
    // name and a source URL string.
    public class AnimateConfig implements Serializable{
        private String name;
        private String sourceUrl;

        public String getName() {
            return name;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }
    }


    public void setAnimateConfig(AnimateConfig animateConfig) {
        this.animateConfig = animateConfig;
    }

    public void setBuyItem(BuyItem buyItem) {
        this.buyItem = buyItem;
    }

    public void setChildren(List<Fitting> children) {
        this.children = children;
    }

    public void setDressId(long dressId) {
        this.dressId = dressId;
    }

    public void setDressPosition(int dressPosition) {
        this.dressPosition = dressPosition;
    }

    public void setGot(boolean got) {
        this.got = got;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMatch(boolean match) {
        this.match = match;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }


}
