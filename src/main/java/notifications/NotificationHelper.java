/*
 * Builds and posts one notification per push message. The tag picks the tap target, which is
 * wrapped in a PendingIntent under a fresh id. From API 26 the ring, vibrate and LED flags select
 * or create a matching channel; before that they are set on the builder itself. The tag and id
 * then post the notification together.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import quavotro.flashlight.R;
import quavotro.flashlight.fcm.NotificationMessagesActivity;
import quavotro.flashlight.ui.activities.MainActivity;

/**
 * Posts a push message as a system notification. A "message" opens NotificationMessagesActivity
 * with its title and text; a "notification" opens its link, or the main screen without one.
 */
public final class NotificationHelper {

    public final Context context;

    public final void show(String title, String message, String tag, boolean ring,
                           boolean vibrate, boolean led, int ledColor, Bitmap largeIcon,
                           String action, String link) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, and then nothing is posted.
        if (manager == null) {
            return;
        }

        Intent intent;
        if ("message_activity_tag".equals(tag)) {
            intent = new Intent(context, NotificationMessagesActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
        } else if (!TextUtils.isEmpty(link)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        // NEW_TASK is needed because context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Each message gets its own id, so a later one neither replaces this notification nor
        // the extras of its PendingIntent.
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        // UPDATE_CURRENT refreshes the extras of a matching PendingIntent, and from API 23
        // IMMUTABLE keeps the receiving app from filling in the intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent, flags);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 sound, vibration and light belong to the channel, and a channel can't
            // change once made, so each combination of the three flags has its own channel.
            String channelId = "push" + (ring ? "_ring" : "") + (vibrate ? "_vibrate" : "")
                    + (led ? "_led" : "");
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.app_name),
                    ring ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
            if (!ring) {
                channel.setSound(null, null);
            }
            channel.enableVibration(vibrate);
            channel.enableLights(led);
            if (led) {
                channel.setLightColor(ledColor);
            }
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
            // Only vibration uses the defaults; the sound is set explicitly to the default
            // notification tone, and the lights take the given colour.
            int defaults = 0;
            if (ring) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            if (vibrate) {
                defaults |= Notification.DEFAULT_VIBRATE;
            }
            builder.setDefaults(defaults);
            if (led) {
                // The LED blinks 1000 ms on and 1000 ms off.
                builder.setLights(ledColor, 1000, 1000);
            }
        }
        builder.setSmallIcon(R.drawable.light_on)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        manager.notify(tag, id, builder.build());
    }

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
