// Stand-in for androidx.core's ContextCompat.checkSelfPermission (as the camera controller names it).
package permission;

import android.content.Context;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return app.compat.PermissionChecker.checkSelfPermission(context, permission);
    }
}
