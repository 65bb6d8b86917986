/*
 * One page of results: the content of type T, read from the JSON key content, a last-page flag and
 * an int cursor. getResult and getT both return the same field, and setT writes it.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageResult<T> implements Serializable {

    @SerializedName("content")
    private T mT;
    private boolean last;
    private int cursorId;


    public int getCursorId() {
        return cursorId;
    }

    public T getResult() {
        return mT;
    }

    public T getT() {
        return mT;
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

    public void setT(T t) {
        this.mT = t;
    }
}
