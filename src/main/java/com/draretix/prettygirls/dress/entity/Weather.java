/*
 * Holds a weather snapshot that Gson fills from JSON, with each @SerializedName key mapped onto a
 * field whose Java name often differs from the key. The class has no logic: every member is a
 * field with a plain getter and setter, and it keeps no rules between fields. Keys missing from
 * the JSON leave their fields at Java defaults: null for String and Date, 0 for int, false for
 * boolean. A zero temperature therefore cannot be told apart from an absent one. Because it
 * implements Serializable, a whole instance can also be passed through Java serialization.
 */
package com.draretix.prettygirls.dress.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field makes earlier serialized instances fail to deserialize.
 */
public class Weather implements Serializable {

    @SerializedName("cloud")
    private String cloud;
    /**
     * The JSON key "cid" lands in a field named code, so code and JSON mentioning cid refer to the
     * same value.
     */
    @SerializedName("cid")
    private String code;

    @SerializedName("cond_code")
    private String condCode;
    @SerializedName("cond_txt")
    private String condTxt;

    /**
     * Gson reads int fields with JsonReader.nextInt, which also accepts a quoted whole number such
     * as "23", but a fraction such as 23.5 or non-numeric text fails the whole parse with a
     * JsonSyntaxException.
     */
    @SerializedName("fl")
    private int fl;

    @SerializedName("hours_daily_msg")
    private String hoursDailyMsg;
    @SerializedName("hours_daily_showFlag")
    private boolean hoursDailyShowFlag;

    @SerializedName("hum")
    private int hum;
    @SerializedName("msg")
    private String msg;

    @SerializedName("pcpn")
    private String pcpn;

    @SerializedName("pres")
    private int pres;

    /**
     * The key "updated_at" fills publicAt, not updateAt; Gson turns the text into a Date using
     * whatever date format the Gson instance was built with.
     */
    @SerializedName("updated_at")
    private Date publicAt;

    /**
     * The three rain fields read differently named keys: two carry a "webgis_" prefix in the JSON
     * and the third is "rain_type".
     */
    @SerializedName("webgis_rain_code")
    private String rainCode;
    @SerializedName("webgis_rain_txt")
    private String rainTxt;
    @SerializedName("rain_type")
    private String rainType;

    @SerializedName("showFlag")
    private boolean showFlag;
    @SerializedName("show_rain_entry")
    private boolean showRainEntry;

    @SerializedName("targetPage")
    private String targetPage;
    /**
     * The key "tmp" fills temp.
     */
    @SerializedName("tmp")
    private int temp;

    @SerializedName("today_aqi")
    private String todayAqi;
    @SerializedName("today_cond_code")
    private String todayCondCode;
    @SerializedName("today_cond_txt")
    private String todayCondTxt;
    /**
     * Today's and tomorrow's bounds are separate ints filled as received; nothing here checks that
     * the max is at least the min.
     */
    @SerializedName("today_tmp_max")
    private int todayTempMax;
    @SerializedName("today_tmp_min")
    private int todayTempMin;

    @SerializedName("tomorrow_aqi")
    private String tomorrowAqi;
    @SerializedName("tomorrow_cond_code")
    private String tomorrowCondCode;
    @SerializedName("tomorrow_cond_txt")
    private String tomorrowCondTxt;
    @SerializedName("tomorrow_tmp_max")
    private int tomorrowTempMax;
    @SerializedName("tomorrow_tmp_min")
    private int tomorrowTempMin;

    private Date updateAt;

    @SerializedName("uv")
    private String uv;
    @SerializedName("vis")
    private String vis;

    @SerializedName("wind_deg")
    private String windDeg;
    @SerializedName("wind_dir")
    private String windDir;
    @SerializedName("wind_sc")
    private String windSC;

    public String getCloud() {
        return cloud;
    }

    public String getCode() {
        return code;
    }

    public String getCondCode() {
        return condCode;
    }

    public String getCondTxt() {
        return condTxt;
    }

    public int getFl() {
        return fl;
    }

    public String getHoursDailyMsg() {
        return hoursDailyMsg;
    }

    public int getHum() {
        return hum;
    }

    public String getMsg() {
        return msg;
    }

    public String getPcpn() {
        return pcpn;
    }

    public int getPres() {
        return pres;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this instance as
     * well.
     */
    public Date getPublicAt() {
        return publicAt;
    }

    public String getRainCode() {
        return rainCode;
    }

    public String getRainTxt() {
        return rainTxt;
    }

    public String getRainType() {
        return rainType;
    }

    public String getTargetPage() {
        return targetPage;
    }

    public int getTemp() {
        return temp;
    }

    public String getTodayAqi() {
        return todayAqi;
    }

    public String getTodayCondCode() {
        return todayCondCode;
    }

    public String getTodayCondTxt() {
        return todayCondTxt;
    }

    public int getTodayTempMax() {
        return todayTempMax;
    }

    public int getTodayTempMin() {
        return todayTempMin;
    }

    public String getTomorrowAqi() {
        return tomorrowAqi;
    }

    public String getTomorrowCondCode() {
        return tomorrowCondCode;
    }

    public String getTomorrowCondTxt() {
        return tomorrowCondTxt;
    }

    public int getTomorrowTempMax() {
        return tomorrowTempMax;
    }

    public int getTomorrowTempMin() {
        return tomorrowTempMin;
    }

    /**
     * Like getPublicAt, this hands out the live Date reference rather than a copy.
     */
    public Date getUpdateAt() {
        return updateAt;
    }

    public String getUv() {
        return uv;
    }

    public String getVis() {
        return vis;
    }

    public String getWindDeg() {
        return windDeg;
    }

    public String getWindDir() {
        return windDir;
    }

    public String getWindSC() {
        return windSC;
    }

    /**
     * Boolean fields use the "is" prefix for their getters, while Gson reads and writes the fields
     * directly and ignores these accessors.
     */
    public boolean isHoursDailyShowFlag() {
        return hoursDailyShowFlag;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public boolean isShowRainEntry() {
        return showRainEntry;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCondCode(String condCode) {
        this.condCode = condCode;
    }

    public void setCondTxt(String condTxt) {
        this.condTxt = condTxt;
    }

    public void setFl(int fl) {
        this.fl = fl;
    }

    public void setHoursDailyMsg(String hoursDailyMsg) {
        this.hoursDailyMsg = hoursDailyMsg;
    }

    public void setHoursDailyShowFlag(boolean hoursDailyShowFlag) {
        this.hoursDailyShowFlag = hoursDailyShowFlag;
    }

    public void setHum(int hum) {
        this.hum = hum;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPcpn(String pcpn) {
        this.pcpn = pcpn;
    }

    public void setPres(int pres) {
        this.pres = pres;
    }

    /**
     * Stores the given reference, so later changes to that Date by the caller show through this
     * object.
     */
    public void setPublicAt(Date publicAt) {
        this.publicAt = publicAt;
    }

    public void setRainCode(String rainCode) {
        this.rainCode = rainCode;
    }

    public void setRainTxt(String rainTxt) {
        this.rainTxt = rainTxt;
    }

    public void setRainType(String rainType) {
        this.rainType = rainType;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public void setShowRainEntry(boolean showRainEntry) {
        this.showRainEntry = showRainEntry;
    }

    public void setTargetPage(String targetPage) {
        this.targetPage = targetPage;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setTodayAqi(String todayAqi) {
        this.todayAqi = todayAqi;
    }

    public void setTodayCondCode(String todayCondCode) {
        this.todayCondCode = todayCondCode;
    }

    public void setTodayCondTxt(String todayCondTxt) {
        this.todayCondTxt = todayCondTxt;
    }

    public void setTodayTempMax(int todayTempMax) {
        this.todayTempMax = todayTempMax;
    }

    public void setTodayTempMin(int todayTempMin) {
        this.todayTempMin = todayTempMin;
    }

    public void setTomorrowAqi(String tomorrowAqi) {
        this.tomorrowAqi = tomorrowAqi;
    }

    public void setTomorrowCondCode(String tomorrowCondCode) {
        this.tomorrowCondCode = tomorrowCondCode;
    }

    public void setTomorrowCondTxt(String tomorrowCondTxt) {
        this.tomorrowCondTxt = tomorrowCondTxt;
    }

    public void setTomorrowTempMax(int tomorrowTempMax) {
        this.tomorrowTempMax = tomorrowTempMax;
    }

    public void setTomorrowTempMin(int tomorrowTempMin) {
        this.tomorrowTempMin = tomorrowTempMin;
    }

    /**
     * Only this setter fills updateAt, since no JSON key maps onto it under default naming.
     */
    public void setUpdateAt(Date updateAt) {
        this.updateAt = updateAt;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }

    public void setVis(String vis) {
        this.vis = vis;
    }

    public void setWindDeg(String windDeg) {
        this.windDeg = windDeg;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public void setWindSC(String windSC) {
        this.windSC = windSC;
    }
}
