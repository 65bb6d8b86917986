// Stand-in for libGDX (com.badlogic.gdx.graphics.GL20; its obfuscated name is not used by the
// code): the real Android backend needs a GL context and native libraries, which Robolectric does
// not have.
package e.b.a.s;

/**
 * The GL calls the renderer makes: F is glClearColor, p is glClear.
 */
public interface GL20 {
    int GL_DEPTH_BUFFER_BIT = 0x00000100;
    int GL_COLOR_BUFFER_BIT = 0x00004000;

    void F(float red, float green, float blue, float alpha);

    void p(int mask);
}
