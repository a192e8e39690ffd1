/*
 * Captures the nine arguments of SheetScreensKt.actionLayout and forwards them in constructor
 * order on each invoke. It adds the V.m argument and V.d_2.W applied to changedBits with its
 * lowest bit set.
 */
package app.payment.sheet;

import app.model.SheetState;
import app.screens.SheetScreensKt;

import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
	public final SheetState state;
	public final boolean enabled;
	public final boolean visible;
	public final F.W_2 style;
	public final h0.o_2 theme;
	public final Oi.m modifier;
	public final Oi.a_2 onClick;
	public final d0.b_2 shape;
	public final int changedBits;

	public ComposeActionLambda(SheetState sheetState, boolean z, boolean z2, F.W_2 scope, h0.o_2 modifier2, Oi.m contentFunction, Oi.a_2 resultSupplier, d0.b_2 lambda, int i) {
		this.state = sheetState;
		this.enabled = z;
		this.visible = z2;
		this.style = scope;
		this.theme = modifier2;
		this.modifier = contentFunction;
		this.onClick = resultSupplier;
		this.shape = lambda;
		this.changedBits = i;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The cast and the Integer check after it throw unless the arguments have these types and
		// the second is non-null. The bits handed on come from the stored changedBits, so a stored
		// 2 becomes 3 before V.d_2.W.
		V.m composerState = (V.m) composer;
		((Integer) changed).getClass();
		int i = V.d_2.W(this.changedBits | 1);
		SheetScreensKt.actionLayout(this.state, this.enabled, this.visible, this.style, this.theme, this.modifier, this.onClick, this.shape, composerState, i);
		return yi.z_2.a;
	}
}
