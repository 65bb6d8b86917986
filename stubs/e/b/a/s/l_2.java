// Stand-in for libGDX (com.badlogic.gdx.graphics.Texture, obfuscated as e.b.a.s.l_2): the real
// Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.s;

import android.graphics.BitmapFactory;

import e.b.a.r.a;

/**
 * Texture from an image file or a Pixmap. Keeps its source and size; uploads nothing.
 */
public class l_2 {
    public final a file;
    public final int width;
    public final int height;
    public boolean disposed;

    public l_2(a file) {
        this.file = file;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.file().getPath(), options);
        // A missing or undecodable file gives a 0 by 0 texture here, where libGDX's Texture
        // throws.
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public l_2(j_2 pixmap) {
        this.file = null;
        width = pixmap.getWidth();
        height = pixmap.getHeight();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void dispose() {
        disposed = true;
    }
}
