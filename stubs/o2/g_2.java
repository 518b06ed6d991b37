// Stand-in for AdMob's AdSize: the preset the app asks for; no ad is sized here.
package o2;

public final class g_2 {
    // The invalid size used when no display metrics are known.
    public static final g_2 m = new g_2(0, 0);

    public boolean d;

    /**
     * Width and height are dropped here, where AdMob's AdSize keeps them.
     */
    public g_2(int width, int height) {
    }
}
