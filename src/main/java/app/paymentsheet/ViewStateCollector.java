/*
 * Coroutine body run for each emitted SheetState. create stores the state in value, and
 * invokeSuspend fetches the OptionDisplay through the host's component flowProvider and shows the
 * option found under the state's args and details.
 */
package app.paymentsheet;

import details.SheetDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sheet.SheetArgs;
import sheet.SheetOption;

import ui.OptionDisplay;

public final class ViewStateCollector extends SuspendLambda implements Function2 {
  public Object value;

  public final PaymentSheetComponentHost owner;

  public ViewStateCollector(PaymentSheetComponentHost paymentSheetComponentHost, Continuation completion) {
    super(2, completion);
    this.owner = paymentSheetComponentHost;
  }

  @Override
  public final Continuation create(Object object, Continuation completion) {
    ViewStateCollector collector = new ViewStateCollector(this.owner, completion);
    collector.value = object;
    return collector;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The first argument is cast to SheetState, so a value of another type fails with
    // ClassCastException; a null passes the cast.
    ViewStateCollector viewState = (ViewStateCollector)create((SheetState)object, (Continuation)object2);
    Unit unit = Unit.INSTANCE;
    viewState.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(object);
    SheetState state = (SheetState)this.value;
    // A fresh get on flowProvider is made on every run, before the state is inspected.
    OptionDisplay display = (OptionDisplay)this.owner.component.flowProvider.get();
    // Each step is null-checked, so a null state, args or details passes null to show; for
    // example, args without details show null. A null display would throw NullPointerException at
    // show.
    SheetArgs src = state != null ? state.args : null;
    SheetDetails details = src != null ? src.details : null;
    SheetOption option = details != null ? details.option : null;
    display.show(option);
    return Unit.INSTANCE;
  }
}
