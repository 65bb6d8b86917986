// Stand-in for libGDX (com.badlogic.gdx.graphics.g2d.TextureRegion, obfuscated as e.b.a.s.r.m):
// the real Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.s.r;

import e.b.a.s.l_2;

/**
 * TextureRegion covering a whole texture.
 */
public class m {
    public final l_2 texture;
    public final int regionWidth;
    public final int regionHeight;

    public m(l_2 texture) {
        this.texture = texture;
        regionWidth = texture.getWidth();
        regionHeight = texture.getHeight();
    }

    public l_2 getTexture() {
        return texture;
    }
}
