// Stand-in for androidx.core's ContextCompat and ActivityCompat (as the main screen's listeners name
// them): check and request hand on to the framework's permission calls.
package permission;

import android.app.Activity;

import app.compat.PermissionChecker;

public final class PermissionHelper {
    public static int check(Activity activity, String permission) {
        return PermissionChecker.checkSelfPermission(activity, permission);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        PermissionChecker.requestPermissions(activity, permissions, requestCode);
    }
}
