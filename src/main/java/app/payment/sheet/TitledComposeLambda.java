/*
 * Captures eight arguments of SheetScreensKt.titledLayout and repeats that call on each invoke. It
 * adds the V.m argument and an int from V.d_2.W.
 */
package app.payment.sheet;

import app.model.SheetState;
import app.screens.SheetScreensKt;

import kotlin.jvm.functions.Function2;

public final class TitledComposeLambda implements Function2 {
	public final boolean enabled;
	public final boolean visible;
	public final d0.b_2 style;
	public final String title;
	public final String subtitle;
	public final String hint;
	public final SheetState state;
	public final h0.o_2 theme;

	public TitledComposeLambda(boolean z, boolean z2, d0.b_2 lambda, String str, String str2, String str3, SheetState sheetState, h0.o_2 modifier2, int i) {
		this.enabled = z;
		this.visible = z2;
		this.style = lambda;
		this.title = str;
		this.subtitle = str2;
		this.hint = str3;
		this.state = sheetState;
		this.theme = modifier2;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// This cast and the Integer check after it throw on other argument types or a null second
		// argument.
		V.m composerState = (V.m) composer;
		((Integer) changed).getClass();
		// V.d_2.W always gets the constant 1, because the constructor's trailing int is not kept
		// on the instance.
		int i = V.d_2.W(1);
		SheetScreensKt.titledLayout(this.enabled, this.visible, this.style, this.title, this.subtitle, this.hint, this.state, this.theme, composerState, i);
		return yi.z_2.a;
	}
}
