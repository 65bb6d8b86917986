/*
 * Shares one OkHttpClient across the app. The holder is created when InstanceHolder is first
 * loaded, and the client on the first getHttpClient call, after which it is reused.
 */
package app.tool;

import okhttp3.OkHttpClient;

/**
 * 全局httpclient
 */
public class HttpClientHolder {
    public OkHttpClient httpClient;

    public static HttpClientHolder getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        public static final HttpClientHolder INSTANCE = new HttpClientHolder();
        public static HttpClientHolder get() {
            return INSTANCE;
        }
    }

    public OkHttpClient getHttpClient() {
        if (null == httpClient) {
            this.httpClient = new OkHttpClient();
        }
        return httpClient;
    }
}
