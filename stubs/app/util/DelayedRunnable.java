// Stand-in for Firebase Analytics' delayed runnable base: runTask is the work of one run.
package app.util;

public abstract class DelayedRunnable {
    public final AnalyticsCore owner;

    public DelayedRunnable(AnalyticsCore owner) {
        this.owner = owner;
    }

    public abstract void runTask();
}
