// Stand-in for androidx.core's ViewCompat impl helpers: b reads fitsSystemWindows, m posts on the next
// animation frame, s sets the accessibility importance.
package k0;

import android.view.View;

public final class g0_2 {
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }

    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static void s(View view, int importance) {
        view.setImportantForAccessibility(importance);
    }
}
