/*
 * Lets one class play many unrelated roles, chosen by the integer kind. Each constructor fixes the
 * kind and fills the three untyped slots, primary, secondary and tertiary, with that role's state.
 * Each method then casts those slots to the types its own role expects, so a method must only be
 * called on an instance built by the matching constructor, or a cast fails. Some methods also
 * rewrite the slots as they run: the key iterator moves its cursor, the log box keeps its dialog
 * and root view, and the locale cache and the resource map are updated under locks.
 */
package app.payment.delegate

import activityresult.RegisteredResultLauncher
import activityresult.ResultLauncher
import activityresult.ResultRegistryOwner

import analytics.AnalyticsRequestExecutor
import analyticsfactory.AnalyticsRequestFactory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.LocaleList
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.n0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.t0_2

import buffers.ArrayBuffer
import cardbrand.CardBrandFilter
import collect.BankAccountLauncher
import collect.CollectConfiguration
import collectargs.DeferredPaymentArgs
import collectargs.DeferredSetupArgs
import collectargs.PaymentIntentArgs
import collectargs.SetupIntentArgs

import com.FoodDeliverySingleAppBySushCode.app.R
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMapKeySetIterator
import com.facebook.react.devsupport.LogBoxDialog
import com.facebook.react.uimanager.W_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task
import com.razorpay.o0_2
import com.reactnativestripesdk.PaymentSheetFragment
import com.stripe.android.networking.PaymentAnalyticsEvent

import components.ManagedComponent
import composition.TaggedPairProvider
import confirmation.ConfirmationArgs
import confirmation.ConfirmationCanceled
import confirmation.ConfirmationFailed
import confirmation.ConfirmationHandler
import confirmation.ConfirmationOption
import confirmation.ConfirmationResult
import confirmation.ConfirmationSucceeded
import confirmation.NewPaymentMethodOption
import crypto.CipherModes
import defaults.DefaultValues
import defaults.ValuePair
import descriptors.ClassifierDescriptor
import devsupport.ContentSurface
import devsupport.DevSupport
import engine.CachedResource
import engine.ResourceListener
import engine.ResourceReference
import engine.TaggedThreadFactory
import errors.ErrorReporter
import factories.TaggedViewModelFactory
import flowcontroller.FlowControllerProviderFactory
import flowcontroller.FlowControllerViewModel
import flowcontroller.SheetFlowController
import gmsapi.ApiOptionsDefaults
import gmsapi.ApiSettings
import googlepay.GooglePayConfig
import googlepay.ReadinessCheck
import googlepay.ReadyCallback
import holder.TaggedHolder
import inject.CachingProvider
import inject.InstanceFactory
import keyfilter.KeyFilter
import linkaccount.LinkAccount
import linkconfig.LinkConfiguration
import linkconfirm.LinkConfirmationCanceled
import linkconfirm.LinkConfirmationFailed
import linkconfirm.LinkConfirmationResult
import linkconfirm.LinkConfirmationSucceeded
import locale.LocaleListWrapper
import locale.LocaleWrapper
import location.LocationClient
import locationutil.PriorityValidator
import logging.Logger
import model.Address
import model.BankAccountDetails
import model.CardDetails
import model.LinkMode
import model.PassthroughCardDetails
import model.PaymentDetails
import model.PaymentDetailsExtras
import owners.ResultCallerAdapter
import params.PaymentMethodParamsFactory
import passthrough.PassthroughOption
import producers.TaggedProducer
import provision.TaggedProvider
import reactlog.ReactLog
import registry.CallbackEntry
import registry.InstanceRegistry
import reporting.ReportingWorker
import resolvable.ResolvableStrings
import resourcekey.ResourceKey
import runnables.TaggedRunnable
import saveable.SaveableEntry
import saveable.StateRegistry
import sheetcallbacks.Appearance
import sheetcallbacks.PaymentOptionCallback
import sheetcallbacks.ResultCallbackWrapper
import state.ComposeState
import state.MainThreadInfo
import statevalue.ObservedState
import sync.SyncLock
import taskevents.TaskCompleteListener
import tasks.PendingRequests
import threadlocal.ThreadMap
import threadlocal.ThreadMaps
import transform.IdentityTransform
import viewmodelextras.MutableViewModelExtras
import viewmodelextras.ViewModelExtras
import viewmodelkeys.ViewModelKey

import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Multi-purpose holder; [kind] selects which behaviour an instance carries and how
 * [primary], [secondary] and [tertiary] are interpreted.
 */
class TaggedDelegate(val kind: Int, var primary: Any?) : BankAccountLauncher, TaskCompleteListener, ReadableMapKeySetIterator, ContentSurface, ManagedComponent, com.razorpay.s_2, SaveableEntry {
    /**
     * Holds whatever the role needs. Constructors set it, and several methods reassign it later,
     * such as the root view in createRootView and destroyView, or the cached locale list in
     * getLocaleList.
     */
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * The flag is ignored, so all three slots stay null.
     */
    constructor(kind: Int, marker: Boolean) : this(kind, null)

    /**
     * Only stores the three values. Unlike the primary constructor, kind is the last parameter
     * here.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Comparable<*>?, kind: Int) : this(kind, primary) {
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 13 wraps another key iterator and a filter. Calling advanceToKey here preloads the
     * first accepted key into tertiary, so hasNextKey answers correctly before the first nextKey
     * call.
     */
    constructor(iterator: ReadableMapKeySetIterator, filter: KeyFilter) : this(13, iterator) {
        this.secondary = filter
        advanceToKey()
    }

    /**
     * Kind 26 backs createFlowController, which later reads the option callback and the fragment
     * from the holder's primary and secondary.
     */
    constructor(callbacks: com.reactnativestripesdk.j_2, listener: com.reactnativestripesdk.i_2) : this(26, callbacks) {
        this.secondary = ResultCallbackWrapper(listener)
        this.tertiary = TaggedHolder(1, false)
    }

    /**
     * Kind 0 keeps the work context in primary and a reporting worker, built from the same
     * context, in tertiary.
     */
    constructor(errorReporter: ErrorReporter, workContext: CoroutineContext) : this(0, workContext) {
        this.secondary = IdentityTransform
        this.tertiary = ReportingWorker(errorReporter, workContext)
    }

    /**
     * Kind 15 backs the Link confirmation methods. createConfirmationArgs reads the configuration,
     * toLinkResult and confirm read the logger, and confirm drives the handler.
     */
    constructor(configuration: LinkConfiguration, logger: Logger, confirmationHandler: ConfirmationHandler) : this(15, configuration) {
        this.secondary = logger
        this.tertiary = confirmationHandler
    }

    /**
     * Kind 24 keeps a location client in primary and the request it was configured with in
     * secondary.
     */
    constructor(context: W_2) : this(
        24,
        LocationClient(context, null, LocationClient.API, ApiOptionsDefaults.NONE, ApiSettings.DEFAULT)
    ) {
        val request = LocationRequest.create()
        this.secondary = request
        PriorityValidator.validate(100)
        request.p = 100
        request.x(5000L)
    }

    /**
     * Kind 19 keeps the context and the window manager it returns for the "window" service name.
     */
    constructor(reactContext: ReactContext) : this(19, reactContext) {
        this.secondary = reactContext.getSystemService("window") as WindowManager
    }

    /**
     * Kind 16. The no-argument Handler binds to the looper of the constructing thread, and
     * postDispatch later posts its runnables there.
     */
    constructor(owner: androidx.lifecycle.G_2) : this(16, androidx.lifecycle.F_2(owner)) {
        this.secondary = Handler()
    }

    /**
     * Kind 9 is a view-model provider. getViewModel reads the store from primary, the factory from
     * secondary and the creation extras from tertiary.
     */
    constructor(store: t0_2, factory: q0_2, extras: ViewModelExtras) : this(9, store) {
        this.secondary = factory
        this.tertiary = extras
    }

    /**
     * Kind 2 keeps the config, the ready callback and the repository factory in its slots.
     */
    constructor(
        scope: CoroutineScope,
        config: GooglePayConfig,
        readyCallback: ReadyCallback,
        launcher: ResultLauncher,
        skipReadyCheck: Boolean,
        context: Context,
        googlePayRepositoryFactory: Function1<*, *>,
        cardBrandFilter: CardBrandFilter,
        paymentAnalyticsRequestFactory: AnalyticsRequestFactory,
        analyticsRequestExecutor: AnalyticsRequestExecutor,
    ) : this(2, config) {
        this.secondary = readyCallback
        this.tertiary = googlePayRepositoryFactory
        // the init event is reported only once per process
        if (!isEventSent) {
            // The flag is shared by all instances and is set before the request is sent, so even
            // if the send fails no later instance sends the init event again.
            isEventSent = true
            analyticsRequestExecutor.execute(
                paymentAnalyticsRequestFactory.createRequest(PaymentAnalyticsEvent.GooglePayPaymentMethodLauncherInit)
            )
        }
        // When the check is not skipped, ReadinessCheck runs in the caller's scope and receives
        // this instance.
        if (!skipReadyCheck) {
            scope.launch(block = ReadinessCheck(this, null))
        }
    }

    /**
     * Kind 17 stores the intent's data URI, action and MIME type. Any of them may be null, and
     * toString prints only the ones that are present.
     */
    constructor(intent: Intent) : this(17, intent.data) {
        this.secondary = intent.action
        this.tertiary = intent.type
    }

    /**
     * Kind 7. The lazy value uses LazyThreadSafetyMode.NONE, so it must be read from one thread
     * only, and it is built at most once on that thread.
     */
    constructor(view: View) : this(7, view) {
        this.secondary = lazy(LazyThreadSafetyMode.NONE, TaggedProducer(9, this))
        this.tertiary = androidx.core.view.C_2(view)
    }

    /**
     * Kind 27. The outer delegate may be null.
     */
    constructor(classifierDescriptor: ClassifierDescriptor, arguments: List<*>, outer: TaggedDelegate?) : this(27, classifierDescriptor) {
        this.secondary = arguments
        this.tertiary = outer
    }

    /**
     * Kind 14 keeps the argument range, the per-parameter unbox lists and an optional box method.
     */
    constructor(argumentRange: IntRange, unboxParameters: Array<List<*>?>, box: Method?) : this(14, argumentRange) {
        this.secondary = unboxParameters
        this.tertiary = box
    }

    /**
     * Kind 25 is one registry entry. removeListener later removes exactly this provider from the
     * list stored under key.
     */
    constructor(registry: StateRegistry, key: String, valueProvider: () -> Any?) : this(25, registry) {
        this.secondary = key
        this.tertiary = valueProvider
    }

    /**
     * Kind 10 takes a snapshot of the state's value at construction. isAllDone compares the
     * current value against this snapshot by identity.
     */
    constructor(state: ObservedState, parent: TaggedDelegate?) : this(10, state) {
        this.secondary = parent
        this.tertiary = state.value
    }

    /**
     * Sets up containers by kind. Any kind not listed gets three empty HashMaps.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            5 -> {
                // Kind 5 starts with a buffer of capacity 16, a pair holding the default values at
                // index 0, and a lock in tertiary.
                primary = ArrayBuffer(16)
                val pair = ValuePair()
                pair.first = DefaultValues.FIRST
                pair.second = DefaultValues.SECOND
                pair.index = 0
                secondary = pair
                tertiary = SyncLock()
            }
            6 -> {
                // Kind 6 holds thread-local values. primary points to the map for non-main
                // threads, which starts empty. secondary is the lock that set takes, and the main
                // thread's value lives in tertiary.
                primary = AtomicReference(ThreadMaps.EMPTY)
                secondary = Any()
            }
            // Kind 8 backs getLocaleList. Both cache slots start null, so the first call always
            // builds the list under this lock.
            8 -> {
                tertiary = SyncLock()
            }
            11 -> {
                // Kind 11 keeps three weak-keyed maps, so their entries do not keep their keys
                // reachable.
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            23 -> {
                // Kind 23 backs crypt. It holds a reused 32-byte key buffer and a reused 16-byte
                // IV buffer, so each key is used as a 256-bit AES key.
                primary = Cipher.getInstance("AES/GCM/NoPadding")
                secondary = ByteArray(32)
                tertiary = ByteArray(16)
            }
            29 -> {
                // Kind 29 backs put and onReferenceCleared. Each instance starts its own single
                // worker thread running TaggedRunnable bound to this, after the map and the queue
                // are in place.
                val executor = Executors.newSingleThreadExecutor(TaggedThreadFactory(0))
                primary = HashMap<Any?, Any?>()
                secondary = ReferenceQueue<Any>()
                executor.execute(TaggedRunnable(25, this))
            }
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 22 backs c(). primary is the array whose first element c() clears, secondary is the
     * amount text, and tertiary holds the callback holder.
     */
    constructor(callbackHolder: com.razorpay.t_2, fopsHolder: Array<String?>, amount: String) : this(22, fopsHolder) {
        this.tertiary = callbackHolder
        this.secondary = amount
    }

    /**
     * Builds a dialog only when none is showing and a root view exists. The error is logged only
     * in the case where the view exists but no live activity is available.
     */
    override fun showLogBox() {
        val dialog = tertiary as LogBoxDialog?
        if ((dialog == null || !dialog.isShowing) && hasView()) {
            val reactContext = (primary as DevSupport).currentActivity()
            if (reactContext != null && !reactContext.isFinishing) {
                // The dialog is kept in tertiary so that hideLogBox can dismiss it and later calls
                // can see that it is showing.
                val newDialog = LogBoxDialog(reactContext, secondary as View)
                tertiary = newDialog
                // Because it cannot be cancelled, only hideLogBox closes it.
                newDialog.setCancelable(false)
                newDialog.show()
                return
            }
            ReactLog.error("ReactNative", "Unable to launch logbox because react activity is not available, here is the error that logbox would've displayed: ");
        }
    }

    /**
     * Dismisses the dialog, then detaches the root view. An Android view may have only one parent,
     * so the view has to leave the old dialog before a later showLogBox can place it in a new one.
     */
    override fun hideLogBox() {
        val dialog = tertiary as LogBoxDialog?
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }

        // detach the view from its parent
        val view = secondary as View?
        val parent = view?.parent as ViewGroup?
        parent?.removeView(secondary as View)

        // The root view in secondary is kept. Clearing only the dialog means the next showLogBox
        // builds a fresh dialog around the same view.
        tertiary = null
    }

    companion object {
        @JvmField
        var isEventSent = false

        /**
         * A SHA-256 digest is 32 bytes, which gives 64 hex characters, so the length check always
         * takes the substring branch. The result is the first 32 hex characters, which are the
         * first 16 digest bytes.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
        fun deriveKeyHex(): String {
            val smController =
                MessageDigest.getInstance("SHA-256")

            smController.update("KEY_SEED_PLACEHOLDER".toByteArray(Charsets.UTF_8))
            val digest = smController.digest()

            val hex = StringBuffer()
            for (i in digest.indices) {
                // Java's formatter prints a Byte as unsigned, so each byte gives exactly two hex
                // digits. For example, the byte -1 prints as "ff" and the byte 10 prints as "0a".
                hex.append(String.format("%02x", digest[i]))
            }
            return if (32 > (hex.toString()).length) {
                hex.toString()
            } else {
                hex.toString().substring(0, 32)
            }
        }
    }

    /**
     * Maps a generic result to a Link result. Failures are logged with their cause and keep their
     * message. A null result is also logged and becomes a failure with the generic "something went
     * wrong" text.
     */
    fun toLinkResult(y: ConfirmationResult?): LinkConfirmationResult {
        val logger = this.secondary as Logger

        return when (y) {
            is ConfirmationSucceeded -> {
                LinkConfirmationSucceeded
            }
            is ConfirmationFailed -> {
                logger.error("DefaultLinkConfirmationHandler: Failed to confirm payment", y.cause)
                LinkConfirmationFailed(y.message)
            }
            is ConfirmationCanceled -> {
                LinkConfirmationCanceled
            }
            null -> {
                logger.error("DefaultLinkConfirmationHandler: Payment confirmation returned null", null)
                LinkConfirmationFailed(
                    ResolvableStrings.fromResource(R.string.stripe_something_went_wrong)
                )
            }
        }
    }

    /**
     * Parses the amount first, then looks for the first config entry whose key contains
     * "gpay_in_a_box". It tries to instantiate the class that entry names and ignores every
     * outcome. Finally it clears the array's first element and posts the completion event.
     */
    override fun c() {
        val getPaymentFOpsWrapper = this.primary as Array<String?>
        val config = (this.tertiary as com.razorpay.t_2).a
        val gPayNonceLiveData = this.secondary as String
        // The parsed number is discarded. Only the parse matters: "12.50" passes, but "abc" throws
        // NumberFormatException before the array is cleared or the event is posted.
        gPayNonceLiveData.toDouble()

        for (entry in config.c.entries) {
            val key = entry.key as String?
            if (key == null || !key.lowercase(Locale.getDefault()).contains("gpay_in_a_box")) {
                continue
            }
            try {
                val objectGIAB: Any? = o0_2::class.java.classLoader.loadClass(entry.value as String).getDeclaredConstructor().newInstance()
                // an instance of the loaded class is rejected as the wrong type; the failure is ignored
                if (objectGIAB != null) {
                    throw ClassCastException()
                }
            } catch (e: Exception) {
            }
            // Stops after the first matching key, whether or not loading the class worked.
            break
        }
        // Runs even when no key matched, so the array must have at least one element.
        getPaymentFOpsWrapper[0] = null

        com.razorpay.E_2.P(com.razorpay.a_2.GPAY_IN_A_BOX_GET_PAYMENT_FOPS_COMPLETED);
    }

    /**
     * True exactly while createRootView's view is held and destroyView has not released it.
     */
    override fun hasView(): Boolean {
        return (secondary as View?) != null
    }

    /**
     * Kind 3 and the other kinds keep the hosted-surface text and the launch context in opposite
     * slots. For kind 3, the fifth argument is true only when no surface text is set. For the
     * other kinds it is always true, and their launcher is a RegisteredResultLauncher.
     */
    override fun dispatchConfirmation(
        publishableKey: String,
        stripeAccountId: String?,
        clientSecret: String,
        configuration: CollectConfiguration
    ) {
        when (kind) {
            3 -> {
                val hostedSurface = secondary as String?
                (primary as ResultLauncher).launch(
                    PaymentIntentArgs(
                        publishableKey,
                        stripeAccountId,
                        clientSecret,
                        configuration,
                        hostedSurface == null,
                        (tertiary as LaunchContextHolder.Type?),
                        hostedSurface
                    ),
                    null
                )
            }
            else -> {
                (primary as RegisteredResultLauncher).launch(
                    PaymentIntentArgs(
                        publishableKey,
                        stripeAccountId,
                        clientSecret,
                        configuration,
                        true,
                        (secondary as LaunchContextHolder.Type?),
                        (tertiary as String?)
                    ),
                    null
                )
            }
        }
    }

    /**
     * Hands the root view back to DevSupport and clears the slot, so hasView then returns false.
     * It does nothing when no view is held.
     */
    override fun destroyView() {
        val reactView = secondary as View?
        if (reactView != null) {
            (primary as DevSupport).releaseRootView(reactView)
            secondary = null
        }
    }

    /**
     * Uses the same slot swap as dispatchConfirmation: kind 3 reads the text from secondary, the
     * other kinds read it from tertiary. The seventh argument is always null.
     */
    override fun dispatchPaymentMethod(
        publishableKey: String,
        stripeAccountId: String?,
        configuration: CollectConfiguration?,
        elementsSessionId: String,
        forwardingTarget: String?,
    ) {
        when (kind) {
            3 -> {
                (primary as ResultLauncher).launch(
                    DeferredSetupArgs(
                        publishableKey,
                        stripeAccountId,
                        configuration,
                        (secondary as String?),
                        (tertiary as LaunchContextHolder.Type?),
                        elementsSessionId,
                        null,
                        forwardingTarget
                    ),
                    null
                )
            }
            else -> {
                (primary as RegisteredResultLauncher).launch(
                    DeferredSetupArgs(
                        publishableKey,
                        stripeAccountId,
                        configuration,
                        (tertiary as String?),
                        (secondary as LaunchContextHolder.Type?),
                        elementsSessionId,
                        null,
                        forwardingTarget
                    ),
                    null
                )
            }
        }
    }

    /**
     * Here the launch context comes before the text in the argument list, unlike
     * DeferredSetupArgs. The slot swap between kind 3 and the other kinds still applies.
     */
    override fun dispatchDeferredPayment(
        publishableKey: String,
        stripeAccountId: String?,
        configuration: CollectConfiguration?,
        elementsSessionId: String,
        referralUrl: String?,
        deferredNextActionHandling: Int?,
        deferredElementsSessionConfigsJson: String?,
    ) {
        when (kind) {
            3 -> {
                (primary as ResultLauncher).launch(
                    DeferredPaymentArgs(
                        publishableKey,
                        stripeAccountId,
                        configuration,
                        (tertiary as LaunchContextHolder.Type?),
                        (secondary as String?),
                        elementsSessionId,
                        null,
                        referralUrl,
                        deferredNextActionHandling,
                        deferredElementsSessionConfigsJson
                    ),
                    null
                )
            }
            else -> {
                (primary as RegisteredResultLauncher).launch(
                    DeferredPaymentArgs(
                        publishableKey,
                        stripeAccountId,
                        configuration,
                        (secondary as LaunchContextHolder.Type?),
                        (tertiary as String?),
                        elementsSessionId,
                        null,
                        referralUrl,
                        deferredNextActionHandling,
                        deferredElementsSessionConfigsJson
                    ),
                    null
                )
            }
        }
    }

    /**
     * Reads only the cursor that advanceToKey preloaded. The wrapped iterator is not asked.
     */
    override fun hasNextKey(): Boolean {
        return (tertiary as String?) != null
    }

    /**
     * Kinds 3 and 4 unregister their launcher. Every other kind is treated as a kind 25 registry
     * entry.
     */
    override fun removeListener() {
        when (kind) {
            3 -> {
                (primary as ResultLauncher).unregister()
            }
            4 -> {
                (primary as RegisteredResultLauncher).unregister()
            }
            else -> {
                val listenersMap = (primary as StateRegistry).valueProviders
                val type = secondary as String
                // The list is taken out and put back only if it still has providers. For example,
                // removing the single provider p from [p] leaves an empty list, and then the key
                // is dropped from the map entirely.
                val listeners = listenersMap.remove(type)
                listeners?.remove(tertiary as () -> Any?)
                if (listeners != null && listeners.isNotEmpty()) {
                    listenersMap.put(type, listeners)
                }
            }
        }
    }

    /**
     * Stores whatever DevSupport builds, including null. A null view leaves hasView false, so
     * showLogBox will not open a dialog. The argument is ignored.
     */
    override fun createRootView(ignored: String?) {
        secondary = (primary as DevSupport).buildRootView()
        if (secondary == null) {
            ReactLog.error("ReactNative", "Unable to launch logbox because react was unable to create the root view");
        }
    }

    /**
     * Same structure as dispatchConfirmation. For kind 3, the fifth argument is true only when no
     * hosted-surface text is set.
     */
    override fun dispatchSetupConfirmation(
        publishableKey: String,
        accountId: String?,
        clientSecret: String,
        configuration: CollectConfiguration,
    ) {
        when (kind) {
            3 -> {
                val hostedSurface = secondary as String?
                (primary as ResultLauncher).launch(
                    SetupIntentArgs(
                        publishableKey,
                        accountId,
                        clientSecret,
                        configuration,
                        hostedSurface == null,
                        (tertiary as LaunchContextHolder.Type?),
                        hostedSurface
                    ),
                    null
                )
            }
            else -> {
                (primary as RegisteredResultLauncher).launch(
                    SetupIntentArgs(
                        publishableKey,
                        accountId,
                        clientSecret,
                        configuration,
                        true,
                        (secondary as LaunchContextHolder.Type?),
                        (tertiary as String?)
                    ),
                    null
                )
            }
        }
    }

    /**
     * Shares this instance's lock with onReferenceCleared. Each value is wrapped in a reference
     * tied to the queue in secondary.
     */
    @Synchronized
    fun put(key: ResourceKey, value: CachedResource) {
        val previousEntry = (primary as HashMap<Any?, Any?>).put(
            key,
            ResourceReference(key, value, secondary as ReferenceQueue<Any>)
        ) as ResourceReference?
        if (previousEntry != null) {
            // The replaced reference loses its resource, so if it is later handed to
            // onReferenceCleared, that method returns early and reports no release for it.
            previousEntry.resource = null
            previousEntry.clear()
        }
    }

    /**
     * Kind 26. Registers the callback entry first, then builds the controller from the dependency
     * component held by a FlowControllerViewModel in the fragment's own view-model store.
     */
    fun createFlowController(fragment: PaymentSheetFragment): SheetFlowController {
        val holder = tertiary as TaggedHolder
        val optionCallback = holder.primary as PaymentOptionCallback
        val sheetFragment = holder.secondary as PaymentSheetFragment
        InstanceRegistry.register("FlowController", CallbackEntry(optionCallback, sheetFragment, null))
        val resultCallback = secondary as ResultCallbackWrapper
        val callbacks = primary as com.reactnativestripesdk.j_2
        // Uses the fragment's host when it can own result registries, and otherwise the activity.
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val registryOwner: ResultRegistryOwner = fragment.host as? ResultRegistryOwner ?: fragment.requireActivity()
        val resultCaller = ResultCallerAdapter("FlowController(instance = FlowController)", registryOwner)
        // Becomes null when the fragment has no activity or no window, and that null is passed on
        // to the view-model factory.
        val statusBarColor: Int? = fragment.activity?.window?.statusBarColor
        val viewModelFactory = TaggedViewModelFactory(11, statusBarColor)
        val viewModelStore = fragment.viewModelStore
        val creationExtras = fragment.defaultViewModelCreationExtras
        // A temporary kind-9 delegate does the lookup. Because it uses a fixed key, repeated calls
        // on the same fragment reuse the same view model and component.
        val component = (TaggedDelegate(viewModelStore, viewModelFactory, creationExtras)
            .getViewModel(FlowControllerViewModel::class, "FlowControllerViewModel(instance = FlowController)") as FlowControllerViewModel)
            .componentHolder.component
        // The controller is always built as if it was not created through Compose.
        val initializedViaCompose = false
        val lifecycleOwnerFactory = InstanceFactory.create(fragment)
        val paymentOptionFactory = TaggedProvider(
            TaggedPairProvider(component.imageLoaderProvider, component.resourcesProvider, 0),
            component.contextProvider,
            1
        )
        val resultCallbackFactory = InstanceFactory.create(resultCallback)
        val callbacksFactory = InstanceFactory.create(callbacks)
        val resultCallerFactory = InstanceFactory.create(resultCaller)
        val registryOwnerFactory = InstanceFactory.create(registryOwner)
        val composeFlagFactory = InstanceFactory.create(initializedViaCompose)
        // Each plain value is wrapped as a provider so it can sit beside the component's
        // providers. get() then builds the controller through the caching provider.
        val flowController = CachingProvider.of(
            FlowControllerProviderFactory(
                component.viewModelScopeProvider,
                lifecycleOwnerFactory,
                paymentOptionFactory,
                resultCallbackFactory,
                callbacksFactory,
                component.prefsRepositoryFactoryProvider,
                resultCallerFactory,
                registryOwnerFactory,
                component.contextProvider,
                component.eventReporterProvider,
                component.viewModelInstance,
                component.confirmationHandlerProvider,
                component.linkHandlerProvider,
                component.linkAccountHolderProvider,
                component.linkLauncherProvider,
                component.walletsLauncherProvider,
                component.configurationHandlerProvider,
                component.errorReporterProvider,
                component.cvcRecollectionProvider,
                component.analyticsModule,
                composeFlagFactory,
                component.workContextInstance
            )
        ).get() as SheetFlowController
        return flowController
    }

    /**
     * The caller must check hasNextKey first, because a null cursor makes the !! throw
     * NullPointerException. The key is read before advancing, and the cursor then moves to the
     * next accepted key.
     */
    override fun nextKey(): String {
        val key = (tertiary as String?)!!
        advanceToKey()
        return key
    }

    /**
     * The map removal and both checks run under the lock, and the listener is called outside it.
     * Nothing is reported when the reference is not cacheable or has already lost its resource,
     * for example after put replaced it.
     */
    fun onReferenceCleared(ref: ResourceReference) {
        val entry = synchronized(this) {
            (primary as HashMap<Any?, Any?>).remove(ref.key)
            if (!ref.isCacheable) return
            ref.resource ?: return
        }

        val listener = tertiary as ResourceListener
        listener.onResourceReleased(ref.key, CachedResource(entry, true, false, ref.key, listener));
    }

    /**
     * Any Throwable thrown while building the arguments, starting or awaiting is caught. It is
     * logged and turned into the generic failure, so this method never throws.
     */
    suspend fun confirm(confirm: () -> ConfirmationArgs): LinkConfirmationResult {
        return runCatching {
            val params: ConfirmationArgs = confirm.invoke()
            (tertiary as ConfirmationHandler).start(params)
            // Awaits only after start. A null result is passed to toLinkResult's null branch.
            val result: ConfirmationResult? = (tertiary as ConfirmationHandler).awaitResult()
            toLinkResult(result)
        }.getOrElse { t ->
            (secondary as Logger).error("DefaultLinkConfirmationHandler: Failed to confirm payment", t)
            LinkConfirmationFailed(ResolvableStrings.fromResource(R.string.stripe_something_went_wrong))
        }
    }

    @Throws(
        UnsupportedEncodingException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * Copies the key and the IV into the reused fixed-size buffers, so every key becomes a 32-byte
     * AES key and every IV becomes 16 bytes. Encryption runs when the mode matches 1, and
     * decryption runs when it matches 2.
     */
    fun crypt(input: String, secretKey: String, initVector: String, encryptMode: Int): String {
        val ext = tertiary as ByteArray
        val cipher = primary as Cipher
        val desiredKeyLength = (secretKey).toByteArray(Charsets.UTF_8).size
        val n = (secretKey).toByteArray(Charsets.UTF_8).size
        val original = secondary as ByteArray
        // The copy length is the smaller of the key length and 32. A 20-byte key fills bytes 0 to
        // 19, and a 40-byte key is cut to its first 32 bytes.
        System.arraycopy(
            (secretKey).toByteArray(Charsets.UTF_8),
            0,
            original,
            0,
            if (n > original.size) original.size else desiredKeyLength
        )
        // Applies the same rule with the 16-byte IV buffer. For example, a 24-byte IV keeps only
        // its first 16 bytes.
        System.arraycopy(
            (initVector).toByteArray(Charsets.UTF_8),
            0,
            ext,
            0,
            if ((initVector).toByteArray(Charsets.UTF_8).size > ext.size) ext.size else (initVector).toByteArray(
                Charsets.UTF_8
            ).size
        )

        val keySpec = SecretKeySpec(original, "AES");
        val ivParameterSpec = IvParameterSpec(ext);
        var decryptedValue = ""

        if (CipherModes.matches(encryptMode, 1)) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
            // Base64.DEFAULT inserts line breaks, and Base64.decode in the decrypt branch accepts
            // them.
            decryptedValue = Base64.encodeToString((cipher.doFinal((input).toByteArray(Charsets.UTF_8))), Base64.DEFAULT)
        }

        // If both modes match, this branch decides the return value. On any decryption failure it
        // returns whatever the encrypt branch produced, or the initial empty result.
        if (CipherModes.matches(encryptMode, 2)) {
            try {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
                val data = Base64.decode(input, Base64.DEFAULT)
                return String(cipher.doFinal(data), StandardCharsets.UTF_8)
            } catch (exception: Exception) {
                return decryptedValue
            }
        }

        return decryptedValue
    }

    /**
     * Removes the finished request under the map's own lock, then cancels its scheduled future
     * without interrupting it.
     */
    override fun onTaskComplete(task: Task<*>?) {
        val map = (primary as PendingRequests).requests
        val key = secondary as String
        val future = tertiary as ScheduledFuture<*>
        synchronized(map) { map.remove(key) }
        future.cancel(false)
    }

    /**
     * Pulls keys from the wrapped iterator until the filter accepts one, and stores it as the
     * cursor. For example, with keys a, b and c where only c is accepted, the cursor ends at c.
     * Once the keys run out, the cursor becomes null.
     */
    fun advanceToKey() {
        val iterator: ReadableMapKeySetIterator = primary as ReadableMapKeySetIterator
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            tertiary = key
            if ((secondary as KeyFilter).accepts(key)) {
                return
            }
        }
        tertiary = null
    }

    /**
     * The main thread reads tertiary directly, without locking. Other threads look up their thread
     * id in the current map snapshot, and they get null if they never called set.
     */
    fun get(): Any? {
        val currentThreadId = Thread.currentThread().id

        if (currentThreadId == MainThreadInfo.threadId) {
            return tertiary
        }
        val map = (primary as AtomicReference<ThreadMap>).get()
        val index = map.find(currentThreadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    /**
     * Only kind 17 gets a custom format. For example, a request with just a URI prints
     * "NavDeepLinkRequest{ uri=... }".
     */
    override fun toString(): String {
        return when (kind) {
            17 -> {
                val mimeTypeString = tertiary as String?
                val action = secondary as String?
                val sb = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri.toString())
                }
                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }
                if (mimeTypeString != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeTypeString)
                }
                sb.append(" }").toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Compares the current default locale list with the cached one by identity. A different
     * instance triggers a rebuild even if its contents are equal. Kind 8 only.
     */
    fun getLocaleList(): LocaleListWrapper {
        val defaultLocales = LocaleList.getDefault()

        synchronized(tertiary as SyncLock) {
            val localeListCompat = secondary as LocaleListWrapper?
            if (localeListCompat == null || defaultLocales !== primary) {
                val size = defaultLocales.size()
                val localeList = ArrayList<LocaleWrapper>(size)
                for (index in 0 until size) {
                    localeList.add(LocaleWrapper(defaultLocales.get(index)))
                }
                val versionCode = LocaleListWrapper(localeList)
                primary = defaultLocales
                secondary = versionCode
                return versionCode
            }
            // Locale list did not change, return the last one cached
            return localeListCompat
        }
    }

    /**
     * Returns the view model stored under key if it is an instance of the requested class, telling
     * an s0_2 factory about the reuse first. Otherwise it creates a new one.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): androidx.lifecycle.o0_2 {
        val factory: q0_2 = secondary as q0_2
        val viewModelStore: t0_2 = primary as t0_2
        val viewModels = viewModelStore.a
        val existing = viewModels[key] as androidx.lifecycle.o0_2?

        if (modelClass.isInstance(existing)) {
            if (factory is s0_2) {
                factory.a(existing!!)
            }

            return existing!!
        }

        // Copies the creation extras and adds the key, so the factory can see which key it is
        // creating for.
        val mutableExtras = MutableViewModelExtras(tertiary as ViewModelExtras)
        mutableExtras.map[ViewModelKey] = key

        // Tries d first, then b, then c. Each step runs only when the previous method is missing
        // at runtime and throws AbstractMethodError.
        val viewModel: androidx.lifecycle.o0_2 = try {
            factory.d(modelClass, mutableExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.b(modelClass.java, mutableExtras)
            } catch (e2: AbstractMethodError) {
                factory.c(modelClass.java)
            }
        }

        // A view model of another class that was stored under the same key is replaced and
        // cleared.
        val oldViewModel = viewModels.put(key, viewModel) as androidx.lifecycle.o0_2?
        if (oldViewModel != null) {
            oldViewModel.clear()
        }

        return viewModel
    }

    /**
     * Returns true when the state has changed since the snapshot. If the value is still the same
     * instance, it returns true only when a parent exists and that parent is all done. For
     * example, an unchanged value with no parent gives false.
     */
    fun isAllDone(): Boolean {
        if ((primary as ComposeState).value === tertiary) {
            val parent = secondary as TaggedDelegate?
            if (parent == null || !parent.isAllDone()) {
                return false
            }
        }
        return true
    }

    /**
     * Builds the confirmation arguments. In passthrough mode it creates a PassthroughOption with
     * the type "card" or "bank_account". Otherwise it builds new Link payment-method parameters
     * from the account's consumer session secret.
     */
    fun createConfirmationArgs(
        paymentDetails: PaymentDetails,
        linkAccount: LinkAccount,
        cardBrandChoice: String?,
        last4: String?,
    ): ConfirmationArgs {

        val config = this.primary as LinkConfiguration
        var paymentType = "card"
        val type: ConfirmationOption
        if (config.passthroughModeEnabled) {
            val id = paymentDetails.id
            if (paymentDetails is BankAccountDetails) {
                val getPaymentMethodTypes = config.stripeIntent.paymentMethodTypes
                val supportsBankAccount = getPaymentMethodTypes.contains("us_bank_account")
                // Bank details become "bank_account" unless the mode is LinkCardBrand and the
                // intent does not list "us_bank_account". In that one case they stay "card".
                if (config.linkMode != LinkMode.LinkCardBrand || supportsBankAccount) {
                    paymentType = "bank_account"
                }
            } else if (paymentDetails !is CardDetails && paymentDetails !is PassthroughCardDetails) {
                // Only bank, card and passthrough-card details are accepted; any other type
                // throws.
                throw NoWhenBranchMatchedException()
            }
            type = PassthroughOption(id, paymentType, cardBrandChoice, last4)
        } else {
            val sCVCCallback = linkAccount.consumerSessionClientSecret
            val nameForOverLayOnDismiss = paymentDetails.billingAddress()
            var callbackEventName: Address? = null

            if (nameForOverLayOnDismiss != null) {
                val cardBrandConfig = nameForOverLayOnDismiss.line1
                val cardBrandSource = nameForOverLayOnDismiss.line2
                val last4src = nameForOverLayOnDismiss.postalCode
                val cardLast44 = nameForOverLayOnDismiss.locality
                val thirdDSecureUsage = nameForOverLayOnDismiss.administrativeArea
                val serverLinkedMobileNetworks = nameForOverLayOnDismiss.countryCode
                var thirdDParty: String? = null

                if (serverLinkedMobileNetworks != null) {
                    thirdDParty = serverLinkedMobileNetworks.value
                }
                // The arguments are positional: locality, country value, line1, line2, postal
                // code, then administrative area.
                callbackEventName = Address(
                    cardLast44,
                    thirdDParty,
                    cardBrandConfig,
                    cardBrandSource,
                    last4src,
                    thirdDSecureUsage
                )
            }
            val paymentMethodType = paymentDetails.paymentMethodType()
            val billingName = paymentDetails.billingAddress()?.name
            // The extras are attached only when they differ from a default PaymentDetailsExtras.
            val extras = PaymentDetailsExtras(callbackEventName, paymentMethodType, billingName, last4)
            type = NewPaymentMethodOption(
                PaymentMethodParamsFactory.createLink(
                    paymentDetails.id,
                    sCVCCallback,
                    if (extras != PaymentDetailsExtras()) extras else null,
                    if (cardBrandChoice != null) mapOf("card" to mapOf("cvc" to cardBrandChoice)) else null
                ),
                null,
                null,
                false,
                null
            )
        }
        return ConfirmationArgs(
            config.stripeIntent,
            type,
            Appearance(),
            config.initializationMode,
            config.shippingDetails,
        )
    }

    /**
     * Runs the previous pending runnable right away, so events are handled in order. The new one
     * is then posted to the front of the handler's queue and kept until the next call.
     */
    fun postDispatch(event: androidx.lifecycle.r_2) {
        val pending = tertiary as n0_2?
        pending?.run()
        val runnable = n0_2(primary as androidx.lifecycle.F_2, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * The main thread writes tertiary without locking. Other threads lock on secondary and either
     * update their own entry in place or publish a new map that includes their thread.
     */
    fun set(value: Any?) {
        val currentThreadId = Thread.currentThread().id
        if (currentThreadId == MainThreadInfo.threadId) {
            tertiary = value
            return
        }
        synchronized(secondary as Any) {
            val map = (primary as AtomicReference<ThreadMap>).get()
            val index = map.find(currentThreadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (primary as AtomicReference<ThreadMap>).set(map.withValue(value, currentThreadId))
        }
    }

}
