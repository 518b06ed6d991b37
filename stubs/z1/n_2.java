// Stand-in for Play Billing's fixed billing results: a OK; j service disconnected; k service timeout;
// g a developer error (empty token); b, f, l, m, n, o a feature the service does not support.
package z1;

public final class n_2 {
    public static final f_2 a = result(0, "");
    public static final f_2 b = result(-2, "Acknowledging is not supported here.");
    public static final f_2 f = result(-2, "Extra buy parameters are not supported here.");
    public static final f_2 g = result(5, "Purchase token not valid.");
    public static final f_2 j = result(-1, "No billing service connection.");
    public static final f_2 k = result(-3, "Billing service timed out.");
    public static final f_2 l = result(-2, "Subscriptions are not supported here.");
    public static final f_2 m = result(-2, "Multi-item buys are not supported here.");
    public static final f_2 n = result(-2, "Offer tokens are not supported here.");
    public static final f_2 o = result(-2, "Product details are not supported here.");

    private static f_2 result(int code, String message) {
        f_2 builder = f_2.b();
        builder.b = code;
        builder.c = message;
        return builder.a();
    }
}
