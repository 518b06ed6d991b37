// Stand-in for the R8 compiler's helper class e_2: o joins two strings; v marks a value of a removed
// type (the callers then throw).
package androidx.activity;

public final class e_2 {
    public static String o(String first, String second) {
        return first + second;
    }

    public static void v(Object value) {
    }
}
