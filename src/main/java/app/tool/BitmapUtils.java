/*
 * Turns a view into a bitmap, compresses a bitmap to JPEG bytes by quality, and resizes a bitmap
 * to exact pixel sizes, each through a single call into ImageUtils with no state kept between
 * calls.
 */
package app.tool;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

/**
 * 位图处理，交给 utilcode 的 ImageUtils 完成
 */
public class BitmapUtils {

    /**
     * 把控件画成位图；未测量的控件先按内容测量、布局
     */
    public static Bitmap getViewBitmap(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /**
     * 按质量压缩为 JPEG 字节
     * @param quality 0-100
     */
    public static byte[] compressBitmap(Bitmap bitmap, int quality) {
        return ImageUtils.compressByQuality(bitmap, quality);
    }

    /**
     * 缩放到指定宽高（像素）
     */
    public static Bitmap scale(Bitmap src, int newWidth, int newHeight) {
        return ImageUtils.scale(src, newWidth, newHeight);
    }
}
