/*
 * Reports screen width, height and density and converts dp to px, each forwarded to utilcode, and
 * can switch a Resources object back to the system display metrics.
 */
package app.tool;

import android.content.res.Resources;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 屏幕尺寸与单位换算，交给 utilcode 完成
 */
public class ScreenUtils {

    /**
     * @return 屏幕宽度（像素）
     */
    public static int getScreenWidth() {
        // The utilcode class is written out in full because this class has the same simple name as
        // the class it forwards to.
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    /**
     * @return 屏幕高度（像素）
     */
    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    /**
     * @return 每 dp 的像素数，即 dp2px 用的换算比例
     */
    public static float getScreenDensity() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenDensity();
    }

    /**
     * dp 转 px
     */
    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /**
     * 关闭 Resources 上的屏幕适配，恢复系统的 DisplayMetrics，之后的换算按系统密度进行
     */
    public static Resources adaptScreen(Resources resources) {
        return AdaptScreenUtils.closeAdapt(resources);
    }
}
