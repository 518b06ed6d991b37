// Stand-in for androidx.concurrent's AbstractResolvableFuture: h sets the value once (e), i is the
// value stored for a null result, e(future) runs the completion listeners.
package q;

public class h_2 {
    public static final Object i = new Object();
    public static final AtomicHelper h = new AtomicHelper();

    public volatile Object value;

    // The future has no listeners in the stand-in.
    public static void e(h_2 future) {
    }

    public static final class AtomicHelper {
        // Sets the value when it is still the expected one.
        public boolean e(h_2 future, Object expected, Object update) {
            synchronized (future) {
                if (future.value != expected) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
