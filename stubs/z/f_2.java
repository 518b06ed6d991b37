// Stand-in for androidx.core's ContextCompat under its shrunk name: f starts a foreground service,
// d loads a drawable.
package z;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import app.compat.ServiceStarter;
import resources.DrawableLoader;

public final class f_2 {
    public static Drawable d(Context context, int id) {
        return DrawableLoader.getDrawable(context, id);
    }

    public static void f(Context context, Intent intent) {
        ServiceStarter.startForegroundService(context, intent);
    }
}
