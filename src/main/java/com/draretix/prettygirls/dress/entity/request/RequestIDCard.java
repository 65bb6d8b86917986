/*
 * Holds a real name and an ID code as a plain data object, with no checks on either value.
 */
package com.draretix.prettygirls.dress.entity.request;

public class RequestIDCard {

    private String idCode;
    private String realName;

    public String getIdCode() {
        return idCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

}
