/*
 * Runs one of many small actions against a single captured target, chosen by an integer kind, so
 * that one class can stand in for many zero-argument lambdas. Each branch casts target to the type
 * it expects, so a kind paired with the wrong target fails with a ClassCastException. Branches
 * that only cause side effects return Unit; the others return the value they read or build.
 */
package app.flow.bridge

import android.app.Application
import android.content.Context
import android.util.Log
import builders.HeaderMapBuilder
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.stripe.android.PaymentConfiguration
import com.stripe.android.challenge.PassiveChallengeActivity
import com.stripe.android.view.CardNumberEditText
import debuginfo.DebugInfoProvider
import dispatch.ListenerHolder
import encoding.DebugEncoder
import events.EventSink
import events.PaymentEvents
import selmenix.ViewModelFactory
import integrity.ClientHolder
import java.io.IOException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import layout.ItemSpacing
import model.DebugInfo
import network.UrlResolver
import requests.ApiRequests
import state.ContentStore
import app.net.SwitchedThunk
import units.SpacingValue
import webauth.ViewBindingHolder
import webauth.WebAuthRequest
import webauth.WebAuthState

/**
 * Supplier whose result is selected by [kind] and computed from [target].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class TaggedSupplier(
    val kind: Int,
    val target: Any
) : () -> Any? {

    /**
     * Any kind not listed, including negative values and values above 17, falls to the last
     * branch, which treats target as an Iterable.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as StateFlow<*>).value
        1 -> (target as PassiveChallengeActivity).q
        2 -> { (target as ViewBindingHolder).viewBinding.focusTarget.requestFocus(); Unit }
        3 -> (target as CardNumberEditText).b0
        4 -> {
            val ctx = (target as ViewModelFactory).context as Context
            // Returns the publishable key of the PaymentConfiguration obtained for the factory's
            // context.
            PaymentConfiguration.getInstance(ctx).publishableKey
        }
        5 -> {
            val ws = target as WebAuthState
            // Sets the finished flag and returns Unit, not the state.
            ws.finished = true
            Unit
        }
        6 -> {
            val wr = target as WebAuthRequest
            val headersBuilder = HeaderMapBuilder()
            val referer = wr.config.referer
            // A Referer header is put only when the configured referer is non-null.
            if (referer != null) headersBuilder.put("Referer", referer)
            val headers = headersBuilder.build()
            ApiRequests.create(UrlResolver().resolve(app.parcel.Y_2.f), headers)
        }
        7 -> {
            val app = (target as ClientHolder).args.application as Application
            // Each call creates a new standard integrity manager for the holder's application,
            // because nothing here caches it.
            IntegrityManagerFactory.createStandard(app)
        }
        8 -> {
            val serializer = target as PolymorphicSerializer<*>
            val desc = buildSerialDescriptor(
                serialName = "kotlinx.serialization.Polymorphic",
                kind = PolymorphicKind.OPEN
            ) { }
            vk.b_2(desc, serializer.baseClass)
        }
        9 -> {
            (target as ListenerHolder).listeners.forEach { it.dispatch() }
            Unit
        }
        10 -> {
            val descriptor = target as vk.h_2
            xk.O_2.f(descriptor, descriptor.k)
        }
        11 -> (target as ContentStore).load()
        12 -> { (target as SwitchedThunk).invoke(); Unit }
        13 -> { (target as EventSink).send(PaymentEvents); Unit }
        14 -> {
            val ctx = (target as DebugInfoProvider).context
            try {
                val serializer = ListSerializer(xk.b0_2.a)
                val packageInfo = DebugInfoProvider.packageInfo(ctx.packageName, ctx.packageCodePath)
                DebugEncoder.json.encodeToString(serializer, packageInfo)
            } catch (e: IOException) {
                Log.d("JSDI", "Cannot build debugInfo")
                "[]"
            }
        }
        15 -> {
            val debugInfo = target as DebugInfo
            val serializer = DebugInfo.serializer()
            DebugEncoder.json.encodeToString(serializer, debugInfo)
        }
        // Spacing is 8f when items has at least one element and 0f otherwise, so three items give
        // SpacingValue(8f) and none give SpacingValue(0f).
        16 -> SpacingValue(if ((target as ItemSpacing).items.count() > 0) 8f else 0f)
        // Kind 17 iterates an array, and the default branch iterates any Iterable.
        17 -> (target as Array<*>).iterator()
        else -> (target as Iterable<*>).iterator()
    }
}
