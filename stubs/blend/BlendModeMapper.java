// Stand-in for androidx.core's BlendModeUtils: maps a blend mode to the platform BlendMode
// (API 29 and later).
package blend;

import android.graphics.BlendMode;

public final class BlendModeMapper {
    private BlendModeMapper() {
    }

    public static Object toBlendMode(BlendModeOption option) {
        switch (option) {
            case SRC_ATOP:
                return BlendMode.SRC_ATOP;
            default:
                return null;
        }
    }
}
