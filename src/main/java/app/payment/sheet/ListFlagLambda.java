/*
 * Captures the ten arguments of ComposeStubsKt.methodList and repeats that call on each invoke. It
 * adds the V.m argument and V.d_2.W of changedBits with bit 0 set.
 */
package app.payment.sheet;

import app.methods.ComposeStubsKt;
import app.model.PaymentMethod;
import app.model.SheetState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListFlagLambda implements Function2 {
	public final List items;
	/**
	 * Despite its name, this field holds the PaymentMethod passed second, and it goes to
	 * methodList in that same position.
	 */
	public final PaymentMethod state;
	public final SheetNavigator navigator;
	public final BooleanCheck theme;
	public final boolean enabled;
	public final Oi.a_2 content;
	public final Function1 onClick;
	public final Function1 onLongClick;
	/**
	 * Holds the SheetState, which is forwarded as methodList's ninth argument, just before the
	 * V.m.
	 */
	public final SheetState modifier;
	public final int changedBits;

	public ListFlagLambda(List list, PaymentMethod paymentMethod, SheetNavigator sheetNavigator, BooleanCheck booleanCheck, boolean z, Oi.a_2 resultSupplier, Function1 function1, Function1 function12, SheetState sheetState, int i) {
		this.items = list;
		this.state = paymentMethod;
		this.navigator = sheetNavigator;
		this.theme = booleanCheck;
		this.enabled = z;
		this.content = resultSupplier;
		this.onClick = function1;
		this.onLongClick = function12;
		this.modifier = sheetState;
		this.changedBits = i;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// This cast and the Integer check after it throw on other argument types or a null second
		// argument.
		V.m composerState = (V.m) composer;
		((Integer) changed).intValue();
		int i = V.d_2.W(this.changedBits | 1);
		ComposeStubsKt.methodList(this.items, this.state, this.navigator, this.theme, this.enabled, this.content, this.onClick, this.onLongClick, this.modifier, composerState, i);
		return yi.z_2.a;
	}
}
