// Stand-in for androidx.core's ContextCompat.checkSelfPermission and ActivityCompat.requestPermissions:
// hands both on to the framework.
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Process;

public final class PermissionChecker {
    // PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
    public static int checkSelfPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.checkSelfPermission(permission);
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    // Below API 23 permissions are granted at install, so there is nothing to ask for.
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Below API 23 no result comes back here; the library's call posts
        // onRequestPermissionsResult with the current grants.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
