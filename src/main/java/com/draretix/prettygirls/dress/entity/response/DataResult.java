/*
 * Holds a status, a message and a payload of type T, and can also be built on the client, through
 * generateFailResult() and the setters, when no reply arrives.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of every server reply: retCd 0 means success, errorMessage explains a failure and the
 * payload comes from the JSON key "data".
 */
public class DataResult<T> implements Serializable {

    /**
     * retCd given to results built on the client when a request fails or brings no reply.
     */
    public static final int RET_CD_FAIL = -1;

    private int retCd;
    private String errorMessage;
    @SerializedName("data")
    private T mT;

    /**
     * A new empty result with retCd -1 and no data.
     */
    public static DataResult generateFailResult() {
        // Raw type, so it assigns to a DataResult of any T with an unchecked warning; errorMessage
        // and data stay null, so callers must check both.
        DataResult result = new DataResult();
        result.setRetCd(RET_CD_FAIL);
        return result;
    }

    public T getData() {
        return mT;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getRetCd() {
        return retCd;
    }

    /**
     * Any non-zero code counts as failure, RET_CD_FAIL included.
     */
    public boolean isSuccess() {
        return retCd == 0;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRetCd(int retCd) {
        this.retCd = retCd;
    }

    public void setT(T t) {
        this.mT = t;
    }
}
