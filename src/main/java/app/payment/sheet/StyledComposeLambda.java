/*
 * Captures the five arguments of SheetScreensKt.styledLayout and repeats that call on each invoke.
 * It adds the V.m argument and V.d_2.W of changedBits with bit 0 set, so a stored 6 goes in as 7.
 */
package app.payment.sheet;

import app.screens.SheetScreensKt;

import kotlin.jvm.functions.Function2;

public final class StyledComposeLambda implements Function2 {
	public final boolean enabled;
	public final boolean visible;
	public final F.W_2 state;
	public final h0.o_2 theme;
	public final d0.b_2 style;
	public final int changedBits;

	public StyledComposeLambda(boolean z, boolean z2, F.W_2 scope, h0.o_2 modifier2, d0.b_2 lambda, int i) {
		this.enabled = z;
		this.visible = z2;
		this.state = scope;
		this.theme = modifier2;
		this.style = lambda;
		this.changedBits = i;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// This cast and the Integer check after it throw on other argument types or a null second
		// argument.
		V.m composerState = (V.m) composer;
		((Integer) changed).getClass();
		int i = V.d_2.W(this.changedBits | 1);
		SheetScreensKt.styledLayout(this.enabled, this.visible, this.state, this.theme, this.style, composerState, i);
		return yi.z_2.a;
	}
}
