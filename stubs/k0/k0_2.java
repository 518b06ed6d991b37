// Stand-in for androidx.core's ViewCompat API 21 impl: b lets the view apply the insets itself.
package k0;

import android.view.View;
import android.view.WindowInsets;

public final class k0_2 {
    public static WindowInsets b(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
