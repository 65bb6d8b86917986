// Stand-in for libGDX (com.badlogic.gdx.graphics.g2d.SpriteBatch, obfuscated as e.b.a.s.r.i_2): the
// real Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.s.r;

import e.b.a.s.b;
import e.b.a.t.Matrix4;

/**
 * SpriteBatch: keeps its projection matrix and colour; drawing puts nothing on screen.
 */
public class i_2 implements a {
    public final Matrix4 projectionMatrix = new Matrix4();
    public final b color = new b(1, 1, 1, 1);
    public boolean drawing;

    @Override
    public void begin() {
        if (drawing) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        drawing = true;
    }

    @Override
    public void end() {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
        drawing = false;
    }

    @Override
    public void E(float r, float g, float b, float a) {
        color.a = r;
        color.b = g;
        color.c = b;
        color.d = a;
    }

    @Override
    public void i(m region, float x, float y, float width, float height) {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
    }

    @Override
    public Matrix4 g() {
        return projectionMatrix;
    }

    /**
     * Frees nothing and leaves the batch usable; libGDX's SpriteBatch disposes its mesh and
     * shader.
     */
    @Override
    public void dispose() {
    }
}
