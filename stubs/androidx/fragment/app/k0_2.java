// Stand-in for androidx.fragment's PopBackStackState: a pop of the back stack, enqueued through l0_2.v.
package androidx.fragment.app;

public final class k0_2 {
    /**
     * id and flags are ignored here; the library pops back to that id as the flags ask.
     */
    public k0_2(l0_2 manager, int id, int flags) {
    }
}
