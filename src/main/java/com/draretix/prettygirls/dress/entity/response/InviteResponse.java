/*
 * Read-only; nothing here assigns status or message, so an unfilled reply reads 0 and null.
 */
package com.draretix.prettygirls.dress.entity.response;

/**
 * Outcome of entering an invite code: a status and the server's message for it.
 */
public class InviteResponse {

    private int status;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
