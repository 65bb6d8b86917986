/*
 * Holds a gift or prize for dialogs. The amount shown is num times multiply, so num 10 with
 * multiply 2 gives 20 units of the medium named by mediumType.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * A gift or prize as shown in reward and sign-in dialogs: num of the medium given by mediumType,
 * multiplied by multiply.
 */
public class Gift implements Serializable {
    private int type;
    private String name;
    private String url;
    private int num;
    /**
     * Has no setter, like mediumType. A Gift filled through the setters keeps both at 0.
     */
    private int multiply;
    private int mediumType;

    public int getMediumType() {
        return mediumType;
    }

    public int getMultiply() {
        return multiply;
    }

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
