// Stand-in for androidx.core's ContextCompat (as the main screen names it): startForegroundService
// starts the service through the framework.
package compat;

import android.content.Context;
import android.content.Intent;

import app.compat.ServiceStarter;

public final class PermissionChecker {
    public static void startForegroundService(Context context, Intent intent) {
        ServiceStarter.startForegroundService(context, intent);
    }
}
