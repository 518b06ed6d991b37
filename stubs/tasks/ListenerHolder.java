// Stand-in for Play Core's task listener entry: an executor and a listener that is told the outcome
// of a finished task through TaskRunnable. kind is the TaskRunnable kind: 13 completion (either
// way), 14 failure only, 15 success only.
package tasks;

import androidx.emoji2.text.s_2;

import java.util.concurrent.Executor;

import app.util.TaskRunnable;

public class ListenerHolder {
    public final Executor executor;
    public final Object lock = new Object();
    public Object listener;
    public final int kind;

    public ListenerHolder(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    // Called by the queue once the task is finished; a task without an exception succeeded.
    public final void a(s_2 task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        boolean succeeded = task.getException() == null;
        if (kind == 13 || (kind == 15) == succeeded) {
            executor.execute(new TaskRunnable(task, kind, this));
        }
    }
}
