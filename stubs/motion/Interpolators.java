// Stand-in for Material's AnimationUtils interpolators: the fallbacks used when the theme names none.
package motion;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    // Emphasized easing: a fast start that settles slowly, cubic-bezier(0.2, 0, 0, 1).
    public static final TimeInterpolator EMPHASIZED = new PathInterpolator(0.2f, 0f, 0f, 1f);
}
