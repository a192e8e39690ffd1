/*
 * Packs many unrelated two-argument callbacks into one Function2. The clazz value chosen at
 * construction picks a branch of invoke, and that branch casts the captured instance and both
 * arguments to the types it expects, so a mismatched type fails with ClassCastException. Most
 * branches render composable content. The others build state copies, order items for sorting,
 * validate field text or create views.
 */
package app.factory

import account.AccountState
import app.dispatch.ProviderSwitch
import address.AddressDetails
import address.AddressElementScreen
import android.content.Context
import android.view.View
import app.bridge.FieldValidator
import app.payment.sheet.FormState
import app.payment.sheet.FormStateFactory
import app.payment.sheet.SavedSelectionFactory
import app.payments.di.InjectedScreen
import app.payments.di.SheetComponent
import appcontext.AppContext
import async.Async
import async.AsyncFail
import collections.ListUtils
import com.facebook.react.bridge.WritableMap
import com.reactnativestripesdk.addresssheet.AddressSheetView
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import compose.ComposeChangedFlags
import compose.ComposerState
import config.ItemsController
import config.SectionConfig
import config.ToggleItem
import consent.ConsentState
import core.DefaultContent
import country.Country
import custom.CustomPaymentMethod
import dialogs.DialogState
import elementsui.Elements
import entry.FieldEntry
import fields.TextConfig
import fileio.OnErrorAction
import fileio.TerminateException
import flowui.FlowScreens
import form.CvcController
import form.FieldController
import form.SectionRenderer
import icons.IconScreen
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.text.Collator
import javax.inject.Provider
import kclass.ClassRef
import kotlin.Pair
import linkstate.LinkAccountState
import linkui.LinkState
import maps.MapUtils
import model.ButtonType
import model.MethodMetadata
import model.SheetEvent
import modifiers.ModifierSpec
import payments.CardBrand
import payments.PaymentMethod
import payments.SetupIntent
import picker.PickerState
import pickerui.PickerScreens
import reflect.ClassMapping
import screens.Screens
import sheetflow.FlowArgs
import sheetflow.FlowState
import state.SheetUiState
import state.StateHolder
import strings.StringSearch
import success.SuccessState
import successui.SuccessScreens
import text.Localizable
import viewmanager.ViewFactory
import viewmodel.SheetViewModel
import wallet.WalletsState

/**
 * Several two-argument functions in one class: [clazz] selects the body and [instance] is the value it captures.
 */
class ActionFunction(val clazz: Int, val instance: Any?) : Function2<Any?, Any?, Any?> {

	/**
	 * Takes the captured value first and the selector last, ignores the middle Int, and forwards
	 * the two values to the primary constructor in swapped order.
	 */
	constructor(instance: Any?, ignored: Int, clazz: Int) : this(clazz, instance)

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (clazz) {
			// Branches of this shape cast p1 to ComposerState, ignore p2, pass the captured object
			// and composer to a renderer with a changed-flags value, and return
			// DefaultContent.INSTANCE.
			0 -> {
				val content = instance as ScreenContent
				val composer = p1 as ComposerState
				content.content(composer, ComposeChangedFlags.update(9))
				DefaultContent.INSTANCE
			}
			1 -> {
				val factory = instance as SavedSelectionFactory
				val list = p1 as List<*>
				// If there is no selection and the list is empty, the branch returns null and
				// makes no further call.
				val selected = p2 as PaymentMethod?
				val data = factory.viewModel
				// Falls back to the first payment method when none is selected
				val paymentMethod = selected ?: ListUtils.firstOrNull(list) as PaymentMethod?
				if (paymentMethod != null) com.bumptech.glide.c_2.N0(paymentMethod, factory.options, data, null) else null
			}
			2 -> {
				val factory = instance as FormStateFactory
				val booleanValue = p1 as Boolean
				val metadata = p2 as MethodMetadata?
				val s = factory.code
				val layout = factory.layout
				val header = factory.header
				val account = factory.elements
				val payload = factory.customPaymentMethod
				// The label comes from the metadata entry found for the factory's code. It is null
				// when there is no metadata or no match. With no custom payment method the field
				// stays null.
				val myCustomPaymentMethod = payload?.let {
					val card: String? = metadata?.find(s)?.label
					CustomPaymentMethod.copy(it, null, card, 383)
				}
				FormState(s, booleanValue, layout, header, account, myCustomPaymentMethod)
			}
			3 -> {
				val section = instance as SectionConfig
				val composer = p1 as ComposerState
				SectionRenderer.render(section, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			4 -> {
				val me = instance as Collator
				val first = p1 as Country
				val second = p2 as Country

				// Orders countries by name through the captured Collator, so the result follows
				// its locale rules rather than raw character codes.
				me.compare(first.name, second.name)
			}
			5 -> {
				@Suppress("UNCHECKED_CAST")
				val onError = instance as Function2<File, IOException, Any?>
				val file = p1 as File
				val exception = p2 as IOException
				// A TERMINATE result from the callback aborts with TerminateException for the
				// file. Any other result returns normally, so the caller carries on.
				if (onError.invoke(file, exception) == OnErrorAction.TERMINATE) throw TerminateException(file, null, null)
				DefaultContent.INSTANCE
			}
			6 -> {
				val component = instance as SheetComponent
				val event = p1 as SheetEvent
				component.eventHandler.handle(event)
				DefaultContent.INSTANCE
			}
			7 -> {
				val viewModel = instance as SheetViewModel
				val str = p1 as Boolean?
				val email = p2 as String?

				val privacyPolicyUrl = viewModel.googlePayReady
				val termsOfServiceUrl = viewModel.paymentMethodTypes()
				val method = ButtonType.Pay
				val isPrimaryButtonVisible = viewModel.intent is SetupIntent

				// Combines the nullable flag and email arguments with the view model's
				// googlePayReady and payment method types, the Pay button type, and whether the
				// intent is a SetupIntent.
				WalletsState.create(str, email, privacyPolicyUrl, method, true, termsOfServiceUrl, null, ProviderSwitch(24), ProviderSwitch(25), isPrimaryButtonVisible)
			}
			8 -> {
				val screen = instance as InjectedScreen
				val composer = p1 as ComposerState
				screen.content(composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			9 -> {
				val holder = instance as StateHolder
				val localizable = p1 as Localizable
				val flow = holder.store.flow
				var value: Any?
				// Retries until the state is swapped without a concurrent change
				do {
					// The state is re-read on each pass, so the copy carrying the new Localizable
					// is always built from the exact value being swapped. A concurrent write makes
					// compareAndSet fail and forces another pass.
					value = flow.getValue()
				} while (!flow.compareAndSet(value, SheetUiState.copy(value as SheetUiState, null, false, null, false, null, localizable, 63)))
				DefaultContent.INSTANCE
			}
			10 -> {
				val selected = instance as PaymentMethod
				val first = p1 as PaymentMethod
				val second = p2 as PaymentMethod
				// Sorts the selected payment method first
				when {
					// Example: with selected id "b", comparing "a" against "b" gives 1, so "b"
					// sorts first. Two unselected methods give 0 and keep their order under a
					// stable sort.
					first.id == selected.id -> -1
					second.id == selected.id -> 1
					else -> 0
				}
			}
			11 -> {
				val activity = instance as FinancialConnectionsSheetActivity
				val composer = p1 as ComposerState
				activity.f(composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			12 -> {
				val controller = instance as FieldController
				val haveData = p1 as Boolean
				val data = p2 as String
				val amount = controller.identifier

				val result = FieldEntry(data, haveData)
				// Produces a one-entry map from the controller's identifier to an entry holding
				// the text and the flag.
				MapUtils.mapOf(Pair(amount, result))
			}
			13 -> {
				val controller = instance as CvcController
				val savedCardBrand = p1 as CardBrand
				val hash = p2 as String

				// The brand's maximum length is passed in, so the same text can validate
				// differently per card brand.
				val allowRedisplay = savedCardBrand.maxLength()
				FieldValidator.validate(savedCardBrand, hash, allowRedisplay)
			}
			14 -> {
				val fa = instance as ViewFactory
				val context = p1 as Context
				val appContext = p2 as AppContext

				// Prefers a (Context, AppContext) constructor. If that constructor is missing,
				// ctor is left null instead of failing.
				var ctor: Constructor<*>? = null
				try {
					ctor = ClassMapping.javaClassOf(fa.viewClass as ClassRef).getConstructor(Context::class.java, AppContext::class.java)
				} catch (e: NoSuchMethodException) {
					// falls back to the constructor taking only a Context
				}

				val view: View
				if (ctor != null) {
					// Catching Throwable also covers a failed cast to View. Any failure yields
					// createErrorView's result instead of propagating.
					view = try {
						ctor.newInstance(context, appContext) as View
					} catch (e: Throwable) {
						fa.createErrorView(context, appContext, e)
					}
				} else {
					var ctor2: Constructor<*>? = null
					try {
						ctor2 = ClassMapping.javaClassOf(fa.viewClass as ClassRef).getConstructor(Context::class.java)
					} catch (e: NoSuchMethodException) {
						// reported below
					}
					// Throws only when the class has neither constructor.
					if (ctor2 == null) throw IllegalStateException("Didn't find a correct constructor for ${fa.viewClass}")
					view = try {
						ctor2.newInstance(context) as View
					} catch (e: Throwable) {
						fa.createErrorView(context, appContext, e)
					}
				}

				view
			}
			15 -> AddressSheetView.a(instance as AddressSheetView, p1 as WritableMap, p2 as AddressDetails)
			16 -> {
				val controller = instance as ItemsController
				val booleanValue = p1 as Boolean
				val items = p2 as List<*>
				// A true flag returns true without reading items. Otherwise the result is true
				// only if some ToggleItem's rule accepts the enabled value, which is read fresh
				// for each item. Example: false with no ToggleItem gives false.
				if (booleanValue) true
				else {
					val toggles = items.filterIsInstance<ToggleItem>()
					if (toggles.isEmpty()) false
					else toggles.any {
						val enabled = controller.state.source.enabledProvider.invoke() as Boolean
						it.rule.isSatisfied(enabled)
					}
				}
			}
			17 -> {
				val state = instance as LinkState
				val composer = p1 as ComposerState
				Screens.linkContent(state, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			18 -> {
				val state = instance as FlowState
				val composer = p1 as ComposerState
				FlowScreens.content(state, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			19 -> {
				val state = instance as AccountState
				val composer = p1 as ComposerState
				Screens.accountContent(state, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			20 -> {
				val provider = instance as Provider<*>
				val composer = p1 as ComposerState
				AddressElementScreen.content(provider, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			21 -> {
				val config = instance as TextConfig
				val value = p1 as String
				// The text is valid when it reaches the minimum length or the field is optional,
				// and a null minimum counts as 0. Example: "abc" with minimum 5 is valid only if
				// optional.
				val minLength = p2 as Int?

				value.length >= (minLength ?: 0) || config.optional
			}
			22 -> {
				val delimiters = instance as CharArray
				val sequence = p1 as CharSequence
				val startIndex = p2 as Int
				// Performs a case-sensitive search from startIndex for any delimiter. Example:
				// "a,b" with ',' from 0 gives (1, 1), and no match gives null.
				val index = StringSearch.indexOfAny(sequence, delimiters, startIndex, false)
				if (index >= 0) Pair(index, 1) else null
			}
			23 -> {
				val spec = instance as ModifierSpec
				val composer = p1 as ComposerState
				Elements.render(spec, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			24 -> {
				val value = instance as Int?
				val composer = p1 as ComposerState
				IconScreen.render(value, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			25 -> {
				val state = instance as DialogState
				val composer = p1 as ComposerState
				com.bumptech.glide.c_2.O(state, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			26 -> {
				val args = instance as FlowArgs
				val state = p1 as LinkAccountState
				val pending = p2 as Async

				val strings = args.message
				// A failed Async sets the message from args and any other Async clears it. The
				// Async itself is stored either way.
				LinkAccountState.copy(state, if (pending is AsyncFail) strings else null, null, null, pending, 45)
			}
			27 -> {
				val state = instance as PickerState
				val composer = p1 as ComposerState
				PickerScreens.content(state, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			28 -> {
				val state = instance as ConsentState
				val composer = p1 as ComposerState
				com.bumptech.glide.d_2.i(state, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
			else -> {
				// Every unmatched clazz value, negatives included, lands here and expects a
				// SuccessState.
				val state = instance as SuccessState
				val composer = p1 as ComposerState
				SuccessScreens.content(state, composer, ComposeChangedFlags.update(1))
				DefaultContent.INSTANCE
			}
		}
	}
}
