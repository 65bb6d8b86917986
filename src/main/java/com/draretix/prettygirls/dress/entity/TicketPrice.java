/*
 * Pairs a ticket count with its Consume cost, as in the sample where one ticket has a consume of
 * count 200, type 1.
 */
package com.draretix.prettygirls.dress.entity;

public class TicketPrice {

    /**
     * consume : {"count":200,"type":1}
     * count : 1
     */

    private Consume consume;
    /**
     * Zero when the key is absent.
     */
    private int count;

    public Consume getConsume() {
        return consume;
    }

    public int getCount() {
        return count;
    }

    public void setConsume(Consume consume) {
        this.consume = consume;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
