/*
 * Order record holding a string order id, a status code from the STATUS_ constants, a creation
 * time, a medium amount and medium type, and text fields for the money, refund and medium
 * descriptions, all plain mutable fields with getters and setters.
 */
package com.draretix.prettygirls.dress.entity;

public class OrderDetail {
    /**
     * STATUS_WAIT_PAY is 0, so an OrderDetail whose status was never set reads as waiting for
     * payment.
     */
    public static final int STATUS_WAIT_PAY = 0;
    public static final int STATUS_PAY_SUCCESS = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_REFUND = 3;
    public static final int STATUS_REFUND_FAIL = 4;
    public static final int STATUS_REFUND_SUCCESS = 5;
    private String orderId;
    //订单状态 0:待支付 1:支付成功 2:成功 3:退款 4:退款失败 5:退款成功
    private int status;
    private long timeCreate;
    /**
     * medium and mediumType are plain ints that this class never checks against each other or
     * against mediumInfo.
     */
    private int medium;
    /**
     * Ready-made text; no amount is computed from it here.
     */
    private String moneyInfo;
    private int mediumType;
    //退款描述
    private String refundInfo;
    //介质描述
    private String mediumInfo;

    public int getMedium() {
        return medium;
    }

    public String getMediumInfo() {
        return mediumInfo;
    }

    public int getMediumType() {
        return mediumType;
    }

    public String getMoneyInfo() {
        return moneyInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public int getStatus() {
        return status;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setMedium(int medium) {
        this.medium = medium;
    }

    public void setMediumInfo(String mediumInfo) {
        this.mediumInfo = mediumInfo;
    }

    public void setMediumType(int mediumType) {
        this.mediumType = mediumType;
    }

    public void setMoneyInfo(String moneyInfo) {
        this.moneyInfo = moneyInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }
}
