/*
 * Coroutine step that schedules work on the Android main thread. invokeSuspend creates a Handler
 * bound to the main Looper, posts a TaskRunnable carrying the focus target, then returns at once.
 * The runnable runs later, so callers cannot assume it has finished when this step completes.
 */
package addresselement;

import android.os.Handler;
import android.os.Looper;

import core.DefaultContent;

import coroutine.Completion;

import coroutinebase.SuspendBlock;

import coroutineintrinsics.SuspendMarker;

import focusing.FocusTarget;

import results.ResultChecks;

import scope.TaskScope;

import tasks.TaskRunnable;

import kotlin.jvm.functions.Function2;

public final class HandlerPoster extends SuspendBlock implements Function2 {
    public final FocusTarget target;

    public HandlerPoster(FocusTarget target, Completion completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        // The scope passed to create is not kept; only the focus target carries over to the copy.
        return new HandlerPoster(this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HandlerPoster) create((TaskScope) scope, (Completion) completion)).invokeSuspend(DefaultContent.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.check(result);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TaskRunnable(2, this.target));
        return DefaultContent.INSTANCE;
    }
}
