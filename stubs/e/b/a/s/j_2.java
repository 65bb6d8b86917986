// Stand-in for libGDX (com.badlogic.gdx.graphics.Pixmap, obfuscated as e.b.a.s.j_2): the real
// Android backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.s;

import android.graphics.BitmapFactory;

/**
 * Pixmap built from encoded image bytes (PNG, JPEG). Keeps the bytes and the decoded size; draws
 * nothing.
 */
public class j_2 {
    public final byte[] data;
    public final int width;
    public final int height;
    public boolean disposed;

    public j_2(byte[] encodedData, int offset, int len) {
        data = new byte[len];
        System.arraycopy(encodedData, offset, data, 0, len);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, len, options);
        // Bytes that cannot be decoded give a 0 by 0 pixmap here; libGDX's Pixmap throws
        // GdxRuntimeException instead.
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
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
