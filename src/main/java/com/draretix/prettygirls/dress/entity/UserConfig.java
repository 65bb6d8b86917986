/*
 * Name and value pair with setters on both, so the client can build one to send as well as read
 * one; values are strings even for on/off flags.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * A named user setting kept on the server, such as "notify" with "1" or "0".
 */
public class UserConfig implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
