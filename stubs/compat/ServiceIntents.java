// Stand-in for androidx.core's API 26 helpers (R8 merged them under this name): a foreground-service
// PendingIntent and Canvas.clipOutRect.
package compat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class ServiceIntents {
    // Immutable, as API 31 and later require a mutability flag.
    public static PendingIntent getForegroundService(Context context, Intent intent) {
        return PendingIntent.getForegroundService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static boolean clipOutRect(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }
}
