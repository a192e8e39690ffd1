// Stand-in for play-services' Continuation (com.google.android.gms:play-services-tasks, not served
// by the registries here): what follows a task.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<? extends TResult> task) throws Exception;
}
