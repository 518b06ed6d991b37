// Stand-in for Crashlytics' log-message runnable (R8 name g6.j_2). Crashlytics sends nothing here.
package g6;

public final class j_2 implements Runnable {
    public final l_2 a;
    public final long b;
    public final String c;

    public j_2(l_2 controller, long elapsed, String message) {
        this.a = controller;
        this.b = elapsed;
        this.c = message;
    }

    @Override
    public void run() {
    }
}
