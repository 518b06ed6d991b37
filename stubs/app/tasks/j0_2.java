// Stand-in for androidx.appcompat's AppCompatDelegateImpl: s closes the action menu, C is the window
// callback (none here), L gives the top inset the status guard leaves to the content.
package app.tasks;

import android.graphics.Rect;
import android.view.Window;

import j.o_2;
import k0.g2_2;

public class j0_2 {
    // No action mode menu is open in the stand-in.
    public void s(o_2 menu) {
    }

    public Window.Callback C() {
        return null;
    }

    // No status guard is drawn, so the content keeps the whole top inset.
    public int L(g2_2 insets, Rect rect) {
        return insets == null ? 0 : insets.e();
    }
}
