/*
 * Holds the arguments of one of four rendering calls and repeats that call on each invoke with a
 * V.m and an Integer. Kind 0 calls SheetScreensKt.headerLayout, 1 calls
 * OptionScreensKt.selectionPanel, 2 calls OptionScreensKt.optionRow, and any other value calls
 * zi.D_2.a. The booleans enabled and visible and the Oi.a_2 onClick are typed for every kind.
 * first, theme, second and style are untyped slots that each constructor lays out for the branch
 * that reads them. changedBits reaches every target with bit 0 set, through V.d_2.W.
 */
package app.payment.sheet;

import app.banner.BannerContent;
import app.display.DisplayConfig;
import app.model.HeaderState;
import app.optionui.OptionScreensKt;
import app.options.OptionItem;
import app.parcel.ParcelData;
import app.screens.SheetScreensKt;
import app.selection.SelectionState;
import app.style.BannerStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateComposeLambda implements Function2 {
	public final int kind;
	public final boolean enabled;
	public final boolean visible;
	public final Oi.a_2 onClick;
	public final int changedBits;
	public final Object first;
	public final Object theme;
	public final Object second;
	public final Object style;

	/**
	 * Kind comes from the last parameter and suits kinds 1 and 2, the branches that read second as
	 * an Oi.a_2 and style as a Function1. first and theme must match the selection or option types
	 * those branches cast.
	 */
	public StateComposeLambda(boolean z, boolean z2, Object obj, Object obj2, Oi.a_2 resultSupplier, Oi.a_2 resultSupplier2, Function1 function1, int i, int i2) {
		this.kind = i2;
		this.enabled = z;
		this.visible = z2;
		this.first = obj;
		this.theme = obj2;
		this.onClick = resultSupplier;
		this.second = resultSupplier2;
		this.style = function1;
		this.changedBits = i;
	}

	/**
	 * Fixes kind 3, which reaches the default branch. The second boolean is stored in visible and
	 * forwarded fourth, matching its place in this parameter list.
	 */
	public StateComposeLambda(boolean z, BannerContent bannerContent, ParcelData parcelData, boolean z2, Oi.a_2 resultSupplier, h0.o_2 modifier2, BannerStyle bannerStyle, int i) {
		this.kind = 3;
		this.enabled = z;
		this.first = bannerContent;
		this.second = parcelData;
		this.visible = z2;
		this.onClick = resultSupplier;
		this.theme = modifier2;
		this.style = bannerStyle;
		this.changedBits = i;
	}

	/**
	 * Fixes kind 0. The HeaderState goes into second and the d0.b_2 into style, the slots the
	 * headerLayout branch casts.
	 */
	public StateComposeLambda(boolean z, boolean z2, F.W_2 scope, Oi.a_2 resultSupplier, h0.o_2 modifier2, HeaderState headerState, d0.b_2 lambda, int i) {
		this.kind = 0;
		this.enabled = z;
		this.visible = z2;
		this.first = scope;
		this.onClick = resultSupplier;
		this.theme = modifier2;
		this.second = headerState;
		this.style = lambda;
		this.changedBits = i;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.kind) {
			case 0:
				F.W_2 scope = (F.W_2) this.first;
				h0.o_2 modifier2 = (h0.o_2) this.theme;
				HeaderState headerState = (HeaderState) this.second;
				d0.b_2 lambda = (d0.b_2) this.style;
				V.m composerState = (V.m) composer;
				((Integer) changed).getClass();
				int i = V.d_2.W(this.changedBits | 1);
				SheetScreensKt.headerLayout(this.enabled, this.visible, scope, this.onClick, modifier2, headerState, lambda, composerState, i);
				break;
			case 1:
				SelectionState selectionState = (SelectionState) this.first;
				DisplayConfig displayConfig = (DisplayConfig) this.theme;
				Oi.a_2 resultSupplier = (Oi.a_2) this.second;
				Function1 function1 = (Function1) this.style;
				V.m composerState2 = (V.m) composer;
				((Integer) changed).getClass();
				int i2 = V.d_2.W(this.changedBits | 1);
				// Kinds 1 and 2 pass the two booleans first, then first and theme, then onClick
				// ahead of the second Oi.a_2.
				OptionScreensKt.selectionPanel(this.enabled, this.visible, selectionState, displayConfig, this.onClick, resultSupplier, function1, composerState2, i2);
				break;
			case 2:
				OptionItem optionItem = (OptionItem) this.first;
				SelectionState selectionState2 = (SelectionState) this.theme;
				Oi.a_2 resultSupplier2 = (Oi.a_2) this.second;
				Function1 function12 = (Function1) this.style;
				V.m composerState3 = (V.m) composer;
				((Integer) changed).getClass();
				int i3 = V.d_2.W(this.changedBits | 1);
				OptionScreensKt.optionRow(this.enabled, this.visible, optionItem, selectionState2, this.onClick, resultSupplier2, function12, composerState3, i3);
				break;
			default:
				BannerContent bannerContent = (BannerContent) this.first;
				ParcelData parcelData = (ParcelData) this.second;
				h0.o_2 modifier22 = (h0.o_2) this.theme;
				BannerStyle bannerStyle = (BannerStyle) this.style;
				V.m composerState4 = (V.m) composer;
				((Integer) changed).getClass();
				int i4 = V.d_2.W(this.changedBits | 1);
				zi.D_2.a(this.enabled, bannerContent, parcelData, this.visible, this.onClick, modifier22, bannerStyle, composerState4, i4);
				break;
		}
		return yi.z_2.a;
	}
}
