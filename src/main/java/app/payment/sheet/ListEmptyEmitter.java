/*
 * Collects emissions for a SingleMethodSelector and reports an outcome through the selector's
 * onCompleted. Kind 0 reads PaymentMethodState values and selects a lone method, reporting TRUE.
 * Any other kind reads lists and reports FALSE when one arrives empty. Both paths call onCompleted
 * only after completed.getAndSet(true) returns false, so the shared flag lets just the first
 * qualifying emission complete.
 */
package app.payment.sheet;

import app.model.PaymentMethod;

import java.util.List;

public final class ListEmptyEmitter implements mk.g_2 {
	public final int kind;
	public final SingleMethodSelector owner;

	public ListEmptyEmitter(SingleMethodSelector selector, int i) {
		this.kind = i;
		this.owner = selector;
	}

	@Override
	public final Object emit(Object obj, Di.c_2 continuation) {
		switch (this.kind) {
			case 0:
				PaymentMethodState paymentMethodState = (PaymentMethodState) obj;
				boolean z = paymentMethodState.isEditing;
				List list = paymentMethodState.paymentMethods;
				// Select the only available method when not editing, and report completion once
				if (!z && !paymentMethodState.canEdit && list.size() == 1) {
					PaymentMethod paymentMethod = (PaymentMethod) zi.n_2.L(list);
					SingleMethodSelector selector = this.owner;
					// onMethodSelected runs on every matching emission; only the completion call
					// is skipped once completed is set. A second one-item state selects again
					// without another TRUE, while a two-item list does nothing.
					selector.onMethodSelected.invoke(paymentMethod);
					if (!selector.completed.getAndSet(true)) {
						selector.onCompleted.invoke(Boolean.TRUE);
					}
				}
				return yi.z_2.a;
			default:
				if (((List) obj).isEmpty()) {
					SingleMethodSelector selector2 = this.owner;
					if (!selector2.completed.getAndSet(true)) {
						selector2.onCompleted.invoke(Boolean.FALSE);
					}
				}
				return yi.z_2.a;
		}
	}
}
