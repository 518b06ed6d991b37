// Stand-in for AdMob's ad request builder: built with its kind, it carries nothing else here.
package i5;

public final class g_2 {
    public g_2(int kind) {
    }
}
