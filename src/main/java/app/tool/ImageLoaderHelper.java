/*
 * Loads an image into an ImageView with Glide, preferring a bundled drawable whose name matches
 * the URL's file name.
 */
package app.tool;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;

/**
 * 图像加载
 */
public class ImageLoaderHelper {

    /**
     * Removes every slash from the URL path and drops the last extension, so the path /img/cat.png
     * gives imgcat.
     */
    public static String getBaseName(String url) {
        String path = Uri.parse(url).getPath();
        path = path.replace("/", "");
        int dot = path.lastIndexOf(".");
        return dot < 0 ? path : path.substring(0, dot);
    }

    /**
     * 加载图像
     * @param ctx 上下文
     * @param imageView 目标控件
     * @param url 图片地址
     */
    public static void loadImage(Context ctx, ImageView imageView, String url) {
        // A null context or view, or an empty url, does nothing.
        if(StringUtils.isEmpty(url)
            || null == imageView || null == ctx) {
            return ;
        }
        String baseName = getBaseName(url);
        // 本地有同名drawable时优先加载本地资源
        int resID = ctx.getResources().getIdentifier(baseName , "drawable", AppUtils.getAppPackageName());
        // getIdentifier returns 0 when no drawable has that name, and then the remote url is
        // loaded instead.
        if (resID > 0) {
            Glide.with(ctx).load(resID)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            Glide.with(ctx).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }
}
