/*
 * Each instance pairs an int kind with an untyped payload and implements many unrelated callback
 * interfaces. Every override casts payload to the one type it needs and, where several uses share
 * an interface, branches on kind first. The covered work spans Google API failure resolution,
 * SQLite upkeep of an event store, view callbacks, an HTTP upload of gzipped JSON, IME content
 * commits, a queue of permission requests, task completion and a network-type lookup. Nothing is
 * checked at construction, so a mismatched kind and payload only surfaces as a ClassCastException
 * when the callback fires.
 */
package de

import app.bridge.ObjectWrapper
import app.bridge.ValueHolder

import app.payment.sheet.DispatchLambda

import screens.InputAccessoryView
import screens.RefreshableView
import screens.SearchBar
import screens.ViewTagCommand

import analytics.NetworkType
import analytics.NetworkTypeDetector

import app.payment.delegate.InstanceFactory

import listeners.EnabledStateListener

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.View

import androidx.core.view.U_2

import api.ApiFailure
import api.ResolvableFailure
import backpress.BackPressOverrider
import builders.MetricsBuilder
import cct.HttpResponse
import cct.TransportBackend
import dispatch.CursorHandler
import dispatch.ResultListener
import encoders.EncoderConfig
import encoders.JsonEncoder
import encoding.EncodingException
import app.factory.ClickHandler
import host.WeakActivityEventListener
import input.ContentInfoImpl
import messaging.IntentCompleter
import messaging.PendingReply
import metrics.ClientMetrics
import metrics.DropReason
import model.BatchedLogRequest
import model.LogResponse
import modules.WalletModule
import navigation.BackCallback
import permissions.PermissionAwareActivity
import permissions.PermissionListener
import persistence.EventStore
import persistence.StoreFunction
import promises.PermissionPromise
import providers.LazyProvider
import requesters.PermissionsRequester
import results.ResultFactory
import runtime.TransportContext
import scheduling.Uploader
import scheduling.WorkInitializer
import sync.CriticalSection
import tasks.CompleteListener
import tasks.FailureListener
import tasks.SuccessListener
import text.StringHelper
import transport.RequestFunction

import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.devsupport.y_2
import com.facebook.react.uimanager.K_2
import com.facebook.react.uimanager.b0_2
import com.google.android.gms.tasks.Task
import com.reactnativestripesdk.CardFieldView
import com.reactnativestripesdk.CardFormView
import com.reactnativestripesdk.GooglePayPaymentMethodLauncherFragment

import expo.modules.kotlin.jni.JNIFunctionBody
import expo.modules.kotlin.jni.JNINoArgsFunctionBody

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.LinkedList
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import javax.inject.Provider

import widget.PendingAction
import widget.ReceiveContentEditText

import payments.ReadyCallback

/**
 * kind only matters in methods that switch on it; methods with one use ignore it.
 */
class TaskDispatcher(val kind: Int, val payload: Any?) :
    PendingAction, b0_2, ResultListener, RequestFunction, JNIFunctionBody, CriticalSection, JNINoArgsFunctionBody, FailureListener,
    InstanceFactory, PermissionListener, Provider<String?>, CompleteListener, SuccessListener, ReadyCallback, EnabledStateListener {

    /**
     * The cast to ApiFailure sits outside the try, so a non-ApiFailure exception propagates out of
     * this method; inside the try, any throwable reports result 0 instead.
     */
    override fun onFailure(task: Exception) {
        val paymentMethod = payload as WalletModule
        // Only status code 6 attempts resolution; every other code falls through to reporting
        // result 0.
        if ((task as ApiFailure).status.statusCode == 6) {
            try {
                val resolvable: ApiFailure = task as ResolvableFailure
                val uIManagerModule = paymentMethod.mUIManager
                // The module is held only weakly, so the registered listener does not keep it
                // reachable.
                val mReactActivityRef = WeakReference(paymentMethod)
                val mActivityEventListeners = uIManagerModule.activityListeners
                mActivityEventListeners[paymentMethod] = WeakActivityEventListener(mReactActivityRef)
                uIManagerModule.reactContext.addActivityEventListener(mActivityEventListeners[paymentMethod] as ActivityEventListener?)
                val activity = paymentMethod.contextHolder().currentActivity()
                val resolution: PendingIntent? = resolvable.status.resolution
                if (resolution != null) {
                    // The resolution is started with request code 42; when resolution is null,
                    // nothing is started and no result is reported on this path.
                    activity.startIntentSenderForResult(resolution.intentSender, 42, null, 0, 0, 0)
                }
                return
            } catch (e: Throwable) {
                paymentMethod.reportResult(0)
                return
            }
        }
        paymentMethod.reportResult(0)
    }

    override fun runDatabaseTask(): Any? {
        when (kind) {
            12 -> {
                val store = payload as EventStore
                val initMarker = ClientMetrics.initMarker
                val builder = MetricsBuilder()
                builder.window = null
                builder.entries = ArrayList<Any?>()
                builder.global = null
                builder.namespace = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.database()
                // The query runs inside a transaction that is marked successful only after
                // tryWithCursor returns; if it throws, endTransaction in finally still runs
                // without that mark.
                database.beginTransaction()
                val metrics = try {
                    // CursorHandler gets the empty map and builder to fill from each dropped-event
                    // row; the value it produces is cast to ClientMetrics and returned.
                    val result = EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorHandler(store, map, builder, 7)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            13 -> {
                val store = payload as EventStore
                // Example: clock time 1000000 with eventCleanUpAge 600000 gives cutoff 400000, so
                // events with timestamp_ms below 400000 are counted, recorded as dropped and
                // deleted.
                val cutoff = store.clock.time() - store.config.eventCleanUpAge
                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    // Counts are grouped per transport_name so each transport records its own
                    // MESSAGE_TOO_OLD total before its rows disappear.
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed in finally even if recording a drop throws, and
                        // before the delete runs.
                        cursor.close()
                    }
                    // The same bound cutoff is reused, so the rows deleted are exactly the rows
                    // just counted, and both steps commit or fail together; the delete count is
                    // returned.
                    val result = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return deleted
            }

            14 -> {
                val task = payload as Uploader
                val databaseHelper = task.eventStore as EventStore
                val db: SQLiteDatabase = databaseHelper.database()
                db.beginTransaction()
                try {
                    // Clearing the dropped counts and stamping last_metrics_upload_ms with the
                    // current clock share one transaction, so neither change is kept without the
                    // other.
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + databaseHelper.clock.time())
                        .execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return null
            }

            else -> {
                val task = payload as WorkInitializer
                val databaseHelper = task.store as EventStore
                // StoreFunction(0) runs inside a store transaction and its result is cast to an
                // iterable of TransportContext; each one is then scheduled with 1 and false.
                val iterable = databaseHelper.runInTransaction(StoreFunction(0)) as Iterable<TransportContext>
                for (transportContext in iterable) {
                    task.scheduler.schedule(transportContext, 1, false)
                }
                return null
            }
        }
    }

    override fun runPendingAction(): Boolean {
        when (kind) {
            2 -> {
                val inputAccessoryView = payload as InputAccessoryView
                val pendingAction: PendingAction? = inputAccessoryView.pendingAction
                // The nested pending action runs first and its result is what this returns; with
                // no nested action the result is false.
                val handled: Boolean = if (pendingAction != null) pendingAction.runPendingAction() else false
                val overrider: BackPressOverrider = inputAccessoryView.backPressOverrider
                // The back callback is removed at most once, because isCallbackAdded is reset to
                // false right after removal.
                if (overrider.isCallbackAdded) {
                    (overrider.callback as BackCallback).remove()
                    overrider.isCallbackAdded = false
                }
                return handled
            }

            else -> {
                // Any kind other than 2 treats payload as a SearchBar, closes it and reports
                // false.
                SearchBar.handleClose(payload as SearchBar)
                return false
            }
        }
    }

    override fun accept(value: Any?) {
        val onSuccessCallback = payload as DispatchLambda
        // Every kind forwards value unchanged to the DispatchLambda.
        when (kind) {
            24 -> {
                onSuccessCallback.invoke(value)
            }

            else -> {
                onSuccessCallback.invoke(value)
            }
        }
    }

    override fun applyEnabledState(enabledStates: Set<Int>, isEnabled: Boolean) {
        // Kind 27 expects a CardFieldView payload; any other kind expects a CardFormView.
        when (kind) {
            27 -> {
                val cardView = payload as CardFieldView
                CardFieldView.e(cardView, isEnabled, enabledStates)
            }

            else -> {
                val cardForm = payload as CardFormView
                CardFormView.g(cardForm, isEnabled, enabledStates)
            }
        }
    }

    override fun e(viewHierarchy: com.facebook.react.uimanager.r_2?) {
        val command: K_2 = payload as ViewTagCommand
        // A null hierarchy, or a view found for command.a that is not a RefreshableView, leaves
        // everything unchanged.
        if (viewHierarchy != null) {
            val view: View? = viewHierarchy.j(command.a)
            if (view is RefreshableView) {
                view.refresh()
            }
        }
    }

    @Throws(IOException::class)
    fun postRequest(request: y_2): HttpResponse {
        val def = payload as TransportBackend
        val url = request.q as URL
        val tag = a_2.s0("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(def.readTimeout)
        connection.setDoOutput(true)
        // Redirects are not followed here, so 301, 302 and 307 reach the caller along with the
        // Location URL.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")

        // The API key header is sent only when the request carries a non-null key.
        val apiKey = request.s as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            connection.outputStream.use { openConnection ->
                GZIPOutputStream(openConnection).use { stream ->
                    val dataEncoder: ValueHolder = def.dataEncoder
                    val requestBody = request.r as BatchedLogRequest
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(stream))
                    val encoderConfig = dataEncoder.value as EncoderConfig
                    val jsonEncoder = JsonEncoder(
                        bufferedWriter,
                        encoderConfig.objectEncoders,
                        encoderConfig.valueEncoders,
                        encoderConfig.fallbackEncoder,
                        encoderConfig.ignoreNullValues,
                    )
                    jsonEncoder.add(requestBody)
                    jsonEncoder.close()
                    // The BufferedWriter is flushed so its buffered characters reach the gzip
                    // stream before use closes and finishes that stream.
                    jsonEncoder.writer.flush()
                }
            }
        } catch (e2: ConnectException) {
            a_2.m0("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return HttpResponse(500, null, 0L)
        } catch (e2: UnknownHostException) {
            a_2.m0("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            a_2.m0("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            a_2.m0("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // The response code is read only after the body has been fully written and its streams
        // closed.
        val responseCode = connection.getResponseCode()
        val statusTag = a_2.s0("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        a_2.k0("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        a_2.k0("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Any non-redirect code other than 200 is returned with no body parsed and a wait of 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            return connection.getInputStream().use { inputStream ->
                val inputStream2: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                inputStream2.use { stream ->
                    val nextRequestWaitMillis = LogResponse.parse(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                    HttpResponse(responseCode, null, nextRequestWaitMillis)
                }
            }
        }
        // For a redirect, the Location header becomes the URL in the response, and the wait is 0.
        val field = connection.getHeaderField("Location")
        return HttpResponse(responseCode, URL(field), 0L)
    }

    fun commitContent(inputContentInfo: ValueHolder, flags: Int, opts: Bundle?): Boolean {
        var opts = opts
        val callback = payload as ReceiveContentEditText
        val sdkInt = Build.VERSION.SDK_INT
        // The permission request and extras bundle apply only on SDK 25 or later with flag bit 1
        // set; otherwise opts passes through as given.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.value as ContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e
                )
                // A failed permission request is logged and reported as false before any content
                // is built.
                return false
            }
            val inputContentInfoCompatObj =
                (inputContentInfo.value as ContentInfoImpl).unwrap() as Parcelable
            if (opts == null) {
                opts = Bundle()
            } else {
                // A non-null opts is copied, so the caller's Bundle does not gain the content-info
                // entry.
                opts = Bundle(opts)
            }
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfoCompatObj
            )
        }
        val description = inputContentInfo.value as ContentInfoImpl
        val clip =
            ClipData(
                description.description, ClipData.Item(description.contentUri())
            )
        val builder: androidx.core.view.c_2
        // SDK 31 and later wraps the clip in ObjectWrapper with 2; older versions fill a d_2 with
        // the same clip and 2 through its q and r fields.
        if (sdkInt >= 31) {
            builder = ObjectWrapper(clip, 2)
        } else {
            val compatBuilder = androidx.core.view.d_2()
            builder = compatBuilder
            compatBuilder.q = clip
            compatBuilder.r = 2
        }
        builder.n(description.linkUri())
        builder.setExtras(opts)
        // The commit counts as handled only when U_2.k returns null.
        return U_2.k(callback, builder.build()) == null
    }

    /**
     * The args array is ignored; the ClickHandler runs and Unit is returned.
     */
    override fun invoke(args: Array<Any?>): Any? {
        val handler = payload as ClickHandler
        handler.invoke()
        return Unit
    }

    override fun onReady(isGooglePayReady: Boolean) {
        val fragment = payload as GooglePayPaymentMethodLauncherFragment
        // The readiness flag is passed, together with the fragment, to the fragment class's static
        // q.
        GooglePayPaymentMethodLauncherFragment.q(fragment, isGooglePayReady)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        val permissionsRequester = payload as PermissionsRequester
        // Only request code 13 is handled; any other code returns false without touching the
        // requester.
        if (requestCode == 13) {
            // All queue and promise work happens under the requester's monitor, so pendingPromise
            // and pendingRequests are read and changed together.
            synchronized(permissionsRequester) {
                // requireNotNull throws IllegalArgumentException if a result arrives while no
                // promise is pending.
                val promise: PermissionPromise = requireNotNull(permissionsRequester.pendingPromise)
                promise.resolve(
                    permissionsRequester.buildResult(
                        permissions,
                        grantResults
                    )
                )
                permissionsRequester.pendingPromise = null
                val nextRequest = permissionsRequester.pendingRequests.poll() as Pair<*, *>?
                if (nextRequest != null) {
                    val mHost = permissionsRequester.moduleHost
                    val pendingActivity: Activity? = if (mHost != null) mHost.reactContext.currentActivity else null
                    val host = pendingActivity as? PermissionAwareActivity
                    // When a PermissionAwareActivity is available, the next queued request becomes
                    // the pending one and is issued with code 13 and a new dispatcher, so its
                    // result re-enters this method; false is returned in that case.
                    if (host != null) {
                        permissionsRequester.pendingPromise = nextRequest.second as PermissionPromise
                        host.requestPermissions(
                            nextRequest.first as Array<String>,
                            13,
                            TaskDispatcher(21, permissionsRequester)
                        )
                        return false
                    }
                    // Without such an activity, the polled request and every request still queued
                    // are resolved as denied, with -1 for each permission. Example: a polled
                    // request for 2 permissions and one queued request for 3 resolve with [-1,-1]
                    // and [-1,-1,-1], and the queue is then cleared.
                    val nextPromise = nextRequest.second as PermissionPromise
                    val requested = nextRequest.first as Array<String>
                    val deniedResults = IntArray(requested.size)
                    for (i in deniedResults.indices) {
                        deniedResults[i] = -1
                    }
                    nextPromise.resolve(permissionsRequester.buildResult(requested, deniedResults))
                    for (pendingRequest in permissionsRequester.pendingRequests as LinkedList<Pair<*, *>>) {
                        val pendingPromise = pendingRequest.second as PermissionPromise
                        val pendingPermissions = pendingRequest.first as Array<String>
                        val pendingGrantResults = IntArray(pendingPermissions.size)
                        for (i2 in pendingGrantResults.indices) {
                            pendingGrantResults[i2] = -1
                        }
                        pendingPromise.resolve(
                            permissionsRequester.buildResult(
                                pendingPermissions,
                                pendingGrantResults
                            )
                        )
                    }
                    permissionsRequester.pendingRequests.clear()
                }
                // true is returned when the queue was empty or was drained without issuing a new
                // request.
                return true
            }
        }
        return false
    }

    override fun onComplete(task: Task<*>) {
        // The completed task itself is not read; only kind decides the action.
        when (kind) {
            17 -> {
                val intent = payload as Intent
                IntentCompleter.complete(intent)
            }

            18 -> {
                val reply = payload as PendingReply
                reply.completion.setResult(null)
            }

            else -> {
                val exitSignalPollTask = payload as ScheduledFuture<*>
                // cancel(false) stops the scheduled poll without interrupting it if it is already
                // running.
                exitSignalPollTask.cancel(false)
            }
        }
    }

    /**
     * Every call throws IllegalArgumentException whose message names the payload class.
     */
    override fun create(): Any? {
        val type = payload as Class<*>
        throw IllegalArgumentException(StringHelper.concat("Cannot allocate ", type))
    }

    override fun get(): String? {
        when (kind) {
            22 -> {
                // Kind 22 returns its payload string as is.
                return payload as String
            }

            else -> {
                val detector = payload as NetworkTypeDetector
                val activeNetworkInfo: NetworkInfo? =
                    (detector.connectivityManager as ConnectivityManager).activeNetworkInfo
                val value: String?
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    val type = activeNetworkInfo.type
                    val networkType: NetworkType
                    if (type != 0) {
                        // Type 1 maps to WiFi, and any type other than 0 or 1 maps to Unknown.
                        networkType = if (type != 1) NetworkType.Unknown else NetworkType.WiFi
                    } else {
                        // Mobile connection: classify by the radio subtype
                        networkType = when (activeNetworkInfo.subtype) {
                            // Example: type 0 with subtype 13 gives Mobile4G, and subtype 20 gives
                            // Mobile5G; any subtype not listed gives Unknown.
                            1, 2, 4, 7, 11, 16 -> NetworkType.Mobile2G
                            3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> NetworkType.Mobile3G
                            13, 18, 19 -> NetworkType.Mobile4G
                            20 -> NetworkType.Mobile5G
                            else -> NetworkType.Unknown
                        }
                    }
                    value = networkType.value
                } else {
                    value = null
                }
                return value
            }
        }
    }

    override fun invoke(): Any? {
        val provider = payload as LazyProvider
        // The provider's source is invoked on every call, and its result is passed with 6 to
        // ResultFactory.create.
        return ResultFactory.create(6, provider.source.invoke())
    }
}
