// Stand-in for play-services' Task: the outcome of an asynchronous call, over a CompletableFuture.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private final CompletableFuture<TResult> future;

    public Task(CompletableFuture<TResult> future) {
        this.future = future;
    }

    public boolean isSuccessful() {
        return this.future.isDone() && !this.future.isCompletedExceptionally();
    }

    /** The result, or null while the task runs; throws when it failed. */
    public TResult getResult() {
        // While the task runs this gives null, unlike play-services, which throws
        // IllegalStateException for an unfinished task.
        return this.future.getNow(null);
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<? super TResult, R> continuation) {
        return new Task<>(this.future.handleAsync((result, error) -> {
            try {
                return continuation.then(this);
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }
}
