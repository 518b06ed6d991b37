// Stand-in for Firebase Analytics' log-event runnable (R8 name j.g_2): holds an app id and its event
// for the measurement worker; Firebase Analytics sends nothing here, so running it does nothing.
package j;

public final class g_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;

    public g_2(Object owner, Object appName, Object params) {
        this.a = owner;
        this.b = appName;
        this.c = params;
    }

    @Override
    public void run() {
    }
}
