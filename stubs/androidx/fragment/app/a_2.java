// Stand-in for androidx.fragment's BackStackRecord: commits a replace on the framework FragmentManager.
package androidx.fragment.app;

public class a_2 extends FragmentTransaction {
    public final FragmentManager manager;
    public int containerId;
    public q_2 fragment;
    public String tag;

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** Op 2 is replace, the only one the app asks for. */
    @Override
    public final void e(int containerId, q_2 fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final int d(boolean allowStateLoss) {
        // Nothing stops a second commit of the same record; the library's record throws
        // IllegalStateException once it has been committed.
        android.app.FragmentTransaction transaction = manager.framework.beginTransaction();
        // Framework transactions take animator resources only; the view animation in b is played
        // on the new page's view when it is made.
        fragment.enterAnim = b;
        transaction.replace(containerId, fragment, tag);
        if (g) {
            transaction.addToBackStack(i);
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
