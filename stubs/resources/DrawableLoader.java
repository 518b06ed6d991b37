// Stand-in for androidx.core's ContextCompat.getDrawable: loads a drawable through the framework.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
