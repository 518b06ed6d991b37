// Stand-in for AdMob's AdSize: a width and height in dp, and whether it is an anchored adaptive size.
package o2;

public final class g_2 {
    // The 320x50 banner, and the invalid size used when no display metrics are known.
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 m = new g_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
