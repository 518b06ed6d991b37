// Stand-in for Play Core's review request runnable: no review service answers it, so running it
// fails the task with the "Play Store not available" review error (-1).
package playrequests;

import review.ReviewService;
import tasks.TaskSource;

public final class RequestRunnable implements Runnable {
    public final TaskSource result;

    public RequestRunnable(ReviewService service, TaskSource source, TaskSource result, int kind) {
        this.result = result;
    }

    @Override
    public final void run() {
        result.setException(new RequestError(-1, 2));
    }
}
