/*
 * Read-only; nothing here writes key, cdnToken or url, so each stays null unless the reply carries
 * it, and callers check before uploading.
 */
package com.draretix.prettygirls.dress.entity.response;

/**
 * Upload permit from the server: the storage key and token to upload with, and the url the file
 * will have once uploaded.
 */
public class QiNiuTokenResponse {

    private String key;
    private String cdnToken;
    private String url;

    public String getCdnToken() {
        return cdnToken;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
