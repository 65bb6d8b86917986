// Stand-in for libGDX (com.badlogic.gdx.Graphics; its obfuscated name is not used by the code):
// the real Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a;

/**
 * Graphics: the size of the drawing view and d() = getDeltaTime, the seconds since the last frame.
 */
public interface Graphics {
    int getWidth();

    int getHeight();

    float d();
}
