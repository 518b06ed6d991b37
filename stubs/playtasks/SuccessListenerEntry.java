// Stand-in for Play Core's success-listener entry: runs its listener on the executor only when the
// task succeeds.
package playtasks;

import java.util.concurrent.Executor;

import tasks.ListenerHolder;
import tasks.SuccessListener;

public final class SuccessListenerEntry extends ListenerHolder {
    public SuccessListenerEntry(Executor executor, SuccessListener listener) {
        super(executor, listener, 15);
    }
}
