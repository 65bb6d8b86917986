/*
 * Lazily creates one holder whose createUploadManager builds an e.m.a.e.b through its builder with
 * s(90), u(true) and t(90) and wraps it in an o. getUploadManager builds a fresh o on every call
 * rather than caching one.
 */
package app.boot;

import e.m.a.e.o;

/**
 * 图片相关配置全局管理
 */
public class ImageConfigHolder {
    public static ImageConfigHolder instance;


    public static ImageConfigHolder getInstance() {
        if (instance == null) {
            instance = new ImageConfigHolder();
        }
        return instance;
    }

    public o createUploadManager() {
        e.m.a.e.b.b_2 builder = new e.m.a.e.b.b_2();
        builder.s(90);
        builder.u(true);
        builder.t(90);
        e.m.a.e.b options = builder.r();
        o options1 = new o(options);
        return options1;
    }

    public o getUploadManager() {
        return createUploadManager();
    }
}
