/*
 * Models one day of a sign-in calendar: a display date and day label, the prize state as a code
 * plus its display text, and the list of gifts offered for that day. Gson fills it from JSON, and
 * Serializable lets it go through Java serialization.
 */
package com.draretix.prettygirls.dress.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignInDay implements Serializable {

    /**
     * Codes for prizeType; nothing here checks that a stored value is one of these four.
     */
    public static final int PRIZE_TYPE_EXPIRE = 0;
    public static final int PRIZE_TYPE_RECEIVE = 1;
    public static final int PRIZE_TYPE_DO = 2;
    public static final int PRIZE_TYPE_WAIT = 3;

    /**
     * date : 07/15
     * day : 1
     * prizeType : 1
     * prizeTypeDes : 已领取
     * prizes : [{"attachDesc":"每日充值有延期","original":false,"rate":1,"shopBeanId":13139,"shopBeanName":"粉色漫展","suitItems":[],"type":1,"weight":1},{"attachDesc":"进入直播间广播","original":false,"rate":1,"shopBeanId":13137,"shopBeanName":"金龟蜡笔小新","suitItems":[],"type":1,"weight":1}]
     */

    private String date;
    /**
     * Both date and day are kept as strings exactly as received, such as "07/15" and "1" in the
     * sample, so no parsing or validation happens here.
     */
    private String day;

    /**
     * Gson reads the JSON key "prizes" into this field; renaming the field does not change the
     * key, but changing this annotation does.
     */
    @SerializedName(value = "prizes")
    private List<Gift> gifts;
    private int prizeType;
    /**
     * Display text sent alongside prizeType; the two are not kept in sync by this class.
     */
    private String prizeTypeDes;

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public String getPrizeTypeDes() {
        return prizeTypeDes;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setPrizeTypeDes(String prizeTypeDes) {
        this.prizeTypeDes = prizeTypeDes;
    }
}
