// Stand-in for Firebase Analytics' delayed runnable base: runTask is the work of one run.
package app.util;

public abstract class DelayedRunnable {
    public DelayedRunnable(AnalyticsCore owner) {
    }

    public abstract void runTask();
}
