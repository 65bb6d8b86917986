// Stand-in for libGDX (com.badlogic.gdx.graphics.Color, obfuscated as e.b.a.s.b): the real Android
// backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.s;

/**
 * Color: a = red, b = green, c = blue, d = alpha.
 */
public class b {
    public float a;
    public float b;
    public float c;
    public float d;

    public b() {
    }

    public b(float r, float g, float b, float a) {
        this.a = r;
        this.b = g;
        this.c = b;
        this.d = a;
    }
}
