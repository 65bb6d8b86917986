/*
 * Read-only; nothing here writes user or token, so either stays null when the reply lacks it.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.User;

/**
 * Sign-in reply: the user and the session token.
 */
public class UserResponse {

    private User user;
    private String token;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
