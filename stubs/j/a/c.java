// Stand-in for PermissionsDispatcher 4.9.2's PermissionUtils (permissions.dispatcher.PermissionUtils,
// obfuscated as j.a.c): hands each call on to the real PermissionUtils, served on the class path.
package j.a;

import android.content.Context;

import androidx.fragment.app.Fragment;

import permissions.dispatcher.PermissionUtils;

public final class c {

    private c() {
    }

    /** hasSelfPermissions */
    public static boolean b(Context context, String... permissions) {
        return PermissionUtils.hasSelfPermissions(context, permissions);
    }

    /** shouldShowRequestPermissionRationale */
    public static boolean d(Fragment fragment, String... permissions) {
        return PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions);
    }

    /** verifyPermissions */
    public static boolean e(int... grantResults) {
        return PermissionUtils.verifyPermissions(grantResults);
    }
}
