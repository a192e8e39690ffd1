/*
 * Holds the arguments of one of three rendering calls and repeats that call on each invoke with a
 * V.m and an Integer. Kind 0 calls SheetScreensKt.contentStateLayout, 1 calls
 * ButtonAction.iconButton, and any other value calls StringComposables.errorList. Each constructor
 * fixes its kind. The Object fields are slots whose names do not describe their contents: onError,
 * for instance, holds an h0.o_2 for kinds 0 and 1 but a Function1 for kind 2.
 */
package app.payment.sheet;

import app.buttons.ButtonAction;
import app.errors.IconSource;
import app.items.SimpleItem;
import app.model.ContentState;
import app.screens.SheetScreensKt;
import app.strings.StringComposables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThrowableComposeLambda implements Function2 {
	public final int kind;
	public final Object onError;
	public final boolean visible;
	public final int changedBits;
	public final Object first;
	public final Object error;
	public final Object state;
	public final Object onClick;

	public ThrowableComposeLambda(boolean z, F.W_2 scope, Oi.m contentFunction, h0.o_2 modifier2, ContentState contentState, d0.b_2 lambda, int i) {
		this.kind = 0;
		this.visible = z;
		this.first = scope;
		this.error = contentFunction;
		this.onError = modifier2;
		this.state = contentState;
		this.onClick = lambda;
		this.changedBits = i;
	}

	/**
	 * Kind 1 stores the last int parameter in changedBits and keeps the second string in onClick.
	 */
	public ThrowableComposeLambda(String str, h0.o_2 modifier2, IconSource iconSource, o0.T t, String str2, boolean z, int i, int i2) {
		this.kind = 1;
		this.first = str;
		this.onError = modifier2;
		this.error = iconSource;
		this.state = t;
		this.onClick = str2;
		this.visible = z;
		this.changedBits = i2;
	}

	/**
	 * Kind 2 keeps the list state in first and the Throwable in error, the slots the default
	 * branch casts back.
	 */
	public ThrowableComposeLambda(G.C_2 listState, Throwable th, boolean z, Function1 function1, SimpleItem simpleItem, Oi.a_2 resultSupplier, int i) {
		this.kind = 2;
		this.first = listState;
		this.error = th;
		this.visible = z;
		this.onError = function1;
		this.state = simpleItem;
		this.onClick = resultSupplier;
		this.changedBits = i;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.kind) {
			case 0:
				F.W_2 scope = (F.W_2) this.first;
				Oi.m contentFunction = (Oi.m) this.error;
				h0.o_2 modifier2 = (h0.o_2) this.onError;
				ContentState contentState = (ContentState) this.state;
				d0.b_2 lambda = (d0.b_2) this.onClick;
				V.m composerState = (V.m) composer;
				((Integer) changed).getClass();
				// Branches 0 and 2 set bit 0 of changedBits before V.d_2.W, so a stored 2 becomes
				// 3.
				int i = V.d_2.W(this.changedBits | 1);
				SheetScreensKt.contentStateLayout(this.visible, scope, contentFunction, modifier2, contentState, lambda, composerState, i);
				break;
			case 1:
				String str = (String) this.first;
				h0.o_2 modifier22 = (h0.o_2) this.onError;
				IconSource iconSource = (IconSource) this.error;
				o0.T t = (o0.T) this.state;
				String str2 = (String) this.onClick;
				V.m composerState2 = (V.m) composer;
				((Integer) changed).getClass();
				// This branch passes the fixed 24577 to V.d_2.W rather than deriving it from
				// changedBits, and hands changedBits unchanged to iconButton as its final
				// argument.
				int i2 = V.d_2.W(24577);
				ButtonAction.iconButton(str, modifier22, iconSource, t, str2, this.visible, composerState2, i2, this.changedBits);
				break;
			default:
				G.C_2 listState = (G.C_2) this.first;
				Throwable th = (Throwable) this.error;
				Function1 function1 = (Function1) this.onError;
				SimpleItem simpleItem = (SimpleItem) this.state;
				Oi.a_2 resultSupplier = (Oi.a_2) this.onClick;
				V.m composerState3 = (V.m) composer;
				((Integer) changed).intValue();
				int i3 = V.d_2.W(this.changedBits | 1);
				StringComposables.errorList(listState, th, this.visible, function1, simpleItem, resultSupplier, composerState3, i3);
				break;
		}
		return yi.z_2.a;
	}
}
