// Stand-in for libGDX (com.badlogic.gdx.scenes.scene2d.Actor, obfuscated as e.b.a.u.a.b): the real
// Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.u.a;

import e.b.a.s.r.a;

/**
 * Actor: i(float) is act, o(Batch, float) is draw, s() is getColor. The base class draws nothing.
 */
public class b {
    public final e.b.a.s.b color = new e.b.a.s.b(1, 1, 1, 1);

    public void i(float delta) {
    }

    public void o(a batch, float parentAlpha) {
    }

    public e.b.a.s.b s() {
        return color;
    }
}
