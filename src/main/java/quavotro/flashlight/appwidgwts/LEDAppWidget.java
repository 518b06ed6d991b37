/*
 * Sets the widget button's click action from a stored flash mode on each widget update. The mode
 * comes from private shared preferences. Modes 3 and 4 get a PendingIntent opening FlashActivity;
 * any other mode gets one starting FlashService. The same RemoteViews is then applied to every
 * given widget id.
 */
package quavotro.flashlight.appwidgwts;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import settings.Flag;

import quavotro.flashlight.R;
import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.ui.activities.FlashActivity;

public class LEDAppWidget extends AppWidgetProvider {

    public final Flag stateHelper = new Flag();


    @Override
    public final void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // With no stored value the mode is 1, so a click starts the service.
        int flashMode = ctx.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).getInt("5I69UsLBnp", 1);
        PendingIntent pendingIntent;
        // Modes 3 and 4 open the activity, the others start the service
        if (flashMode == 3 ||
                flashMode == 4) {
            Intent intent = new Intent(ctx, FlashActivity.class);
            // FLAG_IMMUTABLE is requested from API 23 on; older releases pass no flags.
            pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(ctx, 0, intent, 0);
        } else {
            Intent intent = new Intent(ctx, FlashService.class);
            // From API 26 the service is started in the foreground, because background service
            // starts are restricted there.
            pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? PendingIntent.getForegroundService(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getService(ctx, 0, intent, 0);
        }
        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.new_app_widget);
        remoteViews.setOnClickPendingIntent(R.id.btn_widget, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }


}
