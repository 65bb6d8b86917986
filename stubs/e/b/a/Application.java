// Stand-in for libGDX (com.badlogic.gdx.Application; its obfuscated name is not used by the code):
// the real Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a;

/**
 * Application: g(Runnable) is postRunnable, run on the render thread before the next frame.
 */
public interface Application {
    void g(Runnable runnable);
}
