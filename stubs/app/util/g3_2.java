// Stand-in for Firebase Analytics' logger: h to p are the per-level writers, x the log tag (empty here).
package app.util;

public class g3_2 {
    public final e3_2 h = new e3_2();
    public final e3_2 i = new e3_2();
    public final e3_2 j = new e3_2();
    public final e3_2 k = new e3_2();
    public final e3_2 l = new e3_2();
    public final e3_2 m = new e3_2();
    public final e3_2 n = new e3_2();
    public final e3_2 o = new e3_2();
    public final e3_2 p = new e3_2();

    public String x() {
        return "";
    }
}
