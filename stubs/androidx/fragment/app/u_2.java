// Stand-in for androidx.fragment's FragmentActivity: a framework Activity whose fragment manager wraps the framework one.
package androidx.fragment.app;

import android.app.Activity;

public class u_2 extends Activity {
    public l0_2 fragments;

    /** getSupportFragmentManager. */
    public final l0_2 n() {
        if (fragments == null) {
            fragments = new l0_2(this);
        }
        return fragments;
    }
}
