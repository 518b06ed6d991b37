// Stand-in for androidx.core's WindowInsetsCompat: wraps the framework WindowInsets; b/c/d/e are the
// system window insets (bottom, left, right, top), a the impl that consumes them.
package k0;

import android.view.View;
import android.view.WindowInsets;

public final class g2_2 {
    public final WindowInsets insets;
    public final Impl a;

    public g2_2(WindowInsets insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public static g2_2 h(View view, WindowInsets insets) {
        // The view is ignored here, where androidx.core also copies the attached view's root
        // insets into the result.
        return new g2_2(insets);
    }

    public int b() {
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }

    public int c() {
        return insets == null ? 0 : insets.getSystemWindowInsetLeft();
    }

    public int d() {
        return insets == null ? 0 : insets.getSystemWindowInsetRight();
    }

    public int e() {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public WindowInsets g() {
        return insets;
    }

    // WindowInsetsCompat.Impl: c consumes the system window insets, m says whether they are consumed.
    public static final class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public g2_2 c() {
            return new g2_2(insets == null ? null : insets.consumeSystemWindowInsets());
        }

        public boolean m() {
            return insets == null || insets.isConsumed();
        }
    }
}
