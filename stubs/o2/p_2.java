// Stand-in for AdMob's RequestConfiguration: child-directed and under-age tags, max content rating, test devices.
package o2;

import java.util.List;

public final class p_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List d;

    public p_2(int a, int b, String c, List d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
