/*
 * Both methods return constants: isNetworkAvailable always gives false and getNetworkType always
 * gives -1.
 */
package app.tool;

/**
 * 网络状态的检测
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable() {
        return false;
    }

    public static int getNetworkType() {
        if (!isNetworkAvailable()) {
            return -1;
        }
        return -1;
    }
}
