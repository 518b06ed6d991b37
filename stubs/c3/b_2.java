// Stand-in for AdMob's internal ad-loader (R8 name c3.b_2): T3 builds an ad request (e is its
// context argument); the result's c.a() is the pending banner. No ad is loaded here.
package c3;

public class b_2 {
    public Object e;

    public Request T3(Object context, Object size, String format, Object info, Object listener) {
        return new Request();
    }

    public static final class Request {
        public final Pending c = new Pending();
    }

    public static final class Pending {
        public Object a() {
            return null;
        }
    }
}
