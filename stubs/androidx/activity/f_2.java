// Stand-in for androidx.appcompat's ToolbarActionBar menu invalidator (R8 name f_2, kind 1): a
// runnable posted to rebuild the options menu. The stand-in toolbar has no menu to rebuild.
package androidx.activity;

public final class f_2 implements Runnable {
    public f_2(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
