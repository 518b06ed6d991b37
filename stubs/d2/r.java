// Stand-in for Firebase datatransport's TransportRuntime: a() the instance, d its uploader (a uploads a
// context's events; nothing is sent here).
package d2;

public final class r {
    public static final r instance = new r();

    public final Uploader d = new Uploader();

    public static r a() {
        return instance;
    }

    public static final class Uploader {
        public void a(i_2 context, int attempt) {
        }
    }
}
