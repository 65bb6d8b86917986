/*
 * Describes one purchase record: its own id, the bought item id, a target id and target type, a
 * user target id, a paid status and the last paid time. Every id and the time are longs that
 * default to 0 when absent.
 */
package com.draretix.prettygirls.dress.entity.response;

public class BuyResponse {
    /**
     * Values for status. STATUS_UN is 0, the same as an int field that was never set, so a record
     * without a status reads as STATUS_UN.
     */
    public static final int STATUS_UN = 0;
    public static final int STATUS_PAID = 1;

    private long buyItemId;
    private long id;
    /**
     * lastPaidTime is a raw long; this class fixes no unit for it.
     */
    private long lastPaidTime;
    private int status;
    private long targetId;
    private int targetType;
    private long userTargetId;

    public long getBuyItemId() {
        return buyItemId;
    }

    public long getId() {
        return id;
    }

    public long getLastPaidTime() {
        return lastPaidTime;
    }

    public int getStatus() {
        return status;
    }

    public long getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public long getUserTargetId() {
        return userTargetId;
    }

    public void setBuyItemId(long buyItemId) {
        this.buyItemId = buyItemId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastPaidTime(long lastPaidTime) {
        this.lastPaidTime = lastPaidTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setUserTargetId(long userTargetId) {
        this.userTargetId = userTargetId;
    }
}
