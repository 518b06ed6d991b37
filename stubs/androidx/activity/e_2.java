// Stand-in for the R8 compiler's helper class e_2: v marks a value of a removed type (the callers
// then throw).
package androidx.activity;

public final class e_2 {
    public static void v(Object value) {
    }
}
