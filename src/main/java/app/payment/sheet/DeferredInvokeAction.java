/*
 * Defers a call of a one-argument callback with a stored PaymentMethod until invoke runs with no
 * arguments, and then returns yi.z_2.a.
 */
package app.payment.sheet;

import app.model.PaymentMethod;

import kotlin.jvm.functions.Function1;

public final class DeferredInvokeAction implements Oi.a_2 {
	public final int kind;
	public final Function1 callback;
	public final PaymentMethod argument;

	public DeferredInvokeAction(Function1 function1, PaymentMethod paymentMethod, int i) {
		this.kind = i;
		this.callback = function1;
		this.argument = paymentMethod;
	}

	@Override
	public final Object invoke() {
		// Each branch makes the same call, so whatever kind holds, the callback receives argument
		// once per invoke.
		switch (this.kind) {
			case 0:
				this.callback.invoke(this.argument);
				break;
			case 1:
				this.callback.invoke(this.argument);
				break;
			case 2:
				this.callback.invoke(this.argument);
				break;
			default:
				this.callback.invoke(this.argument);
				break;
		}
		return yi.z_2.a;
	}
}
