/*
 * Coroutine body that reports the end of a payment sheet request. It records on the view model
 * whether an error occurred, clears the view model's pending request, and then calls
 * PaymentSheetFragment.r with the config's a value, a success flag and the error.
 */
package app.paymentsheet;

import com.reactnativestripesdk.PaymentSheetFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorCollector extends SuspendLambda implements Function2 {
  public final Throwable error;

  public final PaymentSheetViewModel owner;

  public final com.reactnativestripesdk.k_2 config;

  public ErrorCollector(PaymentSheetViewModel owner, Throwable error, com.reactnativestripesdk.k_2 config, Continuation completion) {
    super(2, completion);
    this.owner = owner;
    this.error = error;
    this.config = config;
  }

  @Override
  public final Continuation create(Object object, Continuation completion) {
    return new ErrorCollector(this.owner, this.error, this.config, completion);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Each invoke builds a fresh copy through create and runs it once with Unit; the body never
    // suspends, so Unit is returned directly.
    ErrorCollector collector = (ErrorCollector)create((CoroutineScope)object, (Continuation)object2);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, before any view model state is
    // touched.
    ResultKt.throwOnFailure(object);
    boolean isError = this.error != null;
    this.owner.failed = isError;
    // Cleared before the fragment call, so the pending request is already gone even if r throws.
    this.owner.pendingRequest.set(null);
    // failed and success are always opposites: a null error gives failed false and success true.
    boolean success = this.error == null;
    PaymentSheetFragment.r(this.config.a, success, this.error);
    return Unit.INSTANCE;
  }
}
