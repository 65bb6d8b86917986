// Stand-in for libGDX (com.badlogic.gdx.Gdx, obfuscated as e.b.a.h_2): the real Android backend
// needs a GL context and native libraries, which Robolectric does not have.
package e.b.a;

import e.b.a.s.GL20;

/**
 * Gdx: the statics the backend sets when its fragment starts. a = app, b = graphics, e = files,
 * f = gl.
 */
public class h_2 {
    public static Application a;
    public static Graphics b;
    public static Files e;
    public static GL20 f;
}
