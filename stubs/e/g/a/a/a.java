// Stand-in for DRouter 2.3.0 (com.didi.drouter.api.DRouter, obfuscated as e.g.a.a.a; its service
// loader as a.Loader): hands each call on to the real DRouter (io.github.didi:drouter-api), served on
// the class path. The services are found through the table in com.didi.drouter.loader.host.
package e.g.a.a;

import android.app.Application;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.service.ServiceLoader;

public final class a {

    private a() {
    }

    /** init */
    public static void b(Application application) {
        DRouter.init(application);
    }

    /** build(Class) */
    public static <T> Loader<T> a(Class<T> function) {
        return new Loader<>(DRouter.build(function));
    }

    public static final class Loader<T> {

        private final ServiceLoader<T> loader;

        Loader(ServiceLoader<T> loader) {
            this.loader = loader;
        }

        /** getService */
        public T b(Object... parameters) {
            return loader.getService(parameters);
        }
    }
}
