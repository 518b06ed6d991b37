// Stand-in for androidx.core's ViewCompat: u sets a view's accessibility pane title.
package k0;

import android.os.Build;
import android.view.View;

public final class y0_2 {
    public static void u(View view, CharSequence title) {
        // Pane titles exist from API 28; older releases have nothing to set.
        if (Build.VERSION.SDK_INT >= 28) {
            view.setAccessibilityPaneTitle(title);
        }
    }
}
