/*
 * Coroutine body that turns one SheetRequest into a UiAction and hands it to the owning view
 * state's stripeHandler through its a method. The request is fixed at construction and carried
 * into every copy made by create, and the body never suspends.
 */
package app.paymentsheet;

import exceptions.StateError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import requests.DataRequest;
import requests.PlainRequest;
import requests.ResetRequest;
import requests.SheetRequest;

import ui.DataAction;
import ui.PlainAction;
import ui.ResetAction;
import ui.UiAction;

public final class RequestCollector extends SuspendLambda implements Function2 {
  public final SheetRequest request;

  public final PaymentSheetViewState owner;

  public RequestCollector(PaymentSheetViewState owner, SheetRequest request, Continuation completion) {
    super(2, completion);
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final Continuation create(Object object, Continuation completion) {
    return new RequestCollector(this.owner, this.request, completion);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The first argument only has to be a CoroutineScope; the captured owner and request drive the
    // work.
    RequestCollector requestCollector = (RequestCollector)create((CoroutineScope)object, (Continuation)object2);
    Unit unit = Unit.INSTANCE;
    requestCollector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(object);
    UiAction action;
    // Plain and reset requests map to shared singleton actions, and a data request produces a new
    // DataAction carrying its data. Any other request, including null, throws StateError(0), and
    // nothing reaches the handler.
    if(this.request instanceof PlainRequest) {
      action = PlainAction.INSTANCE;
    } else if(this.request instanceof ResetRequest) {
      action = ResetAction.INSTANCE;
    } else {
      if(!(this.request instanceof DataRequest)) {
        throw new StateError(0);
      }

      action = new DataAction(((DataRequest)this.request).data);
    }

    this.owner.stripeHandler.a(action);
    return Unit.INSTANCE;
  }
}
