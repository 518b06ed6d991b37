// Stand-in for androidx.fragment's FragmentManager: hands transactions on to the activity's framework FragmentManager.
package androidx.fragment.app;

import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    public final android.app.FragmentManager framework;
    /** Attached fragments by their unique name. */
    public final Map<String, q_2> active = new HashMap<>();

    public FragmentManager(android.app.FragmentManager framework) {
        this.framework = framework;
    }

    public FragmentTransaction beginTransaction() {
        return new a_2(this);
    }
}
