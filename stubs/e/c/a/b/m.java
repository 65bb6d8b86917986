// Stand-in for blankj utilcodex 1.31.1 ImageUtils (obfuscated as e.c.a.b.m): hands each call on to
// com.blankj.utilcode.util.ImageUtils, served on the class path.
package e.c.a.b;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public final class m {

    private m() {
    }

    /** bitmap2Bytes */
    public static byte[] a(Bitmap bitmap) {
        return ImageUtils.bitmap2Bytes(bitmap);
    }

    /** clip */
    public static Bitmap c(Bitmap src, int x, int y, int width, int height) {
        return ImageUtils.clip(src, x, y, width, height);
    }

    /** compressByQuality */
    public static byte[] e(Bitmap src, int quality) {
        return ImageUtils.compressByQuality(src, quality);
    }

    /** getBitmap */
    public static Bitmap g(String filePath) {
        return ImageUtils.getBitmap(filePath);
    }

    /** save */
    public static boolean i(Bitmap src, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(src, file, format);
    }

    /** save2Album */
    public static File k(Bitmap src, Bitmap.CompressFormat format) {
        return ImageUtils.save2Album(src, format);
    }

    /** toRound */
    public static Bitmap p(Bitmap src) {
        return ImageUtils.toRound(src);
    }

    /** view2Bitmap */
    public static Bitmap r(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
