/*
 * One page of orders from a cursor-paged list, holding the orders, a cursorId and a last flag.
 */
package com.draretix.prettygirls.dress.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailPage {

    private boolean last;
    private int cursorId;
    /**
     * Filled from the JSON key content rather than orderDetails, so renaming the field keeps the
     * mapping intact.
     */
    @SerializedName("content")
    private List<OrderDetail> orderDetails;

    public int getCursorId() {
        return cursorId;
    }

    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }

    public boolean isLast() {
        return last;
    }

    public void setCursorId(int cursorId) {
        this.cursorId = cursorId;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setOrderDetails(List<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
