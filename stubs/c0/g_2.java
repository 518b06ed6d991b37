// Stand-in for androidx.core's Insets: left (a), top (b), right (c) and bottom (d).
package c0;

public final class g_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public g_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static g_2 b(int left, int top, int right, int bottom) {
        // A new object is always built here, where androidx's Insets.of returns the shared NONE
        // for all zeros.
        return new g_2(left, top, right, bottom);
    }
}
