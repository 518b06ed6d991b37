// Stand-in for Material's MotionUtils: reads a motion duration or interpolator from the theme, or
// gives the fallback when the theme does not set the attribute.
package theme;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

public final class ThemeResolver {
    public static int resolveInteger(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return fallback;
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator fallback) {
        TypedValue value = new TypedValue();
        // Only an interpolator resource is loaded; anything else keeps the fallback.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            // Easing strings like cubic-bezier are not parsed here, unlike Material's MotionUtils,
            // which accepts them.
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        return fallback;
    }
}
