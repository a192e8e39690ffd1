/*
 * Holds the many small callbacks of the payment sheet, React host and location code in one class,
 * choosing a body by the fixed kind. Each body casts the captured payload and the single argument
 * to the types that body needs. Some bodies only trigger side effects such as dispatching, setting
 * selections, resuming a React context or resolving a promise. Others compute a value, such as a
 * copied state, a field set or a launcher. The kind and the payload type must match, because every
 * cast is unchecked until it runs.
 */
package app.payment.sheet

import address.AddressField

import android.app.Activity
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.widget.ImageView

import authresult.AuthResult
import authsheet.AuthFlowStatus
import authsheet.AuthSheetState
import authsheet.FinishWith
import authsheet.OpenUrl

import bankflow.BankLauncher

import collect.CollectArgs
import collect.CollectResult
import collect.FlowConfigHolder

import com.facebook.react.animated.NativeAnimatedModule
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableArrayBuilder
import com.facebook.react.common.LifecycleState
import com.facebook.react.runtime.ReactHostImpl
import com.reactnativestripesdk.CollectBankAccountLauncherFragment
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.swmansion.rnscreens.ScreenViewManager

import customer.AddPaymentMethodScreen
import customer.LoadingScreen
import customer.SelectScreen
import customer.SheetScreen
import customer.UpdateScreen

import diskcache.DiskJournal

import elements.LaunchInput

import embedded.EmbeddedHandler

import errors.BranchException

import events.Event

import expo.modules.location.records.LocationResponse

import form.AddressConfig
import form.FieldElement
import form.PrefixMatcher
import form.SimpleElement

import hostapp.HostApplication

import inject.InstanceProvider

import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList

import launch.HostLauncher
import launch.LaunchOptions
import launch.LauncherFactory

import layout.SheetController
import layout.SheetLayout
import layout.SheetUpdate

import link.BackPressed
import link.LinkModel

import linkflow.FlowConfig

import listeners.InstanceListener

import locationerrors.CodedError

import manage.ManageAction
import manage.ManageScreen
import manage.ManageState

import media.PlaybackHandle

import org.json.JSONObject

import promises.LocationPromise

import reacthost.InstanceResult
import reacthost.StateTracker

import relay.SelectionRelay

import selection.SelectionValue

import sheetresults.SheetResult

import sheetstate.SheetValue

import tasks.PendingTask

import ui.LaunchHost
import ui.PrefixEntry

import util.FieldMaps

/**
 * One lambda class shared by many call sites; [kind] picks the body and [payload] is the captured value.
 */
class DispatchLambda(val kind: Int, val payload: Any?) : Function1<Any?, Any?> {
    /**
     * Branches that only do side effects return Unit, while the rest return their computed value,
     * so the caller must know what its kind yields.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            (payload as ActionSink).dispatch(ResultAction(o as SheetResult))
            Unit
        }
        1 -> run {
            // Takes the finished instance-creation task, resumes the new React context when
            // needed, notifies the instance listeners and returns the new instance.
            val host = payload as ReactHostImpl
            val activityRef = host.n
            val task = o as PendingTask
            // checkNotNull throws IllegalStateException when the task finished without a result.
            val creation = checkNotNull(task.result()) as InstanceResult
            val reactInstance = creation.instance
            val currentReactContext = creation.context
            val resume = creation.shouldResume
            val stateManager = host.q
            val lifecycleState = stateManager.lifecycleState as LifecycleState
            val tracker = stateManager.stateTracker as StateTracker
            val resumed = LifecycleState.RESUMED
            // When creation asks for a resume and the host is not yet resumed, the context is
            // resumed and the host state is set to RESUMED. Otherwise the context is resumed only
            // if the host is already resumed, and the state is left unchanged.
            if (resume && lifecycleState != resumed) {
                val currentActivity = activityRef.get() as Activity?
                if (stateManager.lifecycleState as LifecycleState != resumed) {
                    tracker.record("ReactContext.onHostResume()")
                    currentReactContext.onHostResume(currentActivity)
                    // Recording RESUMED means the host reads as resumed for any check that runs
                    // after this one.
                    stateManager.lifecycleState = resumed
                }
            } else {
                // Only resumes the new context when the host is already resumed
                val currentActivity = activityRef.get() as Activity?
                if (stateManager.lifecycleState as LifecycleState == resumed) {
                    tracker.record("ReactContext.onHostResume()")
                    currentReactContext.onHostResume(currentActivity)
                }
            }
            host.h("getOrCreateReactInstanceTask()", "Executing ReactInstanceEventListeners")
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added during this
            // loop are not called this time.
            for (listener in host.u as CopyOnWriteArrayList<InstanceListener>) {
                listener.onInstanceReady(currentReactContext)
            }
            reactInstance
        }
        2 -> (payload as SheetLayout).contentView().height.toFloat()
        3 -> ScreenViewManager.a(payload as ReadableArray, o as Int?)
        4 -> {
            SheetController.applyUpdate(payload as SheetController, o as SheetUpdate)
            Unit
        }
        5 -> {
            // The argument must be an array with at least two elements, and only the first two are
            // forwarded, in order.
            val args = o as Array<*>
            (payload as Function2<Any?, Any?, Any?>).invoke(args[0], args[1])
            Unit
        }
        6 -> {
            val key = o as String
            // JSONObject.get throws JSONException when the key is missing, so every key passed in
            // must exist in the captured object.
            Pair(key, (payload as JSONObject).get(key).toString())
        }
        7 -> NativeAnimatedModule.d(payload as HashSet<*>, o as ReadableArrayBuilder)
        8 -> {
            (payload as DiskJournal).hasErrors = true
            Unit
        }
        9 -> {
            // Decides whether the customer sheet may move to the requested value. Any value other
            // than Hidden is allowed. Loading, select and update screens always allow hiding, and
            // an unknown screen type throws.
            val activity = payload as CustomerSheetActivity
            var allowHide = false
            if (o as SheetValue == SheetValue.Hidden) {
                val viewModel = activity.g()
                val currentScreen = viewModel.screenState.getter.invoke() as SheetScreen
                if (currentScreen !is LoadingScreen && currentScreen !is SelectScreen && currentScreen !is UpdateScreen) {
                    if (currentScreen !is AddPaymentMethodScreen) {
                        throw BranchException(0)
                    }
                    // A pending bank account result keeps the sheet open and is flagged on every add screen
                    if (currentScreen.paymentMethodCode == "us_bank_account" && currentScreen.pendingResult != null) {
                        val stateFlow = viewModel.backStack
                        var updatedValue: Any?
                        var copiedList: List<SheetScreen>
                        // The compare-and-set loop retries with a freshly read list until no
                        // concurrent write slipped in between the read and the set.
                        do {
                            updatedValue = stateFlow.value
                            copiedList = (updatedValue as List<SheetScreen>).map { item ->
                                if (item is AddPaymentMethodScreen) {
                                    AddPaymentMethodScreen.copyWith(
                                        item, null, null, null, null, null, false, false,
                                        null, null, false, null, null, false, true, null, 917503
                                    )
                                } else {
                                    item
                                }
                            }
                        } while (!stateFlow.compareAndSet(updatedValue, copiedList))
                    } else {
                        allowHide = true
                    }
                } else {
                    allowHide = true
                }
            } else {
                allowHide = true
            }
            allowHide
        }
        10 -> {
            val handler = payload as EmbeddedHandler
            // The selection is stored before the notifier fires, so anything that reacts to the
            // change already sees the new value.
            handler.selectionHolder.set(o as SelectionValue)
            handler.notifier.notifyChanged()
            Unit
        }
        11 -> {
            (payload as SelectionRelay).selectionHolder.set(o as SelectionValue)
            Unit
        }
        12 -> {
            val act = payload as ManageActivity
            // Back is handled only while the manage state is unlocked, and each h() call reads the
            // view model again.
            if (!(act.h().state.getter.invoke() as ManageState).isLocked()) act.h().handleAction(ManageAction.BACK)
            Unit
        }
        // Builds the top bar from the payment-method State and the manage screen's current screen
        // state.
        13 -> (o as State).createViewState((payload as ManageScreen).screenState)
        14 -> {
            val view = payload as ImageView
            val bitmap = o as Bitmap?
            if (bitmap != null) {
                view.setVisibility(0)
                view.setImageBitmap(bitmap)
            } else {
                view.setVisibility(8)
            }
            Unit
        }
        15 -> {
            val application = payload as HostApplication
            // This branch never returns. A null argument throws NullPointerException after reading
            // the host, and any other value throws ClassCastException.
            if (o == null) {
                application.reactNativeHost
                throw NullPointerException()
            }
            throw ClassCastException()
        }
        16 -> AuthSheetState.copyWith(o as AuthSheetState, false, null, null, FinishWith(payload as AuthResult), 15)
        17 -> {
            val uri = payload as Uri
            val state = o as AuthSheetState
            // The !! throws NullPointerException when the state has no session.
            val session = state.session!!
            // For example, a session url "u?a=1" and a fragment "f" give
            // "u?a=1&startPolling=true&f" as the URL to open.
            AuthSheetState.copyWith(
                state,
                false,
                null,
                AuthFlowStatus.INTERMEDIATE_DEEPLINK,
                OpenUrl(session.url + "&startPolling=true&" + uri.fragment),
                5
            )
        }
        18 -> {
            val model = (payload as LinkActivity).r
            // When the activity has no model, the back press is ignored.
            if (model != null) {
                model.handle(BackPressed(Event.of(model.navState)))
            }
            Unit
        }
        19 -> (payload as LinkModel).stateSource.snapshot().value
        // Returns a one-entry map from the field's identifier to the argument value.
        20 -> FieldMaps.ofEntry(Pair((payload as FieldElement).identifier, o))
        21 -> {
            // Returns the value of the first entry whose prefix starts the text, matched
            // case-sensitively, or null if none matches. For example, an entry with prefix "4" and
            // value "a" matches "4242" and gives "a".
            val text = o as String
            ((payload as PrefixMatcher).entries as Iterable<PrefixEntry>)
                .filter { text.startsWith(it.prefix, false) }
                .map { it.value }
                .firstOrNull() as String?
        }
        22 -> {
            // Mode 0 returns every field except Name, and for "CA", "GB" and "US" it also leaves
            // out PostalCode. A null country takes the else path. Mode 1 returns all fields, mode
            // 2 returns none, and any other mode throws.
            val country = o as String?
            when ((payload as AddressConfig).mode.ordinal) {
                0 -> when (country) {
                    "CA", "GB", "US" -> AddressField.entries
                        .filter { it != AddressField.PostalCode && it != AddressField.Name }
                        .map { it.key }
                        .toSet()
                    else -> AddressField.entries
                        .filter { it != AddressField.Name }
                        .map { it.key }
                        .toSet()
                }
                1 -> AddressField.entries.map { it.key }.toSet()
                2 -> emptySet<Any?>()
                else -> throw BranchException(0)
            }
        }
        23 -> FieldMaps.ofEntry(Pair((payload as SimpleElement).identifier, o))
        24 -> CollectArgs(o as LaunchInput, FlowConfigHolder(payload as FlowConfig), null)
        25 -> {
            // Prefers the factory's result caller and uses the launch host only when the factory
            // has none.
            val factory = payload as LauncherFactory
            val host = o as LaunchHost
            val resultCaller = factory.resultCaller
            if (resultCaller != null) HostLauncher(resultCaller) else HostLauncher(host)
        }
        26 -> {
            val promise = payload as LocationPromise
            val location = o as Location?
            if (location == null) {
                promise.reject(CodedError(23))
            } else {
                promise.resolve(LocationResponse(location))
            }
            Unit
        }
        27 -> {
            (payload as PlaybackHandle).setIndex(-1)
            Unit
        }
        28 -> {
            val host = o as LaunchHost
            // The provider is queried on every call, and the launcher again falls back to the host
            // when the options have no result caller.
            val resultCaller = ((payload as InstanceProvider).get() as LaunchOptions).resultCaller
            if (resultCaller != null) BankLauncher(resultCaller) else BankLauncher(host)
        }
        else -> CollectBankAccountLauncherFragment.p(payload as CollectBankAccountLauncherFragment, o as CollectResult)
    }
}
