// Stand-in for androidx.fragment's LaunchedFragmentInfo: which fragment asked for a result, and its request code.
package androidx.fragment.app;

public final class i0_2 {
    public final String a;
    public final int b;

    public i0_2(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
