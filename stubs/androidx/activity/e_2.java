// Stand-in for an R8 helper class (R8 name androidx.activity.e_2): o joins two strings, v marks a
// value of a removed type (the callers then throw).
package androidx.activity;

public final class e_2 {
    public static String o(String first, String second) {
        return first + second;
    }

    public static void v(Object value) {
    }
}
