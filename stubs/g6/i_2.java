// Stand-in for Crashlytics' uncaught-exception recording callable (R8 name g6.i_2): Crashlytics
// sends nothing here, so it records nothing.
package g6;

import java.util.concurrent.Callable;

public final class i_2 implements Callable {
    public i_2(l_2 controller, long timeStamp, Throwable error, Thread thread, n1.k_2 settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
