// Stand-in for libGDX (com.badlogic.gdx.graphics.g2d.Batch, obfuscated as e.b.a.s.r.a): the real
// Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.s.r;

import e.b.a.t.Matrix4;

/**
 * Batch: i(region, x, y, width, height) is draw, E(r, g, b, a) is setColor, g() is
 * getProjectionMatrix.
 */
public interface a {
    void begin();

    void end();

    void E(float r, float g, float b, float a);

    void i(m region, float x, float y, float width, float height);

    Matrix4 g();

    void dispose();
}
