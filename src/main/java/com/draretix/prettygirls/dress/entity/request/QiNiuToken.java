/*
 * Immutable request body: both fields are set once in the constructor, and with no getters they
 * are read only reflectively when serialised.
 */
package com.draretix.prettygirls.dress.entity.request;

/**
 * Request for an upload permit: the storage key wanted (such as uid/blog/millis.png) and the kind
 * of upload (such as "dress" or "avatar").
 */
public class QiNiuToken {

    private String key;
    private String type;

    public QiNiuToken(String key, String type) {
        this.key = key;
        this.type = type;
    }
}
