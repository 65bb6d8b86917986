// Stand-in for libGDX's Android backend (com.badlogic.gdx.backends.android.
// AndroidApplicationConfiguration, obfuscated as e.b.a.q.a.b): the real backend needs a GL context
// and native libraries, which Robolectric does not have.
package e.b.a.q.a;

/**
 * AndroidApplicationConfiguration. The stand-in backend reads none of its settings.
 */
public class b {
}
