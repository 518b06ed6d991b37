// Stand-in for androidx.core's ContextCompat and ActivityCompat (as the shake and sound screens'
// click handler names them): check and request hand on to the framework's permission calls.
package permissions;

import android.app.Activity;
import android.content.Context;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return app.compat.PermissionChecker.checkSelfPermission(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        app.compat.PermissionChecker.requestPermissions(activity, permissions, requestCode);
    }
}
