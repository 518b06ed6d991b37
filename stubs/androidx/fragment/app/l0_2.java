// Stand-in for androidx.fragment's FragmentManagerImpl: the fields and enqueue call the intro pages use, on the framework FragmentManager.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class l0_2 extends FragmentManager {
    /** The host activity. */
    public final Object q;
    /** Permission requests waiting for their launch, newest last. */
    public final ArrayDeque<i0_2> z = new ArrayDeque<>();
    /** The permission-request launcher. */
    public final Launcher y = new Launcher();

    public l0_2(u_2 activity) {
        super(activity.getFragmentManager());
        this.q = activity;
    }

    /** enqueueAction: a k0_2 pops the back stack. */
    public final void v(Object action, boolean allowStateLoss) {
        // allowStateLoss is ignored and other actions are dropped; the library's enqueueAction
        // throws IllegalStateException after state is saved unless it is true.
        if (action instanceof k0_2) {
            framework.popBackStack();
        }
    }

    public final class Launcher {
        /** Asks for the permissions on behalf of the fragment queued last in z. */
        public final void q(String[] permissions) {
            i0_2 info = z.pollLast();
            q_2 fragment = info == null ? null : active.get(info.a);
            if (fragment != null) {
                fragment.requestPermissions(permissions, info.b);
            }
        }
    }
}
