// Stand-in for the router table that DRouter's Gradle plugin generates from the @Router classes (the
// build has no plugin). DRouter 2.3.0's RouterStore loads it together with InterceptorLoader and
// ServiceLoader; the code has no @Router class, so the table is empty.
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

public class RouterLoader extends MetaLoader {

    @Override
    public void load(Map<?, ?> data) {
    }
}
