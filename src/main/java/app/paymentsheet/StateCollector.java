/*
 * Coroutine body that saves the view model's sheet state. It wraps the captured SheetArgs and
 * UiState in a new SheetState whose flag is false, then puts it into the host's state store.
 */
package app.paymentsheet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sheet.SheetArgs;

import ui.UiState;

public final class StateCollector extends SuspendLambda implements Function2 {
  public final UiState state;

  public final PaymentSheetViewModel owner;

  public final SheetArgs token;

  public StateCollector(PaymentSheetViewModel owner, SheetArgs token, UiState state, Continuation completion) {
    super(2, completion);
    this.owner = owner;
    this.token = token;
    this.state = state;
  }

  @Override
  public final Continuation create(Object object, Continuation completion) {
    StateCollector collector = new StateCollector(this.owner, this.token, this.state, completion);
    return collector;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The first argument only has to pass the CoroutineScope cast; the captured owner, token and
    // state drive the work.
    StateCollector stateCollector = (StateCollector)create((CoroutineScope)object, (Continuation)object2);
    Unit unit = Unit.INSTANCE;
    stateCollector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(object);
    // The value comes first and the key "state" second. Each run builds a new SheetState, so no
    // instance is shared between runs.
    this.owner.host.stateStore.put(new SheetState(this.token, this.state, false), "state");
    return Unit.INSTANCE;
  }
}
