// Stand-in for qiniu-android-sdk 7.5.2's Configuration and its Builder
// (com.qiniu.android.storage.Configuration, obfuscated as e.m.a.e.b and b.b): hands each call on to
// the real Configuration.Builder, served on the class path. The upload host is a setting
// (dress.upload.url, else the game server's dress.server.url, else http://127.0.0.1:8080/), so the
// uploads go to the game's server stand-in; its scheme decides https.
package e.m.a.e;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

import java.net.URI;

public class b {

    public final Configuration configuration;

    public b(Configuration configuration) {
        this.configuration = configuration;
    }

    public static class b_2 {

        private final Configuration.Builder builder = new Configuration.Builder();

        /** connectTimeout (seconds) */
        public b_2 s(int timeout) {
            builder.connectTimeout(timeout);
            return this;
        }

        /** responseTimeout (seconds) */
        public b_2 t(int timeout) {
            builder.responseTimeout(timeout);
            return this;
        }

        /** useHttps */
        public b_2 u(boolean useHttps) {
            builder.useHttps(useHttps);
            return this;
        }

        /** build */
        public b r() {
            URI upload = URI.create(System.getProperty("dress.upload.url",
                    System.getProperty("dress.server.url", "http://127.0.0.1:8080/")));
            builder.zone(new FixedZone(new String[]{upload.getAuthority()}));
            builder.useHttps("https".equals(upload.getScheme()));
            return new b(builder.build());
        }
    }
}
