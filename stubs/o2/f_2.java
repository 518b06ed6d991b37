// Stand-in for AdMob's AdRequest: built from its builder.
package o2;

public final class f_2 {
    public f_2(i5.g_2 builder) {
    }
}
