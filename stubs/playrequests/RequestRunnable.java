// Stand-in for Play Core's review request. No review service answers it, so running it fails the
// task with the "Play Store not available" review error (-1).
package playrequests;

import review.ReviewService;
import tasks.TaskSource;

public final class RequestRunnable implements Runnable {
    public final ReviewService service;
    public final TaskSource source;
    public final TaskSource result;
    public final int kind;

    public RequestRunnable(ReviewService service, TaskSource source, TaskSource result, int kind) {
        this.service = service;
        this.source = source;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        result.setException(new RequestError(-1, 2));
    }
}
