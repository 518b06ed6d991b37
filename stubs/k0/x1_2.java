// Stand-in for androidx.core's WindowInsetsCompat.Builder impl: g sets the system window insets,
// b builds the new insets from the framework's replaceSystemWindowInsets.
package k0;

import android.view.WindowInsets;

import c0.g_2;

public class x1_2 {
    public final g2_2 source;
    public g_2 systemWindowInsets;

    public x1_2(g2_2 insets) {
        this.source = insets;
    }

    public void g(g_2 insets) {
        this.systemWindowInsets = insets;
    }

    public g2_2 b() {
        WindowInsets base = source.g();
        if (base == null || systemWindowInsets == null) {
            return source;
        }
        return new g2_2(base.replaceSystemWindowInsets(systemWindowInsets.a, systemWindowInsets.b,
                systemWindowInsets.c, systemWindowInsets.d));
    }
}
