/*
 * Holds a login request or result: a code, a type, a status and optional message, password and
 * unionId, together with named int constants for status and type values. The shown code does not
 * tie the constants to the fields, and no setter checks its input.
 */
package com.draretix.prettygirls.dress.entity.request;

public class Login {

    /**
     * The STATUS_ values are distinct ints from 0 through 7; nothing here checks that status holds
     * one of them.
     */
    public static final int STATUS_AUTH_FAIL = 0;
    public static final int STATUS_AUTH_SUCCESS = 1;
    public static final int STATUS_LOGIN_FAIL = 2;
    public static final int STATUS_LOGIN_SUCCESS = 3;
    public static final int STATUS_TOKEN_FAIL = 4;
    public static final int STATUS_TOKEN_SUCCESS = 5;
    public static final int STATUS_CLOSE = 6;
    public static final int STATUS_LOGIN_QQ = 7;
    /**
     * The TYPE_ values are not contiguous (0, 1, 4, 10, 11, 12 and -1), so code that maps them
     * must not treat them as an index range.
     */
    public static final int TYPE_PHONE = 0;
    public static final int TYPE_WX = 1;
    public static final int TYPE_QQ = 4;
    public static final int TYPE_DY = 10;
    public static final int TYPE_HW = 11;
    public static final int TYPE_OPPO = 12;
    public static final int TYPE_GHOST = -1;

    private String code;
    private String msg;
    private String password;
    private int status;
    private int type;
    private String unionId;

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
     * explicit one keeps new Login() available.
     */
    public Login() {

    }

    /**
     * Only code and type are set here; status is left at 0, which equals STATUS_AUTH_FAIL, and
     * msg, password and unionId stay null.
     */
    public Login(String code, int type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPassword() {
        return password;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

}
