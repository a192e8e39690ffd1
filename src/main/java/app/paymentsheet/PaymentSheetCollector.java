/*
 * Coroutine body run for each FlowResult. create stores the emitted result in value, and
 * invokeSuspend forwards only a completed result's outcome to PaymentSheetViewState.onResult for
 * the owning view state.
 */
package app.paymentsheet;

import exceptions.StateError;

import flow.FlowCompleted;
import flow.FlowIdle;
import flow.FlowOutcome;
import flow.FlowResult;
import flow.FlowSkipped;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetCollector extends SuspendLambda implements Function2 {
  public Object value;

  public final PaymentSheetViewState owner;

  public PaymentSheetCollector(PaymentSheetViewState owner, Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object object, Continuation completion) {
    PaymentSheetCollector collector = new PaymentSheetCollector(this.owner, completion);
    collector.value = object;
    return collector;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The first argument is cast to FlowResult, so a value of another type fails with
    // ClassCastException before create runs.
    PaymentSheetCollector paymentSheetCollector = (PaymentSheetCollector)create((FlowResult)object, (Continuation)object2);
    Unit unit = Unit.INSTANCE;
    paymentSheetCollector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(object);
    FlowResult state = (FlowResult)this.value;
    // Idle and skipped results are ignored and a completed result passes its outcome on. Any other
    // result, null included because it matches no instanceof test, throws StateError(0).
    if(!(state instanceof FlowIdle) && !(state instanceof FlowSkipped)) {
      if(!(state instanceof FlowCompleted)) {
        throw new StateError(0);
      }

      FlowOutcome outcome = ((FlowCompleted)state).outcome;
      PaymentSheetViewState.onResult(this.owner, outcome);
    }

    return Unit.INSTANCE;
  }
}
