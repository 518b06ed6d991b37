// Stand-in for Play services Tasks' Task: a result that completes once and then calls its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import playtasks.MainExecutors;

public class Task<TResult> {
    // Listeners given no executor run on the main thread, as in the library.
    static final Executor MAIN_THREAD = MainExecutors.mainThread;

    private final Object lock = new Object();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    // Nothing cancels a task here.
    public final boolean isCanceled() {
        return false;
    }

    public final TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task not finished yet");
            }
            if (exception != null) {
                // Throws a plain RuntimeException here, where the library throws
                // RuntimeExecutionException; either way the cause is the stored exception.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN_THREAD, listener);
    }

    public final Task<TResult> addOnCompleteListener(Executor executor, final OnCompleteListener<TResult> listener) {
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    /**
     * On success the continuation's task decides the new task's outcome; a failure
     * is passed on without calling the continuation.
     */
    public final <R> Task<R> onSuccessTask(final SuccessContinuation<? super TResult, R> continuation) {
        final TaskCompletionSource<R> source = new TaskCompletionSource<>();
        whenComplete(MAIN_THREAD, new Runnable() {
            @Override
            public void run() {
                if (!isSuccessful()) {
                    source.setException(getException());
                    return;
                }
                Task<R> next;
                try {
                    next = continuation.then(getResult());
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
                if (next == null) {
                    source.setException(new NullPointerException("Continuation gave no task"));
                    return;
                }
                next.addOnCompleteListener(MAIN_THREAD, new OnCompleteListener<R>() {
                    @Override
                    public void onComplete(Task<R> task) {
                        if (task.isSuccessful()) {
                            source.setResult(task.getResult());
                        } else {
                            source.setException(task.getException());
                        }
                    }
                });
            }
        });
        return source.getTask();
    }

    // Runs the action on the executor now if the task is complete, otherwise once it completes.
    private void whenComplete(final Executor executor, final Runnable action) {
        Runnable post = new Runnable() {
            @Override
            public void run() {
                executor.execute(action);
            }
        };
        synchronized (lock) {
            if (!complete) {
                pending.add(post);
                return;
            }
        }
        post.run();
    }

    final boolean finish(TResult result, Exception exception) {
        ArrayList<Runnable> listeners;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }
}
