// Stand-in for Firebase Analytics' flag definitions: b0, e0 and k0 are the session flags that
// MultiHandler checks.
package app.util;

public final class y2_2 {
    public static final y2_2 b0 = new y2_2();
    public static final y2_2 e0 = new y2_2();
    public static final y2_2 k0 = new y2_2();
}
