// Stand-in for blankj utilcodex 1.31.1 DeviceUtils (obfuscated as e.c.a.b.i): hands each call on to
// com.blankj.utilcode.util.DeviceUtils, served on the class path.
package e.c.a.b;

import com.blankj.utilcode.util.DeviceUtils;

public final class i_2 {

    private i_2() {
    }

    /** getAndroidID */
    public static String a() {
        return DeviceUtils.getAndroidID();
    }

    /** getManufacturer */
    public static String b() {
        return DeviceUtils.getManufacturer();
    }

    /** getModel */
    public static String c() {
        return DeviceUtils.getModel();
    }

    /** getSDKVersionCode */
    public static int d() {
        return DeviceUtils.getSDKVersionCode();
    }
}
