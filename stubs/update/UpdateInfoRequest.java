// Stand-in for Play Core's update-info request runnable: no update service answers it, so running it
// fails the task with "API not available" (-9).
package update;

import playrequests.RequestError;
import tasks.TaskSource;

public final class UpdateInfoRequest implements Runnable {
    public final TaskSource result;

    public UpdateInfoRequest(UpdateService service, TaskSource source, String packageName, TaskSource result, int kind) {
        this.result = result;
    }

    @Override
    public final void run() {
        result.setException(new RequestError(-9, 1));
    }
}
