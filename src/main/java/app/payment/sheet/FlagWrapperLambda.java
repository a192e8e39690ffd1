/*
 * Wraps one of two rendering calls that both take a boolean flag and a target. Kind 0 forwards to
 * ComposeStubsKt.flagLabel with a Localizable, and any other kind forwards to
 * ComposeRenderersKt.indicator with an h0.o_2. Each constructor fixes its kind together with a
 * matching target type, so target always passes the cast of the branch that reads it.
 */
package app.payment.sheet;

import app.methods.ComposeStubsKt;
import app.text.Localizable;

import kotlin.jvm.functions.Function2;

import app.render.ComposeRenderersKt;

public final class FlagWrapperLambda implements Function2 {
	public final int kind;
	public final boolean changedFlag;
	public final int changedBits;
	public final Object target;

	public FlagWrapperLambda(boolean changedFlag, int changedBits, h0.o_2 target, int unused) {
		this.kind = 1;
		this.changedFlag = changedFlag;
		this.changedBits = changedBits;
		this.target = target;
	}

	public FlagWrapperLambda(boolean changedFlag, Localizable target, int changedBits) {
		this.kind = 0;
		this.changedFlag = changedFlag;
		this.target = target;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.kind) {
			case 0:
				Localizable target = (Localizable) this.target;
				V.m composerState = (V.m) composer;
				((Integer) changed).intValue();
				int i = V.d_2.W(this.changedBits | 1);
				ComposeStubsKt.flagLabel(this.changedFlag, target, composerState, i);
				break;
			default:
				h0.o_2 target2 = (h0.o_2) this.target;
				V.m composerState2 = (V.m) composer;
				((Integer) changed).getClass();
				// In this branch changedBits goes to indicator unchanged as its first argument,
				// while V.d_2.W gets the constant 1 instead of derived bits.
				int i2 = V.d_2.W(1);
				ComposeRenderersKt.indicator(this.changedBits, i2, composerState2, target2, this.changedFlag);
				break;
		}
		return yi.z_2.a;
	}
}
