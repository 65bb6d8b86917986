/*
 * Describes a gift send: the gift id, how many to send, the receiving user and a position code, in
 * a plain data object with no checks.
 */
package com.draretix.prettygirls.dress.entity.request;

public class RequestPresent {

    /**
     * These are the named values for giftPosition; an unset giftPosition is 0, which matches
     * neither constant.
     */
    public static final int POSITION_GIFT = 1;
    public static final int POSITION_STORE = 2;

    private int count;
    private long giftId;
    private int giftPosition;
    private long receiveUid;

    public int getCount() {
        return count;
    }

    public long getGiftId() {
        return giftId;
    }

    public int getGiftPosition() {
        return giftPosition;
    }

    public long getReceiveUid() {
        return receiveUid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftPosition(int giftPosition) {
        this.giftPosition = giftPosition;
    }

    public void setReceiveUid(long receiveUid) {
        this.receiveUid = receiveUid;
    }
}
