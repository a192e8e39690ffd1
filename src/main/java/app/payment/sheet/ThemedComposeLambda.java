/*
 * Captures the thirteen arguments of SheetScreensKt.sheetLayout plus three ints, and repeats that
 * call on each invoke with the V.m argument. The three ints are handled differently: changedBits
 * gets bit 0 set before V.d_2.W, changedBits2 goes through V.d_2.W as stored, and defaultBits is
 * passed raw.
 */
package app.payment.sheet;

import app.model.SheetState;
import app.screens.SheetScreensKt;

import kotlin.jvm.functions.Function2;

public final class ThemedComposeLambda implements Function2 {
	public final boolean enabled;
	public final boolean visible;
	public final boolean selected;
	public final boolean checked;
	public final d0.b_2 style;
	public final String title;
	public final String subtitle;
	public final String hint;
	public final Oi.a_2 onClick;
	public final String label;
	public final h0.o_2 theme;
	public final SheetState state;
	public final Oi.m modifier;
	public final int changedBits;
	public final int changedBits2;
	public final int defaultBits;

	public ThemedComposeLambda(boolean z, boolean z2, boolean z3, boolean z4, d0.b_2 lambda, String str, String str2, String str3, Oi.a_2 resultSupplier, String str4, h0.o_2 modifier2, SheetState sheetState, Oi.m contentFunction, int i, int i2, int i3) {
		this.enabled = z;
		this.visible = z2;
		this.selected = z3;
		this.checked = z4;
		this.style = lambda;
		this.title = str;
		this.subtitle = str2;
		this.hint = str3;
		this.onClick = resultSupplier;
		this.label = str4;
		this.theme = modifier2;
		this.state = sheetState;
		this.modifier = contentFunction;
		this.changedBits = i;
		this.changedBits2 = i2;
		this.defaultBits = i3;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// This cast and the Integer check after it throw on other argument types or a null second
		// argument.
		V.m composerState = (V.m) composer;
		((Integer) changed).getClass();
		// For example, stored values 0, 2 and 4 reach the call as V.d_2.W(1), V.d_2.W(2) and a
		// plain 4 in the last position.
		int i = V.d_2.W(this.changedBits | 1);
		int i2 = V.d_2.W(this.changedBits2);
		SheetScreensKt.sheetLayout(this.enabled, this.visible, this.selected, this.checked, this.style, this.title, this.subtitle, this.hint, this.onClick, this.label, this.theme, this.state, this.modifier, composerState, i, i2, this.defaultBits);
		return yi.z_2.a;
	}
}
