/*
 * Reads an image file from a path and hands its stream to WallpaperManager, obtained through the
 * app context.
 */
package app.tool;

import android.app.WallpaperManager;

import com.blankj.utilcode.util.Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 设置系统壁纸
 */
public class WallpaperUtils {

    /**
     * 把图片文件设为桌面壁纸
     * @param path 图片文件路径
     * @return 是否设置成功
     */
    public static boolean setWallpaper(String path) {
        // The stream is closed when the block ends, and a missing or unreadable file reports
        // false.
        try (InputStream in = new FileInputStream(path)) {
            WallpaperManager.getInstance(Utils.getApp()).setStream(in);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
