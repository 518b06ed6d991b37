// Stand-in for Play Billing's fixed billing results: a OK; j service disconnected; k service timeout;
// g a developer error (empty token); b, f, l, m, n, o a feature the service does not support.
package z1;

public final class n_2 {
    public static final f_2 a = result(0, "");
    public static final f_2 b = result(-2, "Acknowledge purchase is not supported.");
    public static final f_2 f = result(-2, "Extra launch parameters are not supported.");
    public static final f_2 g = result(5, "Invalid purchase token.");
    public static final f_2 j = result(-1, "Service connection is disconnected.");
    public static final f_2 k = result(-3, "Timeout communicating with service.");
    public static final f_2 l = result(-2, "Client does not support subscriptions.");
    public static final f_2 m = result(-2, "Client does not support multi-item purchases.");
    public static final f_2 n = result(-2, "Client does not support offer id tokens.");
    public static final f_2 o = result(-2, "Client does not support ProductDetails.");

    private static f_2 result(int code, String message) {
        f_2 builder = f_2.b();
        builder.b = code;
        builder.c = message;
        return builder.a();
    }
}
