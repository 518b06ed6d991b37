// Stand-in for Play Core's executor listener entry: runs its listener on a given executor; a
// completion listener hears every outcome, a success listener successes and a failure listener
// failures.
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorListener extends ListenerHolder {
    public ExecutorListener(Executor executor, Object listener) {
        super(executor, listener, listener instanceof CompleteListener ? 13
                : listener instanceof SuccessListener ? 15 : 14);
    }
}
