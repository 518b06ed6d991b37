// Stand-in for Play services Tasks' SuccessContinuation: maps a successful result to a follow-up task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
