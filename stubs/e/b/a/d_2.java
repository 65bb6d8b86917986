// Stand-in for libGDX (com.badlogic.gdx.ApplicationListener, obfuscated as e.b.a.d_2): the real
// Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a;

/**
 * ApplicationListener: the game's life cycle as the backend drives it. a(int, int) is resize.
 */
public interface d_2 {
    void create();

    void a(int width, int height);

    void render();

    void pause();

    void resume();

    void dispose();
}
