/*
 * Checks whether a runtime permission is granted.
 */
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionHelper {
    public static boolean hasPermission(Activity activity, String permission) {
        // isCheckEnabled always returns true, so this reduces to the checkSelfPermission result.
        return !PermissionHelper.isCheckEnabled() || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCheckEnabled() {
        return true;
    }
}
