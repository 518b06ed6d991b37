// Stand-in for Play services Tasks' TaskCompletionSource: the producer side that completes its Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    // A task completes only once, so setting it again throws, as in the library.
    public void setResult(TResult result) {
        if (!task.finish(result, null)) {
            throw new IllegalStateException("Task already finished");
        }
    }

    public void setException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("No exception given");
        }
        if (!task.finish(null, exception)) {
            throw new IllegalStateException("Task already finished");
        }
    }
}
