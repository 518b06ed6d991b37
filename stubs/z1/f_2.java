// Stand-in for Play Billing's BillingResult with its builder (R8 merged both, and the UMP FormError,
// into f_2): b the response code, c the debug message; b() starts a builder, a() builds.
package z1;

public class f_2 {
    public int b;
    public String c;

    public static f_2 b() {
        return new f_2();
    }

    public f_2 a() {
        f_2 result = new f_2();
        result.b = this.b;
        result.c = this.c;
        return result;
    }
}
