/*
 * Holds the arguments of one of four rendering calls and repeats that call each time invoke runs
 * with a V.m and an Integer. The int kind picks the branch: 0 calls SheetScreensKt.contentLayout,
 * 1 calls buttonLayout, 2 calls TextResources.stepLayout, and any other value calls
 * LabelsKt.labelBlock. Fields first to fourth are untyped slots whose meaning depends on kind, so
 * a constructor and the branch that reads its fields must agree on which slot holds what, or
 * invoke throws ClassCastException.
 */
package app.payment.sheet;

import app.labels.LabelsKt;
import app.model.ButtonState;
import app.screens.SheetScreensKt;
import app.steps.StepEvent;
import app.steps.StepState;
import app.strings.TextResources;

import kotlin.jvm.functions.Function2;

public final class BindingComposeLambda implements Function2 {
	public final int kind;
	public final Object first;
	public final Object second;
	public final h0.o_2 theme;
	public final Object third;
	public final Object fourth;
	public final int changedBits;

	public BindingComposeLambda(F.W_2 scope, Oi.m contentFunction, h0.o_2 modifier2, d0.b_2 lambda, d0.b_2 lambda2, int i) {
		this.kind = 0;
		this.first = scope;
		this.second = contentFunction;
		this.theme = modifier2;
		this.third = lambda;
		this.fourth = lambda2;
		this.changedBits = i;
	}

	/**
	 * Serves kinds 1 and 2. obj3 goes into fourth and the lambda into third, the reverse of the
	 * parameter order, which is where case 1 reads the ButtonState and case 2 reads the Oi.a_2.
	 */
	public BindingComposeLambda(Object obj, Object obj2, h0.o_2 modifier2, Object obj3, d0.b_2 lambda, int i, int i2) {
		this.kind = i2;
		this.first = obj;
		this.second = obj2;
		this.theme = modifier2;
		this.fourth = obj3;
		this.third = lambda;
		this.changedBits = i;
	}

	/**
	 * Fixes kind at 3. No case names 3, so these four strings reach the default labelBlock branch.
	 */
	public BindingComposeLambda(String str, String str2, String str3, String str4, h0.o_2 modifier2, int i) {
		this.kind = 3;
		this.first = str;
		this.second = str2;
		this.third = str3;
		this.fourth = str4;
		this.theme = modifier2;
		this.changedBits = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				F.W_2 scope = (F.W_2) this.first;
				Oi.m contentFunction = (Oi.m) this.second;
				d0.b_2 lambda = (d0.b_2) this.third;
				d0.b_2 lambda2 = (d0.b_2) this.fourth;
				// These casts throw if invoke gets arguments of other types, and the Integer check
				// that follows also throws on a null second argument.
				V.m composerState = (V.m) obj;
				((Integer) obj2).getClass();
				// Bit 0 is set before V.d_2.W in every branch, so a stored 4 is passed in as 5 and
				// a stored 5 stays 5.
				int i = V.d_2.W(this.changedBits | 1);
				SheetScreensKt.contentLayout(scope, contentFunction, this.theme, lambda, lambda2, composerState, i);
				break;
			case 1:
				F.W_2 scope2 = (F.W_2) this.first;
				Oi.m contentFunction2 = (Oi.m) this.second;
				ButtonState buttonState = (ButtonState) this.fourth;
				d0.b_2 lambda3 = (d0.b_2) this.third;
				V.m composerState2 = (V.m) obj;
				((Integer) obj2).getClass();
				int i2 = V.d_2.W(this.changedBits | 1);
				SheetScreensKt.buttonLayout(scope2, contentFunction2, this.theme, buttonState, lambda3, composerState2, i2);
				break;
			case 2:
				StepState stepState = (StepState) this.first;
				StepEvent stepEvent = (StepEvent) this.second;
				Oi.a_2 resultSupplier = (Oi.a_2) this.fourth;
				d0.b_2 lambda4 = (d0.b_2) this.third;
				V.m composerState3 = (V.m) obj;
				((Integer) obj2).getClass();
				int i3 = V.d_2.W(this.changedBits | 1);
				TextResources.stepLayout(stepState, stepEvent, this.theme, resultSupplier, lambda4, composerState3, i3);
				break;
			default:
				String str = (String) this.first;
				String str2 = (String) this.second;
				String str3 = (String) this.third;
				String str4 = (String) this.fourth;
				V.m composerState4 = (V.m) obj;
				((Integer) obj2).getClass();
				int i4 = V.d_2.W(this.changedBits | 1);
				LabelsKt.labelBlock(str, str2, str3, str4, this.theme, composerState4, i4);
				break;
		}
		return yi.z_2.a;
	}
}
