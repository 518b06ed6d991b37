// Stand-in for Crashlytics' log-message runnable (R8 name g6.j_2): Crashlytics sends nothing
// here, so running it does nothing.
package g6;

public final class j_2 implements Runnable {
    public j_2(l_2 controller, long elapsed, String message) {
    }

    @Override
    public void run() {
    }
}
