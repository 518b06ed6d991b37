// Stand-in for Firebase Analytics' measurement facade: field n is the core, n() the worker
// that q schedules a task on (Analytics sends nothing here, so it is not run).
package app.util;

public class w5_2 {
    public a4_2 n;
    public final Worker worker = new Worker();

    public Worker n() {
        return this.worker;
    }

    public static final class Worker {
        public void q(Runnable task) {
        }
    }
}
