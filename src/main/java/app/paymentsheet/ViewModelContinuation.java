/*
 * Keeps the locals of PaymentSheetViewModel.presentSheet across a suspension (view model, state,
 * config, sheet mode and the resume value) and re-enters presentSheet when resumed.
 */
package app.paymentsheet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
  public PaymentSheetViewModel viewModel;

  public Object value;

  public int label;

  public Object state;

  public com.reactnativestripesdk.k_2 config;

  public final PaymentSheetViewModel owner;

  public SheetMode sheet;

  public ViewModelContinuation(PaymentSheetViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.value = object;
    // Only the sign bit is set, so the lower bits of label keep their value; presentSheet then
    // receives this object, with null and false for its other arguments.
    this.label |= Integer.MIN_VALUE;
    return PaymentSheetViewModel.presentSheet(this.owner, null, null, false, null, this);
  }
}
