// Stand-in for Crashlytics' CrashlyticsController: e is its background worker.
package g6;

public class l_2 {
    public final Worker e = new Worker();

    // CrashlyticsBackgroundWorker: n submits a task, o submits a callable and gives its task.
    // Crashlytics sends nothing here, so neither is run.
    public static final class Worker {
        public void n(Runnable task) {
        }

        public com.google.android.gms.tasks.Task o(java.util.concurrent.Callable task) {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }
}
