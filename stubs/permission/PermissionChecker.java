// Stand-in for androidx.core's ContextCompat (as the camera controller names it):
// checkSelfPermission asks the framework.
package permission;

import android.content.Context;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return app.compat.PermissionChecker.checkSelfPermission(context, permission);
    }
}
