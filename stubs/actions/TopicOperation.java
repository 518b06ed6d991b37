// Stand-in for Firebase Messaging's topic subscribe step (kind 0 subscribes, 1 unsubscribes): the
// messaging service is not rebuilt, so the request is accepted, nothing is sent, and the returned
// task succeeds.
package actions;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TopicOperation implements SuccessContinuation<Object, Void> {
    public TopicOperation(String topic, int kind) {
    }

    @Override
    public final Task<Void> then(Object subscriber) {
        return Tasks.forResult(null);
    }
}
