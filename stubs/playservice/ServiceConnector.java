// Stand-in for Play Core's Play Store service connector: the stand-in services hold none (their
// connector is null), so callers fail their task at once; a connector given a request simply runs
// it.
package playservice;

public final class ServiceConnector {
    public final void submit(Runnable request, tasks.TaskSource source) {
        request.run();
    }
}
