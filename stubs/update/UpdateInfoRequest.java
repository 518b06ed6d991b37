// Stand-in for Play Core's update-info request. No update service answers it, so running it fails
// the task with "API not available" (-9).
package update;

import playrequests.RequestError;
import tasks.TaskSource;

public final class UpdateInfoRequest implements Runnable {
    public final UpdateService service;
    public final TaskSource source;
    public final String packageName;
    public final TaskSource result;
    public final int kind;

    public UpdateInfoRequest(UpdateService service, TaskSource source, String packageName, TaskSource result, int kind) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        result.setException(new RequestError(-9, 1));
    }
}
