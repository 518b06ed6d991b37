// Stand-in for androidx.core's NotificationCompat.Builder: collects title, text, icon, colour and tap
// intent and builds them with the framework Notification.Builder.
package app.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    // Holds the fields set directly, as NotificationCompat.Builder does; build() reads its icon.
    public final Notification notification = new Notification();
    public int color;
    public PendingIntent contentIntent;
    public CharSequence title;
    public CharSequence text;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public final NotificationBuilder setTitle(CharSequence title) {
        // Kept whole; the library cuts titles and texts longer than 5120 characters.
        this.title = title;
        return this;
    }

    public final NotificationBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    /**
     * Only the small icon is read from notification; other fields set on it, which the library's
     * build copies, are dropped.
     */
    public final Notification build() {
        // Channels exist from API 26; older releases take no channel id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this.context, this.channelId)
                : new Notification.Builder(this.context);
        builder.setContentTitle(this.title)
                .setContentText(this.text)
                .setSmallIcon(this.notification.icon)
                .setColor(this.color)
                .setContentIntent(this.contentIntent);
        return builder.build();
    }
}
