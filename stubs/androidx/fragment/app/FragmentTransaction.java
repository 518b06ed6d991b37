// Stand-in for androidx.fragment's FragmentTransaction: records one operation and commits it through the framework FragmentManager.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    /** Enter, exit, pop-enter and pop-exit animations. */
    public int b, c, d, e;
    /** Add to the back stack, under name i. */
    public boolean g;
    /** Whether adding to the back stack is allowed. */
    public boolean h = true;
    public String i;

    public abstract void e(int containerId, q_2 fragment, String tag, int op);

    public abstract int d(boolean allowStateLoss);

    /**
     * No check that containerId is non-zero here; the library's replace throws
     * IllegalArgumentException for 0.
     */
    public final FragmentTransaction replace(int containerId, q_2 fragment, String tag) {
        e(containerId, fragment, tag, 2);
        return this;
    }

    public final int commit() {
        return d(false);
    }
}
