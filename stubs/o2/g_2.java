// Stand-in for AdMob's AdSize: the presets the app asks for; no ad is sized here.
package o2;

public final class g_2 {
    // The 320x50 banner, and the invalid size used when no display metrics are known.
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 m = new g_2(0, 0);

    public boolean d;

    public g_2(int width, int height) {
    }
}
