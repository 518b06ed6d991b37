// Stand-in for androidx's CoordinatorLayout: a framework FrameLayout that keeps the last window insets
// it was given (MultiHandler kind 4 stores them).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import k0.g2_2;

/**
 * Lays out children as a FrameLayout; the library's CoordinatorLayout extends ViewGroup and places
 * children through their behaviors.
 */
public class CoordinatorLayout extends FrameLayout {
    // Last applied insets.
    public g2_2 p;
    // True while those insets are non-zero, so the status bar background is drawn.
    public boolean q;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
