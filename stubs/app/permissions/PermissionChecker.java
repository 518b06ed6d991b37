// Stand-in for androidx.core's PermissionChecker: the framework permission check for this process.
package app.permissions;

import android.content.Context;
import android.os.Process;

public final class PermissionChecker {
    /** 0 when granted, -1 when denied. */
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
