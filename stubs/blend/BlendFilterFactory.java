// Stand-in for androidx.core's BlendModeColorFilterCompat: a colour filter with a platform blend
// mode (API 29 and later).
package blend;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class BlendFilterFactory {
    private BlendFilterFactory() {
    }

    public static ColorFilter create(int color, Object blendMode) {
        // A mode that maps to nothing reaches BlendModeColorFilter as null here, where androidx
        // returns a null filter.
        return new BlendModeColorFilter(color, (BlendMode) blendMode);
    }
}
