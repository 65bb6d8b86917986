// Stand-in for the service table that DRouter's Gradle plugin generates from the @Service classes
// (the build has no plugin). DRouter 2.3.0's RouterStore loads com.didi.drouter.loader.host
// .RouterLoader, InterceptorLoader and ServiceLoader on its first lookup; this one lists the
// @Service classes of app/remote/service with their annotation's function and cache.
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;
import java.util.Set;

import app.dress.source.BlogDetailSource;
import app.dress.source.BlogGroupSource;
import app.dress.source.BlogSource;
import app.remote.service.AuthorServiceImpl;
import app.remote.service.BlogGroupServiceImpl;
import app.remote.service.BlogServiceImpl;

public class ServiceLoader extends MetaLoader {

    @Override
    @SuppressWarnings("unchecked")
    public void load(Map<?, ?> data) {
        Map<Class<?>, Set<RouterMeta>> services = (Map<Class<?>, Set<RouterMeta>>) data;
        put(BlogSource.class, service(BlogServiceImpl.class, 2), services);
        put(BlogDetailSource.class, service(AuthorServiceImpl.class, 2), services);
        put(BlogGroupSource.class, service(BlogGroupServiceImpl.class, 2), services);
    }

    /** No proxy: DRouter then builds the service with its no-argument constructor. */
    private static RouterMeta service(Class<?> implementation, int cache) {
        return RouterMeta.build(RouterMeta.SERVICE)
                .assembleService(implementation, null, "", null, 0, cache);
    }
}
