/*
 * Stand-in for the game's native library (libdress JNI, not available): it held the server
 * address, the body cipher's key, iv and app id, and the licence check. Here the address and the
 * cipher values come from Java system properties with plain local defaults, and the licence check
 * always refuses (0), so DressApplication's reaction to a failed check stays in force.
 */
package com.draretix.prettygirls.dress.manager;

public class DressNativeManager {

    private static DressNativeManager instance;

    public static synchronized DressNativeManager getInstance() {
        if (instance == null) {
            instance = new DressNativeManager();
        }
        return instance;
    }

    /**
     * "PRODUCT_HOST" is the API base URL (setting dress.server.url); other keys have no value.
     */
    public String getUrlByKey(String key) {
        if ("PRODUCT_HOST".equals(key)) {
            return System.getProperty("dress.server.url", "http://127.0.0.1:8080/");
        }
        return null;
    }

    /**
     * AES_PKCS7_KEY and AES_PKCS7_IV are 16-character strings whose bytes are the AES-128 key and
     * iv; APP_ID is the id sent in the request headers. Other keys have no value.
     */
    public String getEncryptByKey(String key) {
        if ("AES_PKCS7_KEY".equals(key)) {
            return System.getProperty("dress.aes.key", "dressLocalKey016");
        } else if ("AES_PKCS7_IV".equals(key)) {
            return System.getProperty("dress.aes.iv", "dressLocalIv0016");
        } else if ("APP_ID".equals(key)) {
            return System.getProperty("dress.app.id", "dress-local-app");
        }
        return null;
    }

    /**
     * The licence check: 0 means not passed. The stand-in has no licence to check against.
     */
    public int checkAuth() {
        return 0;
    }
}
