// Stand-in for the interceptor table that DRouter's Gradle plugin generates from the @Interceptor
// classes (the build has no plugin). DRouter 2.3.0's RouterStore loads it together with RouterLoader
// and ServiceLoader; the code has no @Interceptor class, so the table is empty.
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

public class InterceptorLoader extends MetaLoader {

    @Override
    public void load(Map<?, ?> data) {
    }
}
