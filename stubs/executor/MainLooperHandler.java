// Stand-in for androidx.core's HandlerExecutor: runs each task on the given looper.
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainLooperHandler implements Executor {
    public final Handler handler;

    public MainLooperHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public final void execute(Runnable command) {
        // A false result from post is ignored here, where androidx.core throws
        // RejectedExecutionException.
        this.handler.post(command);
    }
}
