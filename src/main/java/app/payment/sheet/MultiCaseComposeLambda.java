/*
 * Holds the arguments of one of ten rendering calls and repeats that call on each invoke with a
 * V.m and an Integer. kind selects the target: 0 imageList, 1 textBlock, 2 fieldSet, 3 I_2.b, 4
 * columnField, 5 choiceField, 6 I_2.e, 7 accountRow, 8 groupField, and any other value
 * accountPanel. The fields first, second, third and modifier are untyped slots. changedFlag is the
 * one boolean every target receives, but its position differs per target. Each constructor must
 * fill the slots in the layout its kind's branch casts, or invoke throws ClassCastException.
 */
package app.payment.sheet;

import app.details.AccountInfo;
import app.details.AccountStatus;
import app.errors.ErrorCodeResolver;
import app.ui.helper.UiHelpers;
import app.image.ImageRequestOptions;
import app.link.ComposeHelpers;
import app.methods.ColumnElement;
import app.methods.ComposeStubsKt;
import app.methods.RowElement;
import app.model.SheetState;
import app.screens.SheetScreensKt;
import app.sheetlist.PaymentMethodSheet;
import app.summary.AccountSummary;
import app.ui.ChoiceElement;
import app.ui.ElementController;
import app.ui.ElementModel;
import app.ui.ErrorFlowProvider;
import app.ui.GroupElement;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseComposeLambda implements Function2 {
	public final int kind;
	public final Object first;
	public final boolean changedFlag;
	public final Object second;
	public final Object third;
	public final Object modifier;
	public final int changedBits;

	/**
	 * Kind comes from the last parameter. The object stored in modifier must pass that branch's
	 * cast, for example Function1 for kind 6 or Oi.a_2 for kind 7.
	 */
	public MultiCaseComposeLambda(Serializable serializable, boolean z, Object obj, Object obj2, yi.e_2 function, int i, int i2) {
		this.kind = i2;
		this.first = serializable;
		this.changedFlag = z;
		this.second = obj;
		this.third = obj2;
		this.modifier = function;
		this.changedBits = i;
	}

	/**
	 * Kind comes from the last parameter. The modifier argument lands in modifier, the slot that
	 * branches 2 to 5, 8 and the default cast to h0.o_2.
	 */
	public MultiCaseComposeLambda(boolean z, ErrorFlowProvider errorFlowProvider, Object obj, Object obj2, h0.o_2 modifier2, int i, int i2) {
		this.kind = i2;
		this.changedFlag = z;
		this.first = errorFlowProvider;
		this.second = obj;
		this.third = obj2;
		this.modifier = modifier2;
		this.changedBits = i;
	}

	/**
	 * Fixes kind 2 and stores the Set in second and the List in first. Case 2 reads this swap back
	 * and passes the Set first to fieldSet.
	 */
	public MultiCaseComposeLambda(Set set, boolean z, List list, ElementModel elementModel, h0.o_2 modifier2, int i) {
		this.kind = 2;
		this.second = set;
		this.changedFlag = z;
		this.first = list;
		this.third = elementModel;
		this.modifier = modifier2;
		this.changedBits = i;
	}

	/**
	 * Fixes kind 9. No case names 9, so this layout reaches the default accountPanel branch.
	 */
	public MultiCaseComposeLambda(AccountSummary accountSummary, AccountStatus accountStatus, Oi.a_2 resultSupplier, h0.o_2 modifier2, boolean z, int i) {
		this.kind = 9;
		this.first = accountSummary;
		this.second = accountStatus;
		this.third = resultSupplier;
		this.modifier = modifier2;
		this.changedFlag = z;
		this.changedBits = i;
	}

	/**
	 * Kind comes from the last parameter, and the SheetState goes into modifier, the slot that
	 * branches 0 and 1 cast to SheetState.
	 */
	public MultiCaseComposeLambda(Object obj, Object obj2, boolean z, Object obj3, SheetState sheetState, int i, int i2) {
		this.kind = i2;
		this.first = obj;
		this.second = obj2;
		this.changedFlag = z;
		this.third = obj3;
		this.modifier = sheetState;
		this.changedBits = i;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Cases 7 and 8 share this variable and each assigns it before its call.
		int i;
		switch (this.kind) {
			case 0:
				List list = (List) this.first;
				BooleanCheck booleanCheck = (BooleanCheck) this.second;
				ImageRequestOptions imageRequestOptions = (ImageRequestOptions) this.third;
				SheetState sheetState = (SheetState) this.modifier;
				V.m composerState = (V.m) composer;
				((Integer) changed).intValue();
				// Bit 0 is set before V.d_2.W in every branch, so a stored 8 is passed as 9.
				int i2 = V.d_2.W(this.changedBits | 1);
				// changedFlag goes third here, after the list and the BooleanCheck.
				ComposeStubsKt.imageList(list, booleanCheck, this.changedFlag, imageRequestOptions, sheetState, composerState, i2);
				break;
			case 1:
				String str = (String) this.first;
				String str2 = (String) this.second;
				String str3 = (String) this.third;
				SheetState sheetState2 = (SheetState) this.modifier;
				V.m composerState2 = (V.m) composer;
				((Integer) changed).intValue();
				int i3 = V.d_2.W(this.changedBits | 1);
				// changedFlag sits between the second and third strings.
				SheetScreensKt.textBlock(str, str2, this.changedFlag, str3, sheetState2, composerState2, i3);
				break;
			case 2:
				Set set = (Set) this.second;
				List list2 = (List) this.first;
				ElementModel elementModel = (ElementModel) this.third;
				h0.o_2 modifier2 = (h0.o_2) this.modifier;
				V.m composerState3 = (V.m) composer;
				((Integer) changed).getClass();
				int i4 = V.d_2.W(this.changedBits | 1);
				// The Set from second goes first and changedFlag goes second.
				UiHelpers.fieldSet(set, this.changedFlag, list2, elementModel, modifier2, composerState3, i4);
				break;
			case 3:
				RowElement rowElement = (RowElement) this.first;
				Set set2 = (Set) this.second;
				ElementModel elementModel2 = (ElementModel) this.third;
				h0.o_2 modifier22 = (h0.o_2) this.modifier;
				V.m composerState4 = (V.m) composer;
				((Integer) changed).getClass();
				int i5 = V.d_2.W(this.changedBits | 1);
				// Cases 3, 4, 5 and 8 pass changedFlag first, then the element from first, then
				// second, third and modifier in order.
				com.facebook.react.uimanager.I_2.b(this.changedFlag, rowElement, set2, elementModel2, modifier22, composerState4, i5);
				break;
			case 4:
				ColumnElement columnElement = (ColumnElement) this.first;
				Set set3 = (Set) this.second;
				ElementModel elementModel3 = (ElementModel) this.third;
				h0.o_2 modifier23 = (h0.o_2) this.modifier;
				V.m composerState5 = (V.m) composer;
				((Integer) changed).getClass();
				int i6 = V.d_2.W(this.changedBits | 1);
				ErrorCodeResolver.columnField(this.changedFlag, columnElement, set3, elementModel3, modifier23, composerState5, i6);
				break;
			case 5:
				ChoiceElement choiceElement = (ChoiceElement) this.first;
				Set set4 = (Set) this.second;
				ElementModel elementModel4 = (ElementModel) this.third;
				h0.o_2 modifier24 = (h0.o_2) this.modifier;
				V.m composerState6 = (V.m) composer;
				((Integer) changed).getClass();
				int i7 = V.d_2.W(this.changedBits | 1);
				PaymentMethodSheet.choiceField(this.changedFlag, choiceElement, set4, elementModel4, modifier24, composerState6, i7);
				break;
			case 6:
				// Here first holds the Throwable, which is passed first with changedFlag second,
				// and modifier holds the Function1.
				Throwable th = (Throwable) this.first;
				Oi.a_2 resultSupplier = (Oi.a_2) this.second;
				Oi.a_2 resultSupplier2 = (Oi.a_2) this.third;
				Function1 function1 = (Function1) this.modifier;
				V.m composerState7 = (V.m) composer;
				((Integer) changed).intValue();
				int i8 = V.d_2.W(this.changedBits | 1);
				com.facebook.react.uimanager.I_2.e(th, this.changedFlag, resultSupplier, resultSupplier2, function1, composerState7, i8);
				break;
			case 7:
				String str4 = (String) this.first;
				String str5 = (String) this.second;
				AccountInfo accountInfo = (AccountInfo) this.third;
				Oi.a_2 resultSupplier3 = (Oi.a_2) this.modifier;
				V.m composerState8 = (V.m) composer;
				((Integer) changed).intValue();
				i = V.d_2.W(this.changedBits | 1);
				// changedFlag goes second, between the two strings.
				ComposeHelpers.accountRow(str4, this.changedFlag, str5, accountInfo, resultSupplier3, composerState8, i);
				break;
			case 8:
				GroupElement groupElement = (GroupElement) this.first;
				ElementModel elementModel5 = (ElementModel) this.second;
				ElementController elementController = (ElementController) this.third;
				h0.o_2 modifier25 = (h0.o_2) this.modifier;
				V.m composerState9 = (V.m) composer;
				((Integer) changed).getClass();
				i = V.d_2.W(this.changedBits | 1);
				ComposeHelpers.groupField(this.changedFlag, groupElement, elementModel5, elementController, modifier25, composerState9, i);
				break;
			default:
				// Any kind outside 0 to 8 lands here, including the 9 set by the AccountSummary
				// constructor. changedFlag goes fifth, after the modifier.
				AccountSummary accountSummary = (AccountSummary) this.first;
				AccountStatus accountStatus = (AccountStatus) this.second;
				Oi.a_2 resultSupplier4 = (Oi.a_2) this.third;
				h0.o_2 modifier26 = (h0.o_2) this.modifier;
				V.m composerState10 = (V.m) composer;
				((Integer) changed).getClass();
				int i9 = V.d_2.W(this.changedBits | 1);
				ComposeHelpers.accountPanel(accountSummary, accountStatus, resultSupplier4, modifier26, this.changedFlag, composerState10, i9);
				break;
		}
		return yi.z_2.a;
	}
}
