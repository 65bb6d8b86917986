// Stand-in for libGDX (com.badlogic.gdx.graphics.g2d.TextureAtlas, obfuscated as e.b.a.s.r.l_2):
// the real Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.s.r;

import e.b.a.r.a;

/**
 * TextureAtlas read from a .atlas file. Keeps the file; loads no page textures.
 */
public class l_2 {
    public final a packFile;
    public boolean disposed;

    public l_2(a packFile) {
        // A missing pack file is not reported here; libGDX's TextureAtlas throws.
        this.packFile = packFile;
    }

    public void dispose() {
        disposed = true;
    }
}
