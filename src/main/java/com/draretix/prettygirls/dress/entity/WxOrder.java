/*
 * Read-only payment order whose field names match the reply's JSON keys, so renaming out_trade_no
 * or any other field breaks the mapping.
 */
package com.draretix.prettygirls.dress.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order made by the server: out_trade_no identifies it in later queries; the other
 * fields are what the WeChat SDK's PayReq takes.
 */
public class WxOrder {
    private String out_trade_no;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The reply's key is package, a Java keyword, so the field takes another name and Gson maps it
     * through this annotation.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
