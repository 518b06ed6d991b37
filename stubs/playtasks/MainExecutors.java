// Stand-in for Play Core's TaskExecutors: the executor that runs listeners on the main thread.
package playtasks;

import executors.MainThreadExecutor;

public final class MainExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();

    private MainExecutors() {
    }
}
