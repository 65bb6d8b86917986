/*
 * Carries the common client and device values sent with requests, as a Gson-mapped bean with a
 * getter and setter per field and no checks. Boxed fields can be null; Gson by default leaves null
 * fields out of the JSON it writes, so absent values send no key. The primitive deviceType field
 * is always written, as 0 when unset. Keys match the field names, whether or not @SerializedName
 * is present.
 */
package com.draretix.prettygirls.dress.entity.request;

import com.google.gson.annotations.SerializedName;

public class BaseHeader {

    @SerializedName("appId")
    private String appId;

    /**
     * Integer rather than int lets the version stay null and be left out of the JSON, instead of
     * being sent as 0.
     */
    private Integer appVersion;
    private String channel;
    @SerializedName("cid")
    private String cid;

    private String deviceBrand;
    private String deviceId;
    /**
     * Being a primitive int, deviceType is always serialized, as 0 when never set.
     */
    private int deviceType;

    private String ip;

    /**
     * Both coordinates are boxed Doubles, so an unknown position stays null and is left out of the
     * output rather than sent as 0.0.
     */
    @SerializedName("lat")
    private Double lat;
    @SerializedName("lon")
    private Double lon;

    private Boolean IsMfrChannel;

    private Boolean noticePermission;
    private String pushId;

    /**
     * A Long uid can be null before a user is known, and is then left out of the serialized
     * header.
     */
    @SerializedName("uid")
    private Long uid;

    public String getAppId() {
        return appId;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public String getCid() {
        return cid;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getIp() {
        return ip;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Boolean getMfrChannel() {
        return IsMfrChannel;
    }

    public Boolean getNoticePermission() {
        return noticePermission;
    }

    public String getPushId() {
        return pushId;
    }

    public Long getUid() {
        return uid;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setMfrChannel(Boolean mfrChannel) {
        IsMfrChannel = mfrChannel;
    }

    public void setNoticePermission(Boolean noticePermission) {
        this.noticePermission = noticePermission;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

}
