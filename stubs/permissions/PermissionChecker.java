// Stand-in for androidx.core's ContextCompat.checkSelfPermission and ActivityCompat.requestPermissions
// (as the shake and sound screens' click handler names them).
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
