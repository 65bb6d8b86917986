/*
 * Holds a message as an int type code plus a JSON string payload. getResult parses the payload
 * with Gson on demand, into a dialog data class chosen by the type code.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draretix.prettygirls.dress.entity.MessageDialogBigData;
import com.draretix.prettygirls.dress.entity.MessageDialogData;
import com.draretix.prettygirls.dress.entity.MessageDialogPropData;

import java.io.Serializable;
import java.lang.reflect.Type;

public class MessageResult<T> implements Serializable {

    /**
     * Type codes that getResult switches on. Codes 1, 2 and 3 each pick a dialog data class, and
     * code 4 parses nothing.
     */
    public static final int TYPE_LITTLE = 1;
    public static final int TYPE_BIG = 2;
    public static final int TYPE_PROP = 3;
    public static final int TYPE_PHONE = 4;

    private String payLoad;
    private int type;
    private T mT;


    public String getPayLoad() {
        return payLoad;
    }

    /**
     * Each call builds a new Gson, parses payLoad again and overwrites mT. The conversion to T is
     * unchecked, so T must match the class the type code picks. Otherwise a ClassCastException
     * appears where the caller uses the result.
     */
    public T getResult() {
        Gson gson = new Gson();
        switch (type) {
            case TYPE_BIG:
                Type bigType = new TypeToken<MessageDialogBigData>() {
                }.getType();
                mT = gson.fromJson(payLoad, bigType);
                break;
            case TYPE_LITTLE:
                Type littleType = new TypeToken<MessageDialogData>() {
                }.getType();
                mT = gson.fromJson(payLoad, littleType);
                break;
            case TYPE_PROP:
                Type propType = new TypeToken<MessageDialogPropData>() {
                }.getType();
                mT = gson.fromJson(payLoad, propType);
                break;
            // For TYPE_PHONE, and for any code not listed, mT is left as it was. The result is
            // null unless an earlier call parsed something.
            case TYPE_PHONE:
                break;
        }
        return mT;
    }

    public int getType() {
        return type;
    }

    public void setPayLoad(String payLoad) {
        this.payLoad = payLoad;
    }

    public void setType(int type) {
        this.type = type;
    }
}
