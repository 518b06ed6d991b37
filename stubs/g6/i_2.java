// Stand-in for Crashlytics' uncaught-exception recording callable (R8 name g6.i_2). Crashlytics sends
// nothing here, so it records nothing.
package g6;

import java.util.concurrent.Callable;

public final class i_2 implements Callable {
    public final l_2 a;
    public final long b;
    public final Throwable c;
    public final Thread d;
    public final n1.k_2 e;

    public i_2(l_2 controller, long timeStamp, Throwable error, Thread thread, n1.k_2 settings) {
        this.a = controller;
        this.b = timeStamp;
        this.c = error;
        this.d = thread;
        this.e = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
