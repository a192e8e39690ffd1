/*
 * Gathers unrelated static helpers on one companion: tracing wrappers that call android.os.Trace
 * directly or through cached reflection, converters between JSON and bridge maps and arrays that
 * recurse into each other, a TLS handshake builder, packed text ranges, and many composable
 * screens. The composables share one shape: open a restart group, fold each argument's change
 * check into a dirty bit set, skip when nothing changed, otherwise emit content and cache objects
 * through rememberedValue, then give the restart scope a block built from the same arguments. The
 * error screens a, g, h, i, n, o and r only build strings and button pairs and hand them to e for
 * layout. Mutable companion fields hold reflected methods, the trace tag, a native-library flag
 * and a built icon, so that state is shared by the whole process.
 */
package com.facebook.imagepipeline.nativecode

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.FoodDeliverySingleAppBySushCode.app.R
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import composables.ComposableLambda
import composables.ComposableLambdas
import functions.Action
import functions.ImageCallback
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.SpacedArrangement
import layout.VerticalArrangement
import material.TextComposable
import nodeupdates.CompositeKeyUpdater
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import reflection.FunctionRef
import reflection.PropertyRef
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerSentinels
import runtime.DerivedState
import runtime.Effects
import runtime.MutableState
import runtime.ScopeHolder
import runtime.SnapshotReferences
import runtime.State
import runtime.StructuralPolicy
import sharedhelpers.StringResources
import ui.Alignment
import ui.Alignments
import ui.ComposedModifiers
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierCompanion
import ui.VerticalAlignment
import uinode.NodeFactories

/**
 * Abstract base whose instance side is only the overridable no-op W and the abstract Z; all other
 * behavior lives in the companion and needs no instance.
 */
abstract class b_2 {

  open fun W(context: Context?, glide: com.bumptech.glide.b_2?, registry: com.bumptech.glide.i_2?) {}

  abstract fun Z()

  companion object {
    // Becomes true after E has loaded the native library; it is read and written only inside E's
    // lock on b_2::class.java, so the load runs at most once per process.
    @JvmField var a: Boolean = false
    // Cache for the icon J builds; null until J's first call, after which J returns this same
    // instance.
    @JvmField var b: vectors.ImageVector? = null
    @JvmField var c: pipeline.PipelineConfig? = null
    // Trace tag read by P through reflection on releases before API 29; C and s pass it to the
    // reflected async calls, so until P has run on such a release they pass 0.
    @JvmField var d: Long = 0L
    // Reflected Trace.isTagEnabled, looked up by P; it is assigned only after d has been read, so
    // a non-null value also means d holds the tag.
    @JvmField var e: Method? = null
    // Reflected Trace.asyncTraceBegin, looked up on the first pre-29 call of s and reused
    // afterwards.
    @JvmField var f: Method? = null
    // Reflected Trace.asyncTraceEnd, looked up on the first pre-29 call of C and reused
    // afterwards.
    @JvmField var g: Method? = null
    @JvmField var h: Method? = null

    // Builds a telemetry Resource by copying the default resource's attributes, writing the
    // service-name attribute when its key exists and is non-empty, and then adding each map entry
    // as a string attribute. Entries with a null key or a null value are skipped; non-null keys
    // and values must be Strings, because the casts fail on any other type. The default resource's
    // schema URL is carried over unchanged into the result.
    @JvmStatic
    fun A(attributes: Map<*, *>): telemetry.Resource {
      val defaultResource = telemetry.Resource.defaultResource
      val builder = attributebuilders.AttributesBuilder(2)
      builder.putAll(defaultResource.attributes)
      val schemaUrl = defaultResource.schemaUrl
      val serviceName = telemetryattributes.ServiceAttributes.serviceName
      // The service name is written before the caller's entries, so an entry using the same key is
      // added after it.
      if (serviceName != null && !serviceName.key.isEmpty()) {
        builder.putAttribute(serviceName, "OneSignalDeviceSDK")
      }
      for (entry in attributes.entries) {
        val key = entry.key as String?
        val value = entry.value as String?
        if (key != null && value != null) {
          builder.putString(key, value)
        }
      }
      return telemetry.Resource.create(builder.build(), schemaUrl)
    }

    // Returns a font family resolver whose loader wraps the context and whose weight interceptor
    // receives an adjustment read from the context on API 31 and later; older releases use an
    // adjustment of 0.
    @JvmStatic
    fun B(context: Context): fonts.FontFamilyResolverImpl {
      val loader = fontloading.ContextHolder(context, 2)
      val adjustment = if (Build.VERSION.SDK_INT >= 31) fonts.ColorResolver.instance.adjustment(context) else 0
      val interceptor = fonts.FontWeightInterceptor(adjustment)
      return fonts.FontFamilyResolverImpl(loader, interceptor)
    }

    // Ends an async trace section for cookie, with the name capped by Y. API 29 and later call
    // TraceApi29 directly; older releases look up Trace.asyncTraceEnd(long, String, int) once,
    // cache it in g and invoke it with the tag in d. Reflection errors go to N, which rethrows
    // failures raised inside the invoked method and only logs the rest. Cookie and name must match
    // the ones given to s for the section to pair up.
    @JvmStatic
    fun C(cookie: Int, sectionName: String) {
      if (Build.VERSION.SDK_INT >= 29) {
        tracing.TraceApi29.endAsyncSection(cookie, Y(sectionName))
        return
      }
      val name = Y(sectionName)
      try {
        if (g == null) {
          g = Trace::class.java.getMethod(
            "asyncTraceEnd", Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType)
        }
        // The receiver is null because asyncTraceEnd is static; the tag argument is whatever P
        // last stored in d.
        g!!.invoke(null, d, name, cookie)
      } catch (ex: Exception) {
        N("asyncTraceEnd", ex)
      }
    }

    // Ends the innermost section opened by t on the calling thread, so calls must nest with t on
    // that thread.
    @JvmStatic
    fun D() {
      Trace.endSection()
    }

    // Loads the native image transcoder library once per process. The test of a and its update
    // both happen under the class lock, so concurrent callers cannot load it twice; if loadLibrary
    // throws, a stays false and a later call tries again.
    @JvmStatic
    fun E() {
      synchronized(b_2::class.java) {
        if (!a) {
          loading.LoaderSupport.loadLibrary("native-imagetranscoder")
          a = true
        }
      }
    }

    // Turns an SSLSession into a Handshake of TLS version, cipher suite, local certificates and a
    // provider over the peer certificates. A null cipher suite or null protocol throws
    // IllegalStateException, while the two null-cipher suite names and the protocol NONE throw
    // IOException. An unverified peer gives an empty peer list instead of an error, and absent
    // local certificates also become an empty list.
    @Throws(IOException::class)
    @JvmStatic
    fun F(session: SSLSession): tls.Handshake {
      val empty = emptyList<Certificate>()
      val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
      // Both names describe a session with no negotiated cipher, which cannot produce a usable
      // handshake, so they are rejected before the suite lookup.
      if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == $cipherSuite")
      }
      val suite = tls.CipherSuite.lookup.forJavaName(cipherSuite)
      val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
      if ("NONE" == protocol) {
        throw IOException("tlsVersion == NONE")
      }
      val tlsVersion = tlsversions.TlsVersionParser.forJavaName(protocol)
      val peerCertificates: List<Certificate> =
        try {
          val certificates = session.peerCertificates
          if (certificates != null) httputil.ImmutableLists.immutableListOf(*certificates) else empty
        } catch (ignored: SSLPeerUnverifiedException) {
          empty
        }
      val localCertificates = session.localCertificates
      return tls.Handshake(
        tlsVersion,
        suite,
        if (localCertificates != null) httputil.ImmutableLists.immutableListOf(*localCertificates) else empty,
        tls.CertificateChainProvider(1, peerCertificates),
      )
    }

    // Returns element itself when its key equals key and null otherwise, treating the single
    // element as a context that holds only itself.
    @JvmStatic
    fun G(element: coroutines.ContextElement, key: coroutines.CoroutineContextKey): coroutines.ContextElement? {
      if (element.getKey() == key) {
        return element
      }
      return null
    }

    // Wraps the view's autofill id on API 26 and later; older releases return null without
    // touching the view, so callers must handle null.
    @JvmStatic
    fun H(view: View?): autofill.AutofillIdWrapper? {
      if (Build.VERSION.SDK_INT >= 26) {
        val id = autofill.AutofillApi26.getAutofillId(view)
        val wrapper = autofill.AutofillIdWrapper()
        wrapper.id = id
        return wrapper
      }
      return null
    }

    // Follows WrappedDescriptor.original links until it reaches a ContextDescriptor and returns
    // its kClass; any other descriptor type ends the search with null. Recursion depth equals the
    // number of nested wrappers.
    @JvmStatic
    fun I(descriptor: serialization.SerialDescriptor): reflection.ClassRef? {
      if (descriptor is serialization.ContextDescriptor) {
        return descriptor.kClass
      }
      if (descriptor is serializationinternal.WrappedDescriptor) {
        return I(descriptor.original)
      }
      return null
    }

    // Returns the filled check icon, building it on the first call and storing it in b. The icon
    // is one closed path of absolute and relative line segments filled with solid black; every
    // later call returns the same ImageVector instance without rebuilding it.
    @JvmStatic
    fun J(): vectors.ImageVector {
      val cached = b
      if (cached != null) {
        return cached
      }
      val builder = vectors.ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
      @Suppress("UNUSED_VARIABLE") val fillType = vectors.VectorDefaults.defaultFillType
      val fill = graphics.SolidColor(graphics.ColorValue.black)
      val path = ArrayList<Any>(32)
      path.add(vectors.MoveTo(9.0f, 16.17f))
      path.add(vectors.LineTo(4.83f, 12.0f))
      path.add(vectors.RelativeLineTo(-1.42f, 1.41f))
      path.add(vectors.LineTo(9.0f, 19.0f))
      path.add(vectors.LineTo(21.0f, 7.0f))
      path.add(vectors.RelativeLineTo(-1.41f, -1.41f))
      path.add(vectors.PathClose.instance)
      vectors.ImageVectorBuilder.addPath(builder, path, fill)
      val icon = builder.build()
      b = icon
      return icon
    }

    // Extracts a ColorStateList from a drawable: a ColorDrawable yields a single-color list of its
    // color, a ColorStateListDrawable on API 29 and later yields its own list, and anything else,
    // including null or that drawable on an older release, yields null.
    @JvmStatic
    fun K(drawable: Drawable?): ColorStateList? {
      if (drawable is ColorDrawable) {
        return ColorStateList.valueOf(drawable.color)
      }
      if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
        return drawable.colorStateList
      }
      return null
    }

    // Returns readable text for an id. Ids at or below 16777215 are returned as decimal text
    // without any lookup, so 42 gives "42"; larger ids go through Resources.getResourceName, and
    // an id with no matching resource also falls back to its decimal text.
    @JvmStatic
    fun L(context: Context, id: Int): String {
      if (id <= 16777215) {
        return id.toString()
      }
      val resourceName =
        try {
          context.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
          id.toString()
        }
      return resourceName
    }

    // Builds a lazy sequence seeded with destination and stepped by NavLambdas.parentOf; nothing
    // beyond the seed is evaluated until the sequence is iterated.
    @JvmStatic
    fun M(destination: navigation.NavDestination): sequences.LazySequence {
      return sequences.SequenceFactories.generate(destination, navigation.NavLambdas.parentOf)
    }

    // Handles a failed reflective trace call. An InvocationTargetException means the traced method
    // itself threw, so its cause is rethrown as is when it is a RuntimeException and wrapped in a
    // new RuntimeException otherwise. Any other exception, such as a missing method or field, is
    // only logged at verbose level under the Trace tag, which lets the callers carry on.
    @JvmStatic
    fun N(methodName: String, e: Exception) {
      if (e is InvocationTargetException) {
        val cause = e.cause
        if (cause is RuntimeException) {
          throw cause
        }
        throw RuntimeException(cause)
      }
      Log.v("Trace", "Unable to call $methodName via reflection", e)
    }

    // Decides recursively whether a callable belongs to the special built-in member set. Its short
    // name must be listed first. It then qualifies directly when its fully qualified name is
    // listed and it has no value parameters; otherwise it qualifies only when it comes from Java
    // or built-ins and at least one overridden descriptor passes this same test. A descriptor with
    // no overridden descriptors returns false, which ends the recursion.
    @JvmStatic
    fun O(callableMemberDescriptor: descriptors.CallableMemberDescriptor): Boolean {
      if (builtinnames.SpecialBuiltinMembers.shortNames.contains(callableMemberDescriptor.getName())) {
        @Suppress("UNCHECKED_CAST")
        val fqNames = builtinnames.SpecialBuiltinMembers.fqNames as Iterable<Any?>
        if (descriptorutils.DescriptorFqNames.fqNameOrNull(callableMemberDescriptor) !in fqNames ||
          !callableMemberDescriptor.valueParameters().isEmpty()
        ) {
          if (!javadescriptors.JavaDescriptorChecks.isFromJavaOrBuiltins(callableMemberDescriptor)) {
            return false
          }
          val overridden: Collection<*> = callableMemberDescriptor.overriddenDescriptors()
          if (overridden.isEmpty()) {
            return false
          }
          // true as soon as one overridden descriptor qualifies
          for (descriptor in overridden) {
            if (O(descriptor as descriptors.CallableMemberDescriptor)) {
              return true
            }
          }
          return false
        }
        return true
      }
      return false
    }

    // Reports whether app tracing is enabled. API 29 and later ask TraceApi29; older releases read
    // Trace.TRACE_TAG_APP into d and look up isTagEnabled(long) once, caching both for later
    // calls. Failures return false, except an exception thrown inside isTagEnabled itself, which N
    // rethrows. Because d is loaded only here, calling P before s or C on an older release is what
    // gives them the real tag.
    @JvmStatic
    fun P(): Boolean {
      if (Build.VERSION.SDK_INT >= 29) {
        return tracing.TraceApi29.isEnabled()
      }
      try {
        if (e == null) {
          // TRACE_TAG_APP is a static field, so it is read with a null receiver.
          d = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
          e = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        return e!!.invoke(null, d) as Boolean
      } catch (ex: Exception) {
        N("isTagEnabled", ex)
        return false
      }
    }

    // Converts a JSONArray into a bridge array element by element. Float and Double values become
    // doubles, other Numbers become ints through getInt, Strings are copied, nested objects and
    // arrays recurse through R and Q, and JSONObject.NULL becomes an explicit null. A
    // JSONException stops the loop and the elements converted so far are returned.
    @JvmStatic
    fun Q(array: JSONArray): WritableNativeArray {
      val result = WritableNativeArray()
      try {
        for (i in 0 until array.length()) {
          val value = array[i]
          // Must stay before the general Number test: both types are Numbers, so with the order
          // swapped 1.5 would go through getInt and be stored as 1.
          if (value is Float || value is Double) {
            result.pushDouble(array.getDouble(i))
          } else if (value is Number) {
            result.pushInt(array.getInt(i))
          } else if (value is String) {
            result.pushString(array.getString(i))
          } else if (value is JSONObject) {
            result.pushMap(R(array.getJSONObject(i)))
          } else if (value is JSONArray) {
            result.pushArray(Q(array.getJSONArray(i)))
          } else if (value === JSONObject.NULL) {
            result.pushNull()
          }
        }
      } catch (ignored: JSONException) {
      }
      return result
    }

    // Mirrors Q for objects: each key is copied into a bridge map under the same type rules,
    // recursing through R and Q for nested values. Keys are visited in the order keys() yields
    // them; a JSONException ends the loop and returns the entries put so far.
    @JvmStatic
    fun R(obj: JSONObject): WritableNativeMap {
      val map = WritableNativeMap()
      try {
        val iterator = obj.keys()
        while (iterator.hasNext()) {
          val key = iterator.next()
          val value = obj[key]
          // Same ordering rule as in Q: floating values are matched before the general Number case
          // so fractions are not truncated by getInt.
          if (value is Float || value is Double) {
            map.putDouble(key, obj.getDouble(key))
          } else if (value is Number) {
            map.putInt(key, obj.getInt(key))
          } else if (value is String) {
            map.putString(key, obj.getString(key))
          } else if (value is JSONObject) {
            map.putMap(key, R(obj.getJSONObject(key)))
          } else if (value is JSONArray) {
            map.putArray(key, Q(obj.getJSONArray(key)))
          } else if (value === JSONObject.NULL) {
            map.putNull(key)
          }
        }
      } catch (ignored: JSONException) {
      }
      return map
    }

    // Returns the empty context when element's key equals key, since that removes the only entry,
    // and element unchanged otherwise.
    @JvmStatic
    fun S(element: coroutines.ContextElement, key: coroutines.CoroutineContextKey): coroutines.CoroutineContext {
      return if (element.getKey() == key) coroutines.EmptyContext.instance else element
    }

    // Combines element with context. An empty context returns element directly; otherwise context
    // is folded starting from element with FoldLambda, and the fold result is returned as the
    // combined context.
    @JvmStatic
    fun T(element: coroutines.ContextElement, context: coroutines.CoroutineContext): coroutines.CoroutineContext {
      if (context === coroutines.EmptyContext.instance) {
        return element
      }
      return context.fold(element, sheetviewmodels.FoldLambda(2, 0.toByte())) as coroutines.CoroutineContext
    }

    // Converts a bridge array to a JSONArray, reading every number with getDouble and recursing
    // through V and U for nested maps and arrays, whose getMap and getArray results are asserted
    // non-null. It is declared to throw JSONException, which JSONArray.put raises for non-finite
    // doubles, and it does not catch it.
    @Throws(JSONException::class)
    @JvmStatic
    fun U(array: ReadableArray): JSONArray {
      val result = JSONArray()
      for (i in 0 until array.size()) {
        when (array.getType(i)) {
          ReadableType.Boolean -> result.put(array.getBoolean(i))
          ReadableType.Number -> result.put(array.getDouble(i))
          ReadableType.String -> result.put(array.getString(i))
          ReadableType.Map -> result.put(V(array.getMap(i)!!))
          ReadableType.Array -> result.put(U(array.getArray(i)!!))
          else -> {}
        }
      }
      return result
    }

    // Converts a bridge map to a JSONObject, storing nulls as JSONObject.NULL, numbers through
    // getDouble, and nested maps and arrays through V and U. Unlike U it catches JSONException,
    // including one thrown by a nested U call, so a failure leaves the keys written before it and
    // returns that partial object.
    @JvmStatic
    fun V(map: ReadableMap): JSONObject {
      val result = JSONObject()
      try {
        val iterator = map.keySetIterator()
        while (iterator.hasNextKey()) {
          val key = iterator.nextKey()
          when (map.getType(key)) {
            ReadableType.Null -> result.put(key, JSONObject.NULL)
            ReadableType.Boolean -> result.put(key, map.getBoolean(key))
            ReadableType.Number -> result.put(key, map.getDouble(key))
            ReadableType.String -> result.put(key, map.getString(key))
            ReadableType.Map -> result.put(key, V(map.getMap(key)!!))
            ReadableType.Array -> result.put(key, U(map.getArray(key)!!))
            else -> {}
          }
        }
      } catch (ignored: JSONException) {
      }
      return result
    }

    // Maps an error into the attestation error type where it applies. An ApiRequestException whose
    // error code is link_failed_to_attest_request becomes an AttestationException with reason
    // BACKEND_VERDICT_FAILED, carrying the API error's message when present and a generic default
    // otherwise. An AttestationFailure is wrapped with its own reason and message, again falling
    // back to the default. Any other throwable is returned unchanged, and pane is attached only to
    // the wrapped results.
    @JvmStatic
    fun X(error: Throwable, pane: financialpanes.ScreenPane?): Throwable {
      var result = error
      var message = "An unknown error occurred"
      if (error is apierrors.ApiRequestException) {
        val apiException: apierrors.StripeException = error
        val stripeError = apiException.stripeError
        // The safe call makes a null stripeError compare unequal, so such an exception falls
        // through to the later checks.
        if ((stripeError?.code) == "link_failed_to_attest_request") {
          val reason = attestation.AttestationFailureReason.BACKEND_VERDICT_FAILED
          if (stripeError != null) {
            val errorMessage = stripeError.message
            if (errorMessage != null) {
              message = errorMessage
            }
          }
          return attestationerrors.AttestationException(reason, pane, message, apiException)
        }
      }
      if (result is attestation.AttestationFailure) {
        val failure = result
        val reason = failure.reason
        val failureMessage = result.message
        result = attestationerrors.AttestationException(reason, pane, failureMessage ?: message, failure)
      }
      return result
    }

    // Caps a trace section name at 127 characters: a 130-character name comes back as its first
    // 127, while names of 127 or fewer are returned as given.
    @JvmStatic
    fun Y(name: String): String {
      if (name.length <= 127) {
        return name
      }
      return name.substring(0, 127)
    }

    // Error screen for a failed linked-account attach. Select-another-bank is always the primary
    // button; the manual-entry description and a manual-entry secondary button are used only when
    // the exception allows manual entry. Everything is passed to e, and when no argument changed
    // and the composer is skipping the whole body is skipped.
    @JvmStatic
    fun a(
      exception: errors.AttachLinkedPaymentAccountException,
      onSelectAnotherBank: Action,
      onEnterDetailsManually: Action,
      composer: Composer,
      changed: Int,
    ) {
      val allowManualEntry = exception.allowManualEntry
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(1714910993)
      // Each argument contributes one of two flags, 4 or 2, 32 or 16, 256 or 128, for changed or
      // unchanged. With all three unchanged and changed 0, the OR is 2|16|128 = 146, which masks
      // with 0x93 to 146, so the body is skipped; if only the exception changed, the value is 148,
      // which masks to 144 and forces recomposition.
      if (((((if (composerImpl.changed(exception)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onSelectAnotherBank)) 32 else 16) or
            (if (composerImpl.changedInstance(onEnterDetailsManually)) 256 else 128)) and 0x93) == 146) &&
        composerImpl.getSkipping()
      ) {
        composerImpl.skipToGroupEnd()
      } else {
        val icon = ComposableLambdas.rememberLambda(-1439106829, errorvisuals.ErrorIconLambda(5, exception), composerImpl)
        val title = StringResources.stringResource(composerImpl, R.string.stripe_attachlinkedpaymentaccount_error_title)
        val descriptionId: Int
        if (allowManualEntry) {
          descriptionId = R.string.stripe_attachlinkedpaymentaccount_error_desc_manual_entry
        } else {
          if (allowManualEntry) {
            throw whenbranches.NoBranchMatchedException(0)
          }
          descriptionId = R.string.stripe_attachlinkedpaymentaccount_error_desc
        }
        val description = StringResources.stringResource(composerImpl, descriptionId)
        val primaryCta = Pair(StringResources.stringResource(composerImpl, R.string.stripe_error_cta_select_another_bank), onSelectAnotherBank)
        // The replace group wraps the conditional lookup, so when allowManualEntry flips the slots
        // inside are replaced rather than read as if the other branch had run.
        composerImpl.startReplaceGroup(1375135147)
        val secondaryCta =
          if (allowManualEntry) Pair(StringResources.stringResource(composerImpl, R.string.stripe_error_cta_manual_entry), onEnterDetailsManually)
          else null
        composerImpl.end(false)
        e(icon, title, description, primaryCta, secondaryCta, composerImpl, 6, 0)
      }
      // A null scope means there is nothing to restart; otherwise the block built from the same
      // arguments and changed value lets the runtime rerun only this function.
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = app.dispatch2.SwitchFunction(exception, onSelectAnotherBank, onEnterDetailsManually, changed, 5)
      }
    }

    // Formats template by replacing each %s in order with the next argument's string form, without
    // ever throwing on a bad argument. Arguments left after the last %s are appended in square
    // brackets, and placeholders left after the last argument stay as literal %s. For example "%s
    // items" with arguments 3 and x gives "3 items [x]", and "%s and %s" with the single argument
    // 7 gives "7 and %s".
    @JvmStatic
    fun a0(template: String, vararg args: Any?): String {
      @Suppress("UNCHECKED_CAST")
      val values = args as Array<Any?>
      var argIndex = 0
      var index = 0
      var length = values.size
      // Replace every argument with a string that never throws
      while (true) {
        length = values.size
        if (index >= length) {
          break
        }
        val arg = values[index]
        val text: String
        // A null argument is printed as the word null rather than failing.
        if (arg == null) {
          text = "null"
        } else {
          text =
            try {
              arg.toString()
            } catch (ex: Exception) {
              val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
              Logger.getLogger("com.google.common.base.Strings")
                .logp(
                  Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                  "Exception during lenientFormat for $objectToString", ex)
              descriptors.TextBuilders.builderOf("<", objectToString, " threw ")
                .append(ex.javaClass.name).append(">").toString()
            }
        }
        values[index] = text
        index++
      }
      // Sizing hint of 16 characters per argument plus the template length; the builder still
      // grows if the output is longer.
      val builder = StringBuilder(length * 16 + template.length)
      var templateStart = 0
      var length1 = values.size
      while (true) {
        length1 = values.size
        if (argIndex >= length1) {
          break
        }
        // The search resumes two characters past the previous placeholder, so text between
        // placeholders is copied exactly once.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
          break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        argIndex++
        templateStart = placeholderStart + 2
      }
      // Copies whatever follows the last substituted placeholder, including any unmatched %s.
      builder.append(template, templateStart, template.length)
      // Arguments without a placeholder are appended in square brackets
      if (argIndex < length1) {
        builder.append(" [")
        builder.append(values[argIndex])
        var i = argIndex + 1
        while (i < values.size) {
          builder.append(", ")
          builder.append(values[i])
          i++
        }
        builder.append(']')
      }
      return builder.toString()
    }

    // Entry composable for the continue-or-cancel screen. It builds a view-model factory from the
    // activity-retained component and the back-stack entry's arguments, obtains the view model
    // from the current ViewModelStoreOwner, collects its state, remembers references to
    // handleContinue and handleCancel keyed on the view-model instance, and renders through c. It
    // throws IllegalStateException when no ViewModelStoreOwner has been provided.
    @JvmStatic
    fun b(backStackEntry: navigation.NavBackStackEntry, composer: Composer, changed: Int) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(1641380532)
      // When changed already carries bits in 6 the caller has reported the entry's state and
      // changedInstance is not asked; the result and 3 equals 2 only when the entry is known
      // unchanged, and only then, with the composer skipping, is the body skipped.
      if (((((if ((changed and 6) == 0) ((if (composerImpl.changedInstance(backStackEntry)) 4 else 2) or changed) else changed)) and 3) == 2) &&
        composerImpl.getSkipping()
      ) {
        composerImpl.skipToGroupEnd()
      } else {
        val parentComponent: app.injection.AppComponent =
          activityscope.ParentViewModels.parentViewModel(composerImpl, 1481344674, composerImpl).activityRetainedComponent
        @Suppress("UNUSED_VARIABLE")
        val pane: FinancialConnectionsSessionManifest.Pane? = continuescreen.ContinueCancelViewModel.pane
        val arguments = backStackEntry.arguments()
        val factoryBuilder = viewmodelinit.InitializerBuilder()
        val initializer = continuescreen.ViewModelInitializerLambda(parentComponent, arguments, 0)
        factoryBuilder.addInitializer(continuescreen.ContinueCancelViewModel::class, initializer)
        val factory: selmenix.ViewModelFactory = factoryBuilder.build()
        composerImpl.startReplaceableGroup(1729797275)
        val owner: androidx.lifecycle.u0_2 = viewmodelowners.LocalViewModelOwner.current(composerImpl)
          ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras: creationextras.CreationExtras =
          if (owner is androidx.lifecycle.n_2) owner.getDefaultViewModelCreationExtras()
          else creationextras.EmptyCreationExtras.instance
        val viewModel: androidx.lifecycle.o0_2 = composeutils.ComposeUtils.viewModel(
          continuescreen.ContinueCancelViewModel::class, owner, null, factory, extras, composerImpl)
        composerImpl.end(false)
        val financialViewModel = viewModel as financialui.FinancialViewModel
        composerImpl.end(false)
        val continueViewModel: financialui.FinancialViewModel = financialViewModel as continuescreen.ContinueCancelViewModel
        // The state is read through collectAsState, so every new emission recomposes this
        // function; the payload produced by the state may be null and c handles that.
        val payload = (flowstate.FlowStates.collectAsState(continueViewModel.stateFlow, composerImpl, 0).getValue()
          as continuescreen.ContinueCancelState).payload.invoke() as paymentcontent.ScreenPayload?
        composerImpl.startReplaceGroup(-264972885)
        // The reference is rebuilt only when the view-model instance changed or the slot is still
        // empty, so recompositions pass the same callback object and c can skip on its
        // changedInstance check.
        val continueChanged = composerImpl.changedInstance(continueViewModel)
        var onContinueValue = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        if (continueChanged || onContinueValue === empty) {
          val reference = sheetui.ViewModelFunctionReference(
            0, continueViewModel, continuescreen.ContinueCancelViewModel::class.java,
            "handleContinue", "handleContinue()V", 0, 0, 25)
          composerImpl.updateRememberedValue(reference)
          onContinueValue = reference
        }
        val continueRef = onContinueValue as FunctionRef
        composerImpl.end(false)
        val onContinue = continueRef as Action
        // Same caching rule as for the continue callback, held in its own group so the two
        // remembered references keep separate slots.
        composerImpl.startReplaceGroup(-264971415)
        val cancelChanged = composerImpl.changedInstance(continueViewModel)
        var onCancelValue = composerImpl.rememberedValue()
        if (cancelChanged || onCancelValue === empty) {
          val reference = sheetui.ViewModelFunctionReference(
            0, continueViewModel, continuescreen.ContinueCancelViewModel::class.java,
            "handleCancel", "handleCancel()V", 0, 0, 26)
          composerImpl.updateRememberedValue(reference)
          onCancelValue = reference
        }
        val cancelRef = onCancelValue as FunctionRef
        composerImpl.end(false)
        // Passing changed 0 adds no flags, so c compares every argument itself.
        c(payload, onContinue, cancelRef as Action, composerImpl, 0)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = continuescreen.RecomposeEntryLambda(backStackEntry, changed, 0)
      }
    }

    // Renders error content only when the payload carries content; a null payload or null content
    // renders nothing inside the group. The click handler is remembered with no keys, so the same
    // instance is passed on every recomposition.
    @JvmStatic
    fun c(payload: paymentcontent.ScreenPayload?, onContinue: Action?, onCancel: Action?, composer: Composer, changed: Int) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(139634609)
      val dirty = (if (composerImpl.changedInstance(payload)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(onContinue)) 32 else 16) or
        (if (composerImpl.changedInstance(onCancel)) 256 else 128)
      // 0x93 keeps bit 0 and one flag bit from each of the three slots; 146 means all three
      // reported unchanged.
      if ((dirty and 0x93) == 146 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
      } else if ((payload?.content) != null) {
        val content: unnamed.StripeError? = payload.content
        composerImpl.startReplaceGroup(-1157165463)
        var onClickValue = composerImpl.rememberedValue()
        if (onClickValue === ComposerSentinels.empty) {
          // Created on first composition only, because nothing else invalidates this slot.
          onClickValue = elements.ClickHandler(10)
          composerImpl.updateRememberedValue(onClickValue)
        }
        val onClick = onClickValue as Function1<*, *>
        composerImpl.end(false)
        // Shifting by 3 moves onContinue's flags from bits 4 to 6 into bits 7 to 9 and onCancel's
        // from bits 7 to 9 into bits 10 to 12, the slots errorContent uses for its third and
        // fourth arguments.
        val shifted = dirty shl 3
        errorcontent.ErrorComposables.errorContent(
          content, onClick, onContinue, onCancel, composerImpl, (shifted and 0x380) or 0x30 or (shifted and 0x1c00))
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = app.dispatch2.SwitchFunction(payload, onContinue, onCancel, changed, 4)
      }
    }

    // Composable for one form element: a column holding the element's field inside an error-aware
    // section and, below it, helper text whenever the helper flow has a value. Error and helper
    // text come from flows collected as state, so new values recompose this function. An error
    // with format arguments is formatted with them; one without, or whose formatting produced
    // null, falls back to the plain string resource.
    @JvmStatic
    fun d(
      enabled: Boolean,
      element: elements.FormElement,
      elementModel: app.ui.ElementModel?,
      modifier: Modifier?,
      composer: Composer,
      changed: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-263409033)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedBoolean(enabled)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(element)) 32 else 16)
      }
      // Bit 0x200 of changed chooses the comparison for the model: with it clear the value is
      // compared by equality through changed, with it set by identity through changedInstance.
      if ((changed and 0x180) == 0) {
        dirty = dirty or
          (if (if ((changed and 0x200) == 0) composerImpl.changed(elementModel) else composerImpl.changedInstance(elementModel)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
      }
      // 0x493 keeps bit 0 and one flag bit from each of the four slots; 1170 = 2 + 16 + 128 + 1024
      // is the pattern when all four are unchanged, so only then may the body be skipped.
      if ((dirty and 0x493) == 1170 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        val errorState = flowstate.FlowStates.collectAsState(element.section.controller.errorFlow(), composerImpl, 0)
        val helperTextState = flowstate.FlowStates.collectAsState(element.helperTextFlow, composerImpl, 0)
        val error = errorState.getValue() as app.ui.FormatArgs?
        composerImpl.startReplaceGroup(-505117108)
        var errorText: String? = null
        if (error != null) {
          val resId = error.resId
          val formatArgs = error.args
          // Both inner replace groups are opened in the same order on every pass, even when their
          // branch does nothing, which keeps the positions of later slots fixed.
          composerImpl.startReplaceGroup(-505116250)
          if (formatArgs != null) {
            // Arrays.copyOf hands the formatter a new array rather than the error's own argument
            // array.
            errorText = StringResources.formattedStringResource(resId, Arrays.copyOf(formatArgs, formatArgs.size), composerImpl)
          }
          composerImpl.end(false)
          composerImpl.startReplaceGroup(-505116680)
          if (errorText == null) {
            errorText = StringResources.stringResource(composerImpl, resId)
          }
          composerImpl.end(false)
        }
        composerImpl.end(false)
        // Column node emission: when inserting, a new layout node is created from the factory,
        // otherwise the existing node is reused; the measure policy, composition-local map and
        // modifier are then pushed into it.
        val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composerImpl, ModifierCompanion.instance)
        val constructor = NodeFactories.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(constructor)
        } else {
          composerImpl.useNode()
        }
        Effects.setValue(composerImpl, columnPolicy, NodeFactories.setMeasurePolicy)
        Effects.setValue(composerImpl, localMap, NodeFactories.setLocalMap)
        val setKeyHash = NodeFactories.setCompositeKeyHash
        // The compound key hash is written only when inserting or when the stored value differs,
        // so an unchanged node is not touched again on recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
          CompositeKeyUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Effects.setValue(composerImpl, materialized, NodeFactories.setModifier)
        android.support.v4.media.session.a_2.S(
          null, errorText, modifier, false,
          ComposableLambdas.rememberLambda(920625571, elements.ActionCallback(element, enabled, elementModel, 0), composerImpl),
          composerImpl, ((dirty shr 3) and 0x380) or 0x6006, 8)
        // Helper text is drawn only while the collected value is non-null; the surrounding replace
        // group keeps the slot layout stable when it appears or disappears.
        val helperText = helperTextState.getValue() as String?
        composerImpl.startReplaceGroup(-1061120660)
        if (helperText != null) {
          TextComposable.text(
            helperText, null, theme.ThemeColors.current(composerImpl).helperTextColor, 0L, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066)
        }
        composerImpl.end(false)
        // end(true) closes the node opened by startReusableNode after all its children were
        // emitted.
        composerImpl.end(true)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = app.payment.sheet.RenderBlock(enabled, element, elementModel, modifier, changed, 1)
      }
    }

    // Shared error screen layout. It puts the icon, title and content in a body lambda and the
    // primary and optional secondary buttons in a footer lambda, laid out by ScreenLayouts.layout
    // with SpacedArrangement(16). Bit 0x10 of defaults makes secondaryCta fall back to null. A
    // HideKeyboardEffect built for the current View is launched under a constant key.
    @JvmStatic
    fun e(
      icon: ComposableLambda?,
      title: String,
      content: String,
      primaryCta: Pair<*, *>?,
      secondaryCta: Pair<*, *>?,
      composer: Composer,
      changed: Int,
      defaults: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(1729518300)
      // The icon's slot is never compared here, so its bit comes only from changed; callers in
      // this file pass 6 or 24582, both of which set bit 1. With the unchanged flags 16, 128, 1024
      // and 8192 added, the value masks under 0x2493 to 9362 and the body may be skipped.
      var dirty = (if (composerImpl.changed(title)) 32 else 16) or changed or
        (if (composerImpl.changed(content)) 256 else 128) or
        (if (composerImpl.changed(primaryCta)) 2048 else 1024)
      val secondaryDefault = defaults and 0x10
      var secondary: Pair<*, *>?
      if (secondaryDefault != 0) {
        // With the default in use the secondary slot is marked settled with 0x6000 without asking
        // the composer, since the value used will be null.
        dirty = dirty or 0x6000
        secondary = secondaryCta
      } else if ((changed and 0x6000) == 0) {
        secondary = secondaryCta
        dirty = dirty or (if (composerImpl.changed(secondaryCta)) 16384 else 8192)
      } else {
        secondary = secondaryCta
      }
      if ((dirty and 0x2493) == 9362 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        if (secondaryDefault != 0) {
          // The default replaces the value only on a composing pass; on a skipped pass secondary
          // keeps the passed value, which is what the restart block captures.
          secondary = null
        }
        val view = composerImpl.consume(AndroidCompositionLocals_androidKt.f) as View?
        composerImpl.startReplaceGroup(-1418135344)
        // The effect object is rebuilt when the current View instance changes, so it always refers
        // to the View being shown.
        val viewChanged = composerImpl.changedInstance(view)
        var effectValue = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        if (viewChanged || effectValue === empty) {
          effectValue = errorscreens.HideKeyboardEffect(view, null)
          composerImpl.updateRememberedValue(effectValue)
        }
        val effect = effectValue as Function2<*, *, *>
        composerImpl.end(false)
        // The key is a constant, so the effect starts once when this group enters composition
        // rather than on each rebuild of the effect object.
        Effects.launchedEffect(composerImpl, effectkeys.DefaultContent.instance, effect)
        @Suppress("UNUSED_VARIABLE") val startArrangement = Arrangements.start
        val spacing = SpacedArrangement(16)
        val buttons = ComposableLambdas.rememberLambda(176489385, sheetui.ButtonsContent(secondary, 15, primaryCta), composerImpl)
        composerImpl.startReplaceGroup(-1418127973)
        // The body lambda is rebuilt when the title slot holds 32 or the content slot holds 256,
        // that is when either was reported changed, or on first composition.
        val textsChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1)
        var bodyValue = composerImpl.rememberedValue()
        if (textsChanged != 0 || bodyValue === empty) {
          bodyValue = dialogcontent.ErrorBodyLambda(icon, title, content)
          composerImpl.updateRememberedValue(bodyValue)
        }
        val body = bodyValue as Function1<*, *>
        composerImpl.end(false)
        elements.ScreenLayouts.layout(null, null, false, false, false, spacing, false, null, buttons, body, composerImpl, 100859904, 223)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = errorscreens.ErrorDialogRecompose(icon, title, content, primaryCta, secondary, changed, defaults, 0)
      }
    }

    // Header of the verification screen: a column holding the title in the title style and title
    // color from the theme locals, followed by the description formatted with the payload's masked
    // contact in the body style. The payload is dereferenced with !!, so a null payload throws at
    // the description step.
    @JvmStatic
    fun f(payload: verification.VerificationPayload?, composer: Composer, changed: Int) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(2107565545)
      if (((changed or (if (composerImpl.changedInstance(payload)) 4 else 2)) and 3) == 2 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        @Suppress("UNUSED_VARIABLE") val startArrangement = Arrangements.start
        // Children are stacked with SpacedArrangement(16) and aligned to the start edge.
        val columnPolicy = Columns.columnMeasurePolicy(SpacedArrangement(16), Alignments.start, composerImpl, 6)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composerImpl, ModifierCompanion.instance)
        val constructor = NodeFactories.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(constructor)
        } else {
          composerImpl.useNode()
        }
        Effects.setValue(composerImpl, columnPolicy, NodeFactories.setMeasurePolicy)
        Effects.setValue(composerImpl, localMap, NodeFactories.setLocalMap)
        val setKeyHash = NodeFactories.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
          CompositeKeyUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Effects.setValue(composerImpl, materialized, NodeFactories.setModifier)
        val title = StringResources.stringResource(composerImpl, R.string.stripe_networking_save_to_link_verification_title)
        composerImpl.startReplaceGroup(1649734758)
        val typographyLocal = financialtheme.FinancialTheme.typographyLocal
        val typography = composerImpl.consume(typographyLocal) as financialtheme.Typography
        composerImpl.end(false)
        val titleStyle = typography.titleStyle
        composerImpl.startReplaceGroup(-2124194779)
        val colors = composerImpl.consume(financialtheme.FinancialTheme.colorsLocal) as financialtheme.FinancialColors
        composerImpl.end(false)
        TextComposable.text(
          title, null, colors.titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
          composerImpl, 0, 0, 65530)
        val description = StringResources.formattedStringResource(
          R.string.stripe_networking_verification_desc, arrayOf<Any?>(payload!!.maskedContact), composerImpl)
        composerImpl.startReplaceGroup(1649734758)
        val bodyTypography = composerImpl.consume(typographyLocal) as financialtheme.Typography
        composerImpl.end(false)
        TextComposable.text(
          description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyTypography.bodyStyle,
          composerImpl, 0, 0, 65534)
        composerImpl.end(true)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = errorrenderers.ErrorRenderer(payload, changed, 10)
      }
    }

    // Error screen for planned downtime. It remembers a Locale built from the language of the
    // first current locale, formats backUpAt with the pattern dd/MM/yyyy HH:mm in that locale, and
    // puts the institution name into the title and the formatted time into the description before
    // delegating to e. A manual-entry button is added only when the exception allows manual entry.
    @JvmStatic
    fun g(
      exception: errors.PlannedDowntimeException,
      onSelectAnotherBank: Action,
      onEnterDetailsManually: Action,
      composer: Composer,
      changed: Int,
    ) {
      val backUpAt = exception.backUpAt
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(118813745)
      var dirty: Int
      if ((changed and 6) == 0) {
        // Bit 8 of changed chooses equality through changed when clear or identity through
        // changedInstance when set; either way 4 marks the exception changed and 2 unchanged.
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(exception) else composerImpl.changedInstance(exception)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSelectAnotherBank)) 32 else 16)
      }
      if ((((if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(onEnterDetailsManually)) 256 else 128) else dirty)) and 0x93) == 146 &&
        composerImpl.getSkipping()
      ) {
        composerImpl.skipToGroupEnd()
      } else {
        composerImpl.startReplaceGroup(1764459747)
        var localeValue = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        if (localeValue === empty) {
          // Only the language is carried into the new Locale, and the slot has no key, so a later
          // locale change does not rebuild it while this slot lives.
          localeValue = Locale(intl.PlatformLocales.delegate.currentLocaleList().first().platformLocale.language)
          composerImpl.updateRememberedValue(localeValue)
        }
        val locale = localeValue as Locale
        composerImpl.end(false)
        composerImpl.startReplaceGroup(1764462309)
        // The formatted text is recomputed only when backUpAt differs from the value stored at
        // this position.
        val timeChanged = composerImpl.changedLong(backUpAt)
        var formattedValue = composerImpl.rememberedValue()
        if (timeChanged || formattedValue === empty) {
          // A new SimpleDateFormat is made for each formatting pass and never shared, which
          // matters because that class is not thread-safe.
          formattedValue = SimpleDateFormat("dd/MM/yyyy HH:mm", locale).format(backUpAt)
          composerImpl.updateRememberedValue(formattedValue)
        }
        val formatArgs = arrayOf<Any?>(formattedValue as String)
        composerImpl.end(false)
        val icon = ComposableLambdas.rememberLambda(443511827, errorvisuals.ErrorIconLambda(6, exception), composerImpl)
        val title = StringResources.formattedStringResource(
          R.string.stripe_error_planned_downtime_title, arrayOf<Any?>(exception.institution.name), composerImpl)
        val description = StringResources.formattedStringResource(R.string.stripe_error_planned_downtime_desc, formatArgs, composerImpl)
        val primaryCta = Pair(StringResources.stringResource(composerImpl, R.string.stripe_error_cta_select_another_bank), onSelectAnotherBank)
        composerImpl.startReplaceGroup(1764484744)
        val secondaryCta =
          if (exception.allowManualEntry) Pair(StringResources.stringResource(composerImpl, R.string.stripe_error_cta_manual_entry), onEnterDetailsManually)
          else null
        composerImpl.end(false)
        e(icon, title, description, primaryCta, secondaryCta, composerImpl, 6, 0)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = errorscreens.DowntimeRecompose(exception, onSelectAnotherBank, onEnterDetailsManually, changed, 1)
      }
    }

    // Unplanned downtime screen with no exception details: generic title, the unplanned-downtime
    // description and a single select-another-bank button. Passing defaults 16 makes e use its
    // default for the secondary button, so none is shown.
    @JvmStatic
    fun h(onSelectAnotherBank: Action, composer: Composer, changed: Int) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(517513307)
      if (((if ((changed and 6) == 0) ((if (composerImpl.changedInstance(onSelectAnotherBank)) 4 else 2) or changed) else changed) and 3) == 2 &&
        composerImpl.getSkipping()
      ) {
        composerImpl.skipToGroupEnd()
      } else {
        e(
          errorscreens.ErrorIcons.downtimeIcon,
          StringResources.stringResource(composerImpl, R.string.stripe_error_generic_title),
          StringResources.stringResource(composerImpl, R.string.stripe_error_unplanned_downtime_desc),
          Pair(StringResources.stringResource(composerImpl, R.string.stripe_error_cta_select_another_bank), onSelectAnotherBank),
          null,
          composerImpl, 6, 16)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = app.payment.sheet.RenderWithInt(changed, 1, onSelectAnotherBank)
      }
    }

    // Unplanned downtime screen for a known institution: the title is formatted with the
    // institution name and, like g, a manual-entry button is added only when the exception allows
    // it. Its change checks follow the same pattern as g.
    @JvmStatic
    fun i(
      exception: errors.UnplannedDowntimeException,
      onSelectAnotherBank: Action,
      onEnterDetailsManually: Action,
      composer: Composer,
      changed: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(1547189329)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(exception) else composerImpl.changedInstance(exception)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSelectAnotherBank)) 32 else 16)
      }
      if ((((if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(onEnterDetailsManually)) 256 else 128) else dirty)) and 0x93) == 146 &&
        composerImpl.getSkipping()
      ) {
        composerImpl.skipToGroupEnd()
      } else {
        val icon = ComposableLambdas.rememberLambda(1017903923, errorvisuals.ErrorIconLambda(7, exception), composerImpl)
        val title = StringResources.formattedStringResource(
          R.string.stripe_error_unplanned_downtime_title, arrayOf<Any?>(exception.institution.name), composerImpl)
        val description = StringResources.stringResource(composerImpl, R.string.stripe_error_unplanned_downtime_desc)
        val primaryCta = Pair(StringResources.stringResource(composerImpl, R.string.stripe_error_cta_select_another_bank), onSelectAnotherBank)
        composerImpl.startReplaceGroup(604420527)
        val secondaryCta =
          if (exception.allowManualEntry) Pair(StringResources.stringResource(composerImpl, R.string.stripe_error_cta_manual_entry), onEnterDetailsManually)
          else null
        composerImpl.end(false)
        e(icon, title, description, primaryCta, secondaryCta, composerImpl, 6, 0)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = errorscreens.DowntimeRecompose(exception, onSelectAnotherBank, onEnterDetailsManually, changed, 2)
      }
    }

    // Lazy list composable for either orientation. It folds the arguments into the dirty sets
    // dirtyAll and dirtyContent, applies defaults chosen by bits 0x100, 0x200, 0x400 and 0x800 of
    // defaults, then remembers an item provider, a semantics state, a coroutine scope, a measure
    // policy and, when user scrolling is on, a beyond-bounds modifier, each rebuilt only when an
    // input it captures reports a change. The resulting modifier chain and policy are handed to
    // LazyListLayout.layout.
    @JvmStatic
    fun j(
      modifier: Modifier,
      state: lazylist.LazyListState,
      contentPadding: PaddingValues?,
      isVertical: Boolean,
      flingBehavior: gestures.FlingBehavior?,
      userScrollEnabled: Boolean,
      horizontalAlignment: HorizontalAlignment?,
      verticalArrangement: VerticalArrangement?,
      verticalAlignment: VerticalAlignment?,
      horizontalArrangement: HorizontalArrangement?,
      content: Function1<*, *>?,
      composer: Composer,
      changed: Int,
      changed1: Int,
      defaults: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(620764179)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
      }
      // Unchanged flag for the content slot, used in the content check further down.
      val notChanged = 128
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(false)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(isVertical)) 16384 else 8192)
      }
      if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(flingBehavior)) 131072 else 65536)
      }
      if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(userScrollEnabled)) 1048576 else 524288)
      }
      // The slot above userScrollEnabled's is filled with 0xc00000 without comparing any argument.
      var dirtyAll = dirty or 0xc00000
      val alignmentDefault = defaults and 0x100
      // Each defaulted argument marks its slot settled without a comparison, because its value is
      // replaced by null on a composing pass.
      if (alignmentDefault != 0) {
        dirtyAll = dirty or 0x6c00000
      } else if ((changed and 0x6000000) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.changed(horizontalAlignment)) 67108864 else 33554432)
      }
      val arrangementDefault = defaults and 0x200
      var arrangement: VerticalArrangement?
      if (arrangementDefault != 0) {
        dirtyAll = dirtyAll or 0x30000000
        arrangement = verticalArrangement
      } else {
        arrangement = verticalArrangement
        if ((changed and 0x30000000) == 0) {
          dirtyAll = dirtyAll or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
        }
      }
      val verticalAlignmentDefault = defaults and 0x400
      var dirty1: Int
      if (verticalAlignmentDefault != 0) {
        dirty1 = changed1 or 6
      } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.changed(verticalAlignment)) 4 else 2)
      } else {
        dirty1 = changed1
      }
      val horizontalArrangementDefault = defaults and 0x800
      if (horizontalArrangementDefault != 0) {
        dirty1 = dirty1 or 0x30
      } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(horizontalArrangement)) 32 else 16)
      }
      val dirtyContent =
        if ((changed1 and 0x180) == 0) dirty1 or (if (composerImpl.changedInstance(content)) 256 else notChanged) else dirty1
      // Skipping requires all ten slots of dirtyAll to show the unchanged pattern, 306783378 under
      // mask 0x12492493, and dirtyContent's three slots to give 146 under 0x93; on skip the
      // resolved values are simply the passed ones, so the restart block captures them as given.
      val resolvedHorizontalArrangement: HorizontalArrangement?
      val resolvedHorizontalAlignment: HorizontalAlignment?
      val resolvedVerticalAlignment: VerticalAlignment?
      if ((dirtyAll and 0x12492493) == 306783378 && (dirtyContent and 0x93) == 146 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
        resolvedHorizontalArrangement = horizontalArrangement
        resolvedHorizontalAlignment = horizontalAlignment
        resolvedVerticalAlignment = verticalAlignment
      } else {
        resolvedHorizontalAlignment = if (alignmentDefault != 0) null else horizontalAlignment
        if (arrangementDefault != 0) {
          arrangement = null
        }
        resolvedVerticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
        resolvedHorizontalArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangement
        // stateBits moves state's slot from dirtyAll bits 4 to 6 down to bits 1 to 3, the place of
        // a first argument, so the checks below can test it with mask 0xe.
        val stateBits = (dirtyAll shr 3) and 0xe
        // Content's slot in dirtyContent, bits 7 to 9, is moved to bits 4 to 6 alongside state.
        val contentBits = stateBits or ((dirtyContent shr 3) and 0x70)
        // The item provider reads content through this updated state, so a new content lambda is
        // seen without rebuilding the provider.
        val latestContent: MutableState = Effects.rememberUpdatedState(content, composerImpl)
        val always = true
        // Slot test used throughout: a slot value of 4 means reported changed and is true at once;
        // 2 and 6 are settled and give false without asking; any other value, such as 0, asks
        // composer.changed(state). For example a slot of 0 gives 0 xor 6 = 6 > 4, so the composer
        // is asked.
        val providerStateChanged =
          ((((contentBits and 0xe) xor 6) > 4) && composerImpl.changed(state)) || ((contentBits and 6) == 4)
        var providerValue = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        // Both range ends start at Int.MAX_VALUE; two derived states chain the latest content into
        // an interval computation with state and that range, and only a property reference to the
        // outer derived state's value is remembered, so readers see its current result.
        if (providerStateChanged || providerValue === empty) {
          val rangeState = lazylist.ItemRangeState()
          rangeState.first = Effects.mutableIntStateOf(Int.MAX_VALUE)
          rangeState.last = Effects.mutableIntStateOf(Int.MAX_VALUE)
          val policy = StructuralPolicy.structural
          val providerLambda = lazylist.ItemProviderLambda(latestContent, 0)
          @Suppress("UNUSED_VARIABLE") val valueProperty = SnapshotReferences.valueProperty
          val stateClass = State::class.java
          val contentState = DerivedState(providerLambda, policy)
          val intervalLambda = lambdas.PositionalLambda(contentState, state, rangeState, 4)
          val derivedProvider = DerivedState(intervalLambda, policy)
          providerValue = lazylist.StateValueReference(0, 0, stateClass, derivedProvider, "value", "getValue()Ljava/lang/Object;")
          composerImpl.updateRememberedValue(providerValue)
        }
        val itemProvider = providerValue as PropertyRef
        // semanticsBits keeps state in the first slot and moves isVertical's flags from dirtyAll
        // bits 13 to 15 into bits 4 to 6; the semantics state is rebuilt when either reports a
        // change.
        val semanticsBits = stateBits or ((dirtyAll shr 9) and 0x70)
        val semanticsStateChanged =
          ((((semanticsBits and 0xe) xor 6) > 4) && composerImpl.changed(state)) || ((semanticsBits and 6) == 4)
        val semanticsChanged =
          (((((semanticsBits and 0x70) xor 0x30) > 32) && composerImpl.changedBoolean(isVertical)) || ((semanticsBits and 0x30) == 32)) or
            semanticsStateChanged
        var semanticsValue = composerImpl.rememberedValue()
        if (semanticsChanged || semanticsValue === empty) {
          semanticsValue = lazylist.SemanticState(state, isVertical)
          composerImpl.updateRememberedValue(semanticsValue)
        }
        val semanticState = semanticsValue as lazylist.SemanticState
        // The coroutine scope is created once and kept in a ScopeHolder, so the measure policy
        // receives the same scope on every recomposition.
        var scopeValue = composerImpl.rememberedValue()
        if (scopeValue === empty) {
          val compositionScope: coroutinescope.CompositionScope = Effects.createCompositionScope(composerImpl)
          val holder = ScopeHolder(compositionScope)
          composerImpl.updateRememberedValue(holder)
          scopeValue = holder
        }
        val coroutineScope = (scopeValue as ScopeHolder).scope
        val graphicsContext = composerImpl.consume(platformlocals.PlatformLocals.graphicsContext) as graphics.GraphicsContext?
        val notCapturing = !(composerImpl.consume(platformlocals.PlatformLocals.scrollCaptureInProgress) as Boolean)
        val shifted6 = dirtyAll shr 6
        val shifted21 = dirtyContent shl 21
        val orientationBits = dirtyAll and 0x1c00
        // Flags rearranged into the parameter order of the measure policy
        val policyBits = (dirtyAll and 0xfff0) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
          (shifted21 and 0x1c00000) or (shifted21 and 0xe000000) or (dirtyAll and 0x70000000)
        // Each term repeats the slot test on policyBits; state stays at bits 4 to 6 there, so
        // (policyBits and 0x30) == 32 means its flag was reported changed.
        val layoutChanged =
          (((((policyBits and 0x70) xor 0x30) > 32) && composerImpl.changed(state)) || ((policyBits and 0x30) == 32)) or
            (((((policyBits and 0x380) xor 0x180) > 256) && composerImpl.changed(contentPadding)) || ((policyBits and 0x180) == 256)) or
            (((((policyBits and 0x1c00) xor 0xc00) > 2048) && composerImpl.changedBoolean(false)) || ((policyBits and 0xc00) == 2048))
        val contentChanged =
          (((((policyBits and 0xe000) xor 0x6000) > 16384) && composerImpl.changedBoolean(isVertical)) || ((policyBits and 0x6000) == 16384)) or
            layoutChanged or
            (((((policyBits and 0x380000) xor 0x180000) > 1048576) && composerImpl.changed(resolvedHorizontalAlignment)) || ((policyBits and 0x180000) == 1048576)) or
            (((((policyBits and 0x1c00000) xor 0xc00000) > 8388608) && composerImpl.changed(resolvedVerticalAlignment)) || ((policyBits and 0xc00000) == 8388608)) or
            (((((policyBits and 0xe000000) xor 0x6000000) > 67108864) && composerImpl.changed(resolvedHorizontalArrangement)) || ((policyBits and 0x6000000) == 67108864))
        // graphicsContext and notCapturing come from composition locals and have no dirty flags,
        // so they are compared on every pass.
        val policyChanged =
          (((((policyBits and 0x70000000) xor 0x30000000) > 536870912) && composerImpl.changed(arrangement)) || ((policyBits and 0x30000000) == 536870912)) or
            contentChanged or composerImpl.changed(graphicsContext) or composerImpl.changedBoolean(notCapturing)
        var policyValue = composerImpl.rememberedValue()
        if (policyChanged || policyValue === empty) {
          policyValue = lazylist.MeasurePolicyLambda(
            state, isVertical, contentPadding, itemProvider, arrangement, resolvedHorizontalArrangement, notCapturing,
            coroutineScope, graphicsContext, resolvedHorizontalAlignment, resolvedVerticalAlignment)
          composerImpl.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as Function2<*, *, *>
        val orientation = if (isVertical) gestures.Orientation.Vertical else gestures.Orientation.Horizontal
        var layoutModifier: Modifier = androidx.compose.foundation.lazy.layout.c_2.a(
          modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
          itemProvider, semanticState, orientation, userScrollEnabled)
        val beyondBits = stateBits or ((dirtyAll shr 18) and 0x70)
        val beyondStateChanged =
          (((((beyondBits and 0xe) xor 6) > 4) && composerImpl.changed(state)) || ((beyondBits and 6) == 4)) or
            ((((beyondBits and 0x70) xor 0x30) > 32) && composerImpl.changedInt(0))
        var beyondValue = composerImpl.rememberedValue()
        if (beyondStateChanged || beyondValue === empty) {
          beyondValue = lazylist.BeyondBoundsState(state)
          composerImpl.updateRememberedValue(beyondValue)
        }
        val beyondBoundsState = beyondValue as lazylist.BeyondBoundsState
        val beyondBoundsInfo: beyondbounds.BeyondBoundsInfo = state.beyondBoundsInfo
        val layoutDirection = composerImpl.consume(platformlocals.PlatformLocals.layoutDirection) as layoutdirection.LayoutDirection?
        val beyondFlags = 0x200 or orientationBits or (dirtyAll and 0x380000)
        // Each branch opens a replace group with its own key, so toggling userScrollEnabled
        // replaces this part of the slot table instead of misreading the remembered modifier.
        if (!userScrollEnabled) {
          composerImpl.startReplaceGroup(-1890658823)
          composerImpl.end(false)
        } else {
          composerImpl.startReplaceGroup(-1890632411)
          // The beyond-bounds modifier is rebuilt when its state, info, layout direction or
          // orientation changes.
          val modifierChanged = composerImpl.changed(beyondBoundsState) or composerImpl.changed(beyondBoundsInfo) or
            (if (((((beyondFlags and 0x1c00) xor 0xc00) <= 2048) || !composerImpl.changedBoolean(false)) && ((beyondFlags and 0xc00) != 2048)) false else always) or
            composerImpl.changed(layoutDirection) or composerImpl.changed(orientation)
          var beyondModifierValue = composerImpl.rememberedValue()
          if (modifierChanged || beyondModifierValue === empty) {
            beyondModifierValue = lazylayout.BeyondBoundsModifier(beyondBoundsState, beyondBoundsInfo, layoutDirection, orientation)
            composerImpl.updateRememberedValue(beyondModifierValue)
          }
          layoutModifier = layoutModifier.then(beyondModifierValue as lazylayout.BeyondBoundsModifier)
          composerImpl.end(false)
        }
        // The item animator's modifier is appended last, then lazyScrollable adds scrolling with
        // the given fling behavior and the state's interaction source before the layout receives
        // provider, prefetch state and measure policy.
        lazylayout.LazyListLayout.layout(
          itemProvider,
          composeutils.ComposeUtils.lazyScrollable(
            layoutModifier.then(state.itemAnimator.modifier), state, orientation, userScrollEnabled, flingBehavior,
            state.interactionSource, composerImpl),
          state.prefetchState, measurePolicy, composerImpl, 0)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        // On a composing pass the resolved values are captured with the original defaults, so a
        // restarted call reapplies the same defaults.
        scope.block = lazylist.LazyListRecompose(
          modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, resolvedHorizontalAlignment,
          arrangement, resolvedVerticalAlignment, resolvedHorizontalArrangement, content, changed, changed1, defaults)
      }
    }

    // Chooses what the verification screen shows inside a Box from the state's payload:
    // Uninitialized or Loading shows the loading content, Success passes the confirmation result
    // and payload value to l, and Fail shows r's generic error with a remembered
    // ErrorCallbackLambda built from onCloseFromError and the failed payload. Any other payload
    // type throws from ComposeFailures.unexpectedBranch, and a null state throws before any
    // branch.
    @JvmStatic
    fun k(state: verification.ErrorScreenState?, onSkip: Action?, onCloseFromError: Function1<*, *>?, composer: Composer, changed: Int) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-88973549)
      val dirty = changed or (if (composerImpl.changedInstance(state)) 4 else 2) or
        (if (composerImpl.changedInstance(onSkip)) 32 else 16) or
        (if (composerImpl.changedInstance(onCloseFromError)) 256 else 128)
      if ((dirty and 0x93) == 146 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        // The Box aligns its children to the top start and does not propagate minimum constraints,
        // according to the false argument's position in boxMeasurePolicy.
        val boxPolicy: measure.MeasurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composerImpl, ModifierCompanion.instance)
        val constructor = NodeFactories.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(constructor)
        } else {
          composerImpl.useNode()
        }
        Effects.setValue(composerImpl, boxPolicy, NodeFactories.setMeasurePolicy)
        Effects.setValue(composerImpl, localMap, NodeFactories.setLocalMap)
        val setKeyHash = NodeFactories.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
          CompositeKeyUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Effects.setValue(composerImpl, materialized, NodeFactories.setModifier)
        val payload: financialui.Async = state!!.payload
        if (payload != financialui.Uninitialized.instance && payload !is financialui.Loading) {
          if (payload is financialui.Success) {
            composerImpl.startReplaceGroup(-1201779155)
            // The flags passed on keep onCloseFromError at bits 7 to 9 and move onSkip from bits 4
            // to 6 up to bits 10 to 12, matching the third and fourth arguments of l.
            val verificationPayload = payload.value as verification.VerificationPayload?
            l(state.confirmResult, verificationPayload, onCloseFromError, onSkip, composerImpl,
              (dirty and 0x380) or 0x40 or ((dirty shl 6) and 0x1c00))
            composerImpl.end(false)
          } else {
            if (payload !is financialui.Fail) {
              throw composeerrors.ComposeFailures.unexpectedBranch(-1562791684, composerImpl, false)
            }
            composerImpl.startReplaceGroup(-1562778643)
            composerImpl.startReplaceGroup(-1562777868)
            // Rebuilt when onCloseFromError's slot reports changed (256) or the failed payload is
            // a different instance.
            val callbackChanged = ((dirty and 0x380) == 256) or composerImpl.changedInstance(payload)
            var retryValue = composerImpl.rememberedValue()
            if (callbackChanged || retryValue === ComposerSentinels.empty) {
              retryValue = retrylambdas.ErrorCallbackLambda(onCloseFromError, payload, 7)
              composerImpl.updateRememberedValue(retryValue)
            }
            val onCtaClick = retryValue as Action
            composerImpl.end(false)
            // r shows only the close button here, since manual entry is passed as false.
            r(false, onCtaClick, composerImpl, 0, 1)
            composerImpl.end(false)
          }
        } else {
          composerImpl.startReplaceGroup(-1562789658)
          loading.LoaderSupport.loadingContent(composerImpl, 0)
          composerImpl.end(false)
        }
        composerImpl.end(true)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = app.dispatch2.SwitchFunction(state, onSkip, onCloseFromError, changed, 29)
      }
    }

    // Body of the verification screen. It remembers a list state, a focus requester and a saveable
    // Boolean flag; while the flag is true it launches the focus effects, and it always launches
    // ConfirmResultEffect keyed on confirmResult. A failed result whose error is not a
    // ConfirmationError replaces the body with r's generic error; otherwise the layout gets a body
    // lambda capturing the result, payload, requester and flag, plus a skip footer when the
    // payload asks for one.
    @JvmStatic
    fun l(
      confirmResult: financialui.Async,
      payload: verification.VerificationPayload?,
      onCloseFromError: Function1<*, *>?,
      onSkip: Action?,
      composer: Composer,
      changed: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(1650371339)
      var dirty = (if (composerImpl.changed(confirmResult)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(payload)) 32 else 16) or
        (if (composerImpl.changedInstance(onCloseFromError)) 256 else 128)
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSkip)) 2048 else 1024)
      }
      if ((dirty and 0x493) == 1170 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        // The list state is passed to the layout so the scroll position is kept across
        // recompositions of this body.
        val listState: lazylist.LazyListState = lazylist.LazyListStates.rememberLazyListState(composerImpl)
        val focusManager = composerImpl.consume(platformlocals.PlatformLocals.focusManager) as focus.FocusManager?
        val keyboardController = composerImpl.consume(platformlocals.PlatformLocals.keyboardController) as app.compose.host.StringResourceProvider?
        composerImpl.startReplaceGroup(1894555214)
        val rememberedRequester = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        val focusRequester = (if (rememberedRequester === empty) composeerrors.ComposeFailures.rememberFocusRequester(composerImpl) else rememberedRequester) as focus.FocusRequester
        composerImpl.end(false)
        val noInputs = arrayOfNulls<Any>(0)
        composerImpl.startReplaceGroup(1894557674)
        var initialValue = composerImpl.rememberedValue()
        if (initialValue === empty) {
          // The factory is remembered once and given to rememberSaveable as the producer of the
          // initial value; as a saveable value the flag is restored, not reproduced, after
          // recreation.
          initialValue = stateinit.FalseStateFactory(12)
          composerImpl.updateRememberedValue(initialValue)
        }
        val initialFactory = initialValue as Action
        composerImpl.end(false)
        val shouldFocus: State = saveable.SaveableStates.rememberSaveable(noInputs, null, initialFactory, composerImpl, 3072, 6) as MutableState
        composerImpl.startReplaceGroup(1894558735)
        val focusPending = shouldFocus.getValue() as Boolean
        val unitKey = effectkeys.DefaultContent.instance
        if (focusPending) {
          composerImpl.startReplaceGroup(1894560434)
          var focusEffectValue = composerImpl.rememberedValue()
          if (focusEffectValue === empty) {
            focusEffectValue = verification.FocusEffect(focusRequester, null)
            composerImpl.updateRememberedValue(focusEffectValue)
          }
          val focusEffect = focusEffectValue as Function2<*, *, *>
          composerImpl.end(false)
          Effects.launchedEffect(composerImpl, unitKey, focusEffect)
        }
        composerImpl.end(false)
        composerImpl.startReplaceGroup(1894563302)
        // confirmResult's slot; 4 means the caller reported a new result.
        val resultBits = dirty and 0xe
        val resultChanged = (resultBits == 4) or composerImpl.changedInstance(focusManager) or composerImpl.changed(keyboardController)
        var resultEffectValue = composerImpl.rememberedValue()
        if (resultChanged || resultEffectValue === empty) {
          resultEffectValue = verification.ConfirmResultEffect(confirmResult, focusManager, keyboardController, null)
          composerImpl.updateRememberedValue(resultEffectValue)
        }
        val resultEffect = resultEffectValue as Function2<*, *, *>
        composerImpl.end(false)
        // Keyed on confirmResult, so each new result restarts the effect with the current focus
        // manager and keyboard controller.
        Effects.launchedEffect(composerImpl, confirmResult, resultEffect)
        composerImpl.startReplaceGroup(1894568207)
        if (shouldFocus.getValue() as Boolean) {
          composerImpl.startReplaceGroup(1894569906)
          var requestFocusValue = composerImpl.rememberedValue()
          if (requestFocusValue === empty) {
            requestFocusValue = verification.RequestFocusEffect(focusRequester, null)
            composerImpl.updateRememberedValue(requestFocusValue)
          }
          val requestFocusEffect = requestFocusValue as Function2<*, *, *>
          composerImpl.end(false)
          Effects.launchedEffect(composerImpl, unitKey, requestFocusEffect)
        }
        composerImpl.end(false)
        // Only failures that are not ConfirmationError switch to the generic error; a
        // ConfirmationError keeps the normal body, which receives the result through the body
        // lambda.
        if (confirmResult is financialui.Fail && confirmResult.error !is confirmationerrors.ConfirmationError) {
          composerImpl.startReplaceGroup(-1397724241)
          composerImpl.startReplaceGroup(1894575850)
          // Rebuilt when the result slot reports 4 or onCloseFromError's slot reports 256.
          val retryChanged = (if (resultBits == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
          var retryValue = composerImpl.rememberedValue()
          if (retryChanged != 0 || retryValue === empty) {
            retryValue = retrylambdas.ErrorCallbackLambda(onCloseFromError, confirmResult, 8)
            composerImpl.updateRememberedValue(retryValue)
          }
          val onCtaClick = retryValue as Action
          composerImpl.end(false)
          r(false, onCtaClick, composerImpl, 0, 1)
          composerImpl.end(false)
        } else {
          composerImpl.startReplaceGroup(-1397571101)
          @Suppress("UNUSED_VARIABLE") val startArrangement = Arrangements.start
          val spacing = SpacedArrangement(24)
          composerImpl.startReplaceGroup(1894615314)
          val always: Boolean
          val footer: ComposableLambda?
          if (payload!!.showFooter) {
            always = true
            // The footer carries the skip action built from onSkip; without showFooter no footer
            // is passed to the layout.
            footer = ComposableLambdas.rememberLambda(1656395436, addresselement.BuildErrorAction(onSkip, 1), composerImpl)
          } else {
            always = true
            footer = null
          }
          composerImpl.end(false)
          composerImpl.startReplaceGroup(1894583684)
          // The body lambda is rebuilt when the payload changed (flag 32 or a different instance),
          // when the result slot reports 4, or when the saveable flag object itself differs.
          val bodyChanged = ((dirty and 0x70) == 32 || composerImpl.changedInstance(payload)) or
            (if (resultBits != 4) false else always) or composerImpl.changed(shouldFocus)
          var bodyValue = composerImpl.rememberedValue()
          if (bodyChanged || bodyValue === empty) {
            val bodyLambda = sheetui.CapturedFunction4(confirmResult, payload, focusRequester, shouldFocus, 7)
            composerImpl.updateRememberedValue(bodyLambda)
            bodyValue = bodyLambda
          }
          val body = bodyValue as Function1<*, *>
          composerImpl.end(false)
          elements.ScreenLayouts.layout(null, null, false, false, false, spacing, false, listState, footer, body, composerImpl, 196608, 95)
          composerImpl.end(false)
        }
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = errorscreens.FourArgRecompose(confirmResult, payload, onCloseFromError, onSkip, changed, 7)
      }
    }

    // Entry composable for the networking verification screen. It builds a factory from the
    // activity-retained component, obtains the view model from the current owner, throwing
    // IllegalStateException when none is provided, remembers an error handler, collects the screen
    // state, and passes k references to the handler's onCloseFromErrorClick and the view model's
    // onSkipClick. It takes no arguments, so changed 0 with a skipping composer skips everything.
    @JvmStatic
    fun m(composer: Composer, changed: Int) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-1788942795)
      if (changed == 0 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        val parentComponent: app.injection.AppComponent =
          activityscope.ParentViewModels.parentViewModel(composerImpl, 1481344674, composerImpl).activityRetainedComponent
        @Suppress("UNUSED_VARIABLE")
        val pane: FinancialConnectionsSessionManifest.Pane? = verification.NetworkingVerificationViewModel.pane
        val factoryBuilder = viewmodelinit.InitializerBuilder()
        val initializer = initializers.ComponentInitializer(parentComponent, 10)
        factoryBuilder.addInitializer(verification.NetworkingVerificationViewModel::class, initializer)
        val factory: selmenix.ViewModelFactory = factoryBuilder.build()
        composerImpl.startReplaceableGroup(1729797275)
        val owner: androidx.lifecycle.u0_2 = viewmodelowners.LocalViewModelOwner.current(composerImpl)
          ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras: creationextras.CreationExtras =
          if (owner is androidx.lifecycle.n_2) owner.getDefaultViewModelCreationExtras()
          else creationextras.EmptyCreationExtras.instance
        val viewModel: androidx.lifecycle.o0_2 = composeutils.ComposeUtils.viewModel(
          verification.NetworkingVerificationViewModel::class, owner, null, factory, extras, composerImpl)
        composerImpl.end(false)
        val financialViewModel = viewModel as financialui.FinancialViewModel
        composerImpl.end(false)
        val verificationViewModel: financialui.FinancialViewModel = financialViewModel as verification.NetworkingVerificationViewModel
        val errorHandler: financialui.ErrorHandler = errorscreens.ErrorCodeResolver.rememberErrorHandler(composerImpl)
        val state = flowstate.FlowStates.collectAsState(verificationViewModel.stateFlow, composerImpl, 0).getValue() as verification.ErrorScreenState?
        composerImpl.startReplaceGroup(-363194626)
        val handlerChanged = composerImpl.changedInstance(errorHandler)
        var onCloseValue = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        // The binding is rebuilt only when the handler instance changes, keeping the callback
        // identity stable for k's changedInstance check.
        if (handlerChanged || onCloseValue === empty) {
          val binding = functionbindings.FunctionBinding(
            1, errorHandler, financialui.ErrorHandler::class.java, "onCloseFromErrorClick",
            "onCloseFromErrorClick(Ljava/lang/Throwable;)V", 0, 0, 2)
          composerImpl.updateRememberedValue(binding)
          onCloseValue = binding
        }
        val onCloseRef = onCloseValue as FunctionRef
        composerImpl.end(false)
        composerImpl.startReplaceGroup(-363192658)
        val viewModelChanged = composerImpl.changedInstance(verificationViewModel)
        var onSkipValue = composerImpl.rememberedValue()
        if (viewModelChanged || onSkipValue === empty) {
          onSkipValue = viewmodelrefs.ViewModelFunctionRef(
            0, verificationViewModel, verification.NetworkingVerificationViewModel::class.java,
            "onSkipClick", "onSkipClick()V", 0, 0, 16)
          composerImpl.updateRememberedValue(onSkipValue)
        }
        val onSkipRef = onSkipValue as FunctionRef
        composerImpl.end(false)
        k(state, onSkipRef as Action, onCloseRef as Function1<*, *>, composerImpl, 8)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = screenrecomposers.IntRecompose(changed, 7)
      }
    }

    // Error screen for an institution that returned no accounts. Buttons follow one precedence:
    // allowRetry first, then allowManualEntry, then neither. With retry the primary is retry and
    // the secondary select another bank; with manual entry only they are manual entry and select
    // another bank; with neither, select another bank is the only button. The choice is remembered
    // and recomputed only when either flag changes.
    @JvmStatic
    fun n(
      exception: errors.NoAccountsAvailableException,
      onSelectAnotherBank: Action,
      onEnterDetailsManually: Action,
      onTryAgain: Action,
      composer: Composer,
      changed: Int,
    ) {
      val selectAnotherBank: Int = R.string.stripe_error_cta_select_another_bank
      val allowRetry = exception.allowRetry
      val allowManualEntry = exception.allowManualEntry
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-162660842)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(exception) else composerImpl.changedInstance(exception)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSelectAnotherBank)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEnterDetailsManually)) 256 else 128)
      }
      if ((((if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changedInstance(onTryAgain)) 2048 else 1024) else dirty)) and 0x493) == 1170 &&
        composerImpl.getSkipping()
      ) {
        composerImpl.skipToGroupEnd()
      } else {
        composerImpl.startReplaceGroup(689653208)
        val ctasChanged = composerImpl.changedBoolean(allowManualEntry) or composerImpl.changedBoolean(allowRetry)
        var ctasValue = composerImpl.rememberedValue()
        var secondaryCta: Pair<String, Any?>? = null
        val empty = ComposerSentinels.empty
        if (ctasChanged || ctasValue === empty) {
          // Resource ids are remembered rather than strings, so the text lookups below still run
          // on every composing pass.
          if (allowRetry) {
            ctasValue = Pair(Pair(R.string.stripe_error_cta_retry, onTryAgain), Pair(selectAnotherBank, onSelectAnotherBank))
          } else if (allowManualEntry) {
            ctasValue = Pair(Pair(R.string.stripe_error_cta_manual_entry, onEnterDetailsManually), Pair(selectAnotherBank, onSelectAnotherBank))
          } else {
            ctasValue = Pair(Pair(selectAnotherBank, onSelectAnotherBank), null)
          }
          composerImpl.updateRememberedValue(ctasValue)
        }
        val ctas = ctasValue as Pair<*, *>
        composerImpl.end(false)
        val primary = ctas.first as Pair<*, *>
        val secondary = ctas.second as Pair<*, *>?
        composerImpl.startReplaceGroup(689678160)
        val descriptionChanged = composerImpl.changedBoolean(allowManualEntry) or composerImpl.changedBoolean(allowRetry)
        var descriptionValue = composerImpl.rememberedValue()
        if (descriptionChanged || descriptionValue === empty) {
          // The description follows the same precedence, so retry wins even when manual entry is
          // also allowed: both flags true give the retry description.
          descriptionValue =
            if (allowRetry) R.string.stripe_accounts_error_desc_retry
            else if (allowManualEntry) R.string.stripe_accounts_error_desc_manualentry
            else R.string.stripe_accounts_error_desc_no_retry
          composerImpl.updateRememberedValue(descriptionValue)
        }
        // Stored in the slot as a boxed value, hence the cast back through Number.
        val descriptionId = (descriptionValue as Number).toInt()
        composerImpl.end(false)
        val icon = ComposableLambdas.rememberLambda(-2003844872, errorvisuals.ErrorIconLambda(8, exception), composerImpl)
        val title = StringResources.formattedStringResource(
          R.string.stripe_account_picker_error_no_account_available_title, arrayOf<Any?>(exception.institution.name), composerImpl)
        val description = StringResources.stringResource(composerImpl, descriptionId)
        val primaryText = StringResources.stringResource(composerImpl, (primary.first as Number).toInt())
        val primaryAction = primary.second
        val primaryCta = Pair(primaryText, primaryAction)
        composerImpl.startReplaceGroup(689702879)
        // The secondary text lookup sits in its own replace group, so the slot layout stays
        // consistent when the secondary button appears or disappears.
        if (secondary != null) {
          val secondaryText = StringResources.stringResource(composerImpl, (secondary.first as Number).toInt())
          val secondaryAction = secondary.second
          secondaryCta = Pair(secondaryText, secondaryAction)
        }
        composerImpl.end(false)
        e(icon, title, description, primaryCta, secondaryCta, composerImpl, 6, 0)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = errorscreens.FourArgRecompose(exception, onSelectAnotherBank, onEnterDetailsManually, onTryAgain, changed, 0)
      }
    }

    // Error screen when the chosen accounts have no usable payment method. The description is a
    // plural resource chosen by accountCount and formatted with the count as text, the institution
    // name and the merchant name, in that order; the only button selects another bank.
    @JvmStatic
    fun o(exception: errors.NoPaymentMethodException, onSelectAnotherBank: Action, composer: Composer, changed: Int) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-1621855517)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(exception) else composerImpl.changedInstance(exception)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      // 0x13 keeps bit 0 and one flag bit from each of the two slots; 18 = 2 + 16 means both
      // unchanged.
      if ((((if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(onSelectAnotherBank)) 32 else 16) else dirty)) and 0x13) == 18 &&
        composerImpl.getSkipping()
      ) {
        composerImpl.skipToGroupEnd()
      } else {
        val icon = ComposableLambdas.rememberLambda(-919686847, errorvisuals.ErrorIconLambda(9, exception), composerImpl)
        val title = StringResources.stringResource(composerImpl, R.string.stripe_account_picker_error_no_payment_method_title)
        val formatArgs = arrayOfNulls<Any>(3)
        val accountCount = exception.accountCount
        formatArgs[0] = accountCount.toString()
        formatArgs[1] = exception.institution.name
        formatArgs[2] = exception.merchantName
        e(
          icon, title,
          pluralresources.PluralStrings.pluralStringResource(
            R.string.stripe_account_picker_error_no_payment_method_desc_singular,
            R.string.stripe_account_picker_error_no_payment_method_desc_plural, accountCount, formatArgs, composerImpl),
          Pair(StringResources.stringResource(composerImpl, R.string.stripe_error_cta_select_another_bank), onSelectAnotherBank),
          null,
          composerImpl, 24582, 0)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = recomposelambdas.TwoArgRecompose(exception, onSelectAnotherBank, changed, 4)
      }
    }

    // Image composable that loads url through imageLoader inside a box-with-constraints layout.
    // Optional arguments take defaults selected by bits of defaults: 0x10 fit scale, 0x20 no color
    // filter, 0x40 no placeholder, 0x80 centered alignment, 0x100 debug off, 0x200 and 0x400 the
    // default error and loading content. For example defaults 0x30 keeps every passed value except
    // scale, which becomes fit, and filter, which becomes null.
    @JvmStatic
    fun p(
      url: String,
      imageLoader: imageloading.StripeImageLoader,
      contentDescription: String?,
      modifier: Modifier?,
      contentScale: measure.ContentScale?,
      colorFilter: graphics.ColorFilter?,
      placeholder: painting.Painter?,
      alignment: Alignment?,
      debugMode: Boolean,
      errorContent: ImageCallback?,
      loadingContent: ImageCallback?,
      composer: Composer,
      changed: Int,
      changed1: Int,
      defaults: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-957894735)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(url)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(imageLoader)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentDescription)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
      }
      val scaleDefault = defaults and 0x10
      var scale = contentScale
      // Each defaulted argument marks its slot settled without a comparison, because the passed
      // value will be replaced anyway.
      if (scaleDefault != 0) {
        dirty = dirty or 0x6000
      } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentScale)) 16384 else 8192)
      }
      val filterDefault = defaults and 0x20
      var filter = colorFilter
      if (filterDefault != 0) {
        dirty = dirty or 0x30000
      } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(colorFilter)) 131072 else 65536)
      }
      val placeholderDefault = defaults and 0x40
      var placeholderPainter = placeholder
      if (placeholderDefault != 0) {
        dirty = dirty or 0x180000
      } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(placeholder)) 1048576 else 524288)
      }
      val alignmentDefault = defaults and 0x80
      var imageAlignment = alignment
      if (alignmentDefault != 0) {
        dirty = dirty or 0xc00000
      } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(alignment)) 8388608 else 4194304)
      }
      val debugDefault = defaults and 0x100
      var debug = debugMode
      if (debugDefault != 0) {
        dirty = dirty or 0x6000000
      } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(debugMode)) 67108864 else 33554432)
      }
      val errorDefault = defaults and 0x200
      if (errorDefault != 0) {
        dirty = dirty or 0x30000000
      } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(errorContent)) 536870912 else 268435456)
      }
      val loadingDefault = defaults and 0x400
      val dirty1: Int
      if (loadingDefault != 0) {
        dirty1 = 6
      } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.changedInstance(loadingContent)) 4 else 2)
      } else {
        dirty1 = changed1
      }
      // Skipping needs all ten slots of dirty unchanged under 0x12492493 and the loading slot
      // unchanged; a defaulted loading argument sets dirty1 to 6, and 6 and 3 gives 2, so it
      // counts as unchanged.
      val resolvedLoading: ImageCallback?
      val resolvedError: ImageCallback?
      if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
        resolvedLoading = loadingContent
        resolvedError = errorContent
      } else {
        if (scaleDefault != 0) {
          scale = measure.ContentScales.fit
        }
        if (filterDefault != 0) {
          filter = null
        }
        if (placeholderDefault != 0) {
          placeholderPainter = null
        }
        if (alignmentDefault != 0) {
          imageAlignment = Alignments.center
        }
        if (debugDefault != 0) {
          debug = false
        }
        resolvedError = if (errorDefault != 0) imageloading.ImageDefaults.errorContent else errorContent
        resolvedLoading = if (loadingDefault != 0) imageloading.ImageDefaults.loadingContent else loadingContent
        // The lambda captures the resolved values, so defaults are already applied when the image
        // content runs.
        val imageContent = imageloading.ImageContentLambda(
          url, imageLoader, debug, placeholderPainter, resolvedError, resolvedLoading, modifier, contentDescription,
          imageAlignment, scale, filter)
        layout.BoxWithConstraintsLayouts.boxWithConstraints(
          null, null, ComposableLambdas.rememberLambda(1080821659, imageContent, composerImpl), composerImpl, 3072, 7)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = imageloading.ImageRecompose(
          url, imageLoader, contentDescription, modifier, scale, filter, placeholderPainter, imageAlignment, debug,
          resolvedError, resolvedLoading, changed, changed1, defaults)
      }
    }

    // Packs a text range into one Long with start in the high 32 bits and end in the low 32 bits:
    // q(2, 5) gives 2 shl 32 or 5 = 8589934597. Negative values are rejected with
    // IllegalArgumentException naming both ends; only negativity is checked, so start may exceed
    // end.
    @JvmStatic
    fun q(start: Int, end: Int): Long {
      if (start < 0) {
        val message = "start cannot be negative. [start: $start, end: $end]"
        throw IllegalArgumentException(message)
      }
      if (end < 0) {
        val message = "end cannot be negative. [start: $start, end: $end]"
        throw IllegalArgumentException(message)
      }
      @Suppress("UNUSED_VARIABLE") val zero = textstyles.TextRanges.zero
      // start in the high 32 bits, end in the low 32 bits
      return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    // Generic error screen with one button whose label is close, or manual entry when
    // showManualEntry is true; bit 1 of defaults forces the default false. It never shows a
    // secondary button, because it passes defaults 16 to e.
    @JvmStatic
    fun r(showManualEntry: Boolean, onCtaClick: Action, composer: Composer, changed: Int, defaults: Int) {
      var manualEntry = showManualEntry
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-406772431)
      val manualEntryDefault = defaults and 1
      val dirty: Int
      if (manualEntryDefault != 0) {
        dirty = changed or 6
      } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedBoolean(manualEntry)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((((if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(onCtaClick)) 32 else 16) else dirty)) and 0x13) == 18 &&
        composerImpl.getSkipping()
      ) {
        composerImpl.skipToGroupEnd()
      } else {
        if (manualEntryDefault != 0) {
          manualEntry = false
        }
        e(
          errorscreens.ErrorIcons.genericIcon,
          StringResources.stringResource(composerImpl, R.string.stripe_error_generic_title),
          StringResources.stringResource(composerImpl, R.string.stripe_error_generic_desc),
          Pair(
            StringResources.stringResource(
              composerImpl, if (manualEntry) R.string.stripe_error_cta_manual_entry else R.string.stripe_error_cta_close),
            onCtaClick),
          null,
          composerImpl, 6, 16)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = errorscreens.GenericErrorRecompose(manualEntry, onCtaClick, changed, defaults, 0)
      }
    }

    // Begins an async trace section, mirroring C: API 29 and later use TraceApi29, older releases
    // cache Trace.asyncTraceBegin in f and invoke it with the tag in d and the name capped by Y.
    @JvmStatic
    fun s(cookie: Int, sectionName: String) {
      if (Build.VERSION.SDK_INT >= 29) {
        tracing.TraceApi29.beginAsyncSection(cookie, Y(sectionName))
        return
      }
      val name = Y(sectionName)
      try {
        if (f == null) {
          f = Trace::class.java.getMethod(
            "asyncTraceBegin", Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType)
        }
        f!!.invoke(null, d, name, cookie)
      } catch (ex: Exception) {
        N("asyncTraceBegin", ex)
      }
    }

    // Begins a synchronous trace section on the calling thread with the name capped by Y; each
    // call must be matched by D on that thread.
    @JvmStatic
    fun t(sectionName: String) {
      Trace.beginSection(Y(sectionName))
    }

    // Accepts an edit unless limitsLength() is true and the proposed value is longer than the
    // current one; with a limit, replacing "abc" by "abcd" returns false, while replacing it by
    // "ab" returns true.
    @JvmStatic
    fun u(text: app.ui.EditableText, currentValue: String, proposedValue: String): Boolean {
      return !text.limitsLength() || proposedValue.length <= currentValue.length
    }

    // Passes both ends of a packed range through coerceIn with bounds 0 and length and repacks
    // them with q only when either value changed; otherwise the original Long is returned
    // untouched.
    @JvmStatic
    fun v(length: Int, range: Long): Long {
      @Suppress("UNUSED_VARIABLE") val zero = textstyles.TextRanges.zero
      // start comes from the high 32 bits and end from the low 32, mirroring q: the value of q(2,
      // 5) unpacks to start 2 and end 5.
      val start = (range shr 32).toInt()
      val coercedStart = errorcontent.ErrorComposables.coerceIn(start, 0, length)
      val end = (0xffffffffL and range).toInt()
      val coercedEnd = errorcontent.ErrorComposables.coerceIn(end, 0, length)
      if (coercedStart == start && coercedEnd == end) {
        return range
      }
      return q(coercedStart, coercedEnd)
    }

    // Returns remembered button colors. Bit 1 of defaults replaces containerColor with the color
    // scheme's primary, and bit 2 replaces disabledContainerColor with onSurface at alpha 0.6; the
    // disabled content color is always onSurface at alpha 0.38.
    @JvmStatic
    fun w(containerColor: Long, disabledContainerColor: Long, composer: Composer, changed: Int, defaults: Int): material.ButtonColors {
      var container = containerColor
      var disabledContainer = disabledContainerColor
      if ((defaults and 1) != 0) {
        val local = material.ColorSchemeLocal.local
        container = ((composer as ComposerImpl).consume(local) as material.ColorScheme).primary()
      }
      if ((defaults and 2) != 0) {
        val local = material.ColorSchemeLocal.local
        disabledContainer = graphics.ColorValue.withAlpha(((composer as ComposerImpl).consume(local) as material.ColorScheme).onSurface(), 0.6f)
      }
      val local = material.ColorSchemeLocal.local
      val composerImpl = composer as ComposerImpl
      val onSurface = (composerImpl.consume(local) as material.ColorScheme).onSurface()
      val contentColor = (composerImpl.consume(material.ContentColorLocal.local) as graphics.ColorValue).value
      if ((composerImpl.consume(local) as material.ColorScheme).isLight()) {
        graphics.ColorMath.luminance(contentColor)
      } else {
        graphics.ColorMath.luminance(contentColor)
      }
      val disabledContent = graphics.ColorValue.withAlpha(onSurface, 0.38f)
      // The three resolved colors are the keys, so the same colors on the next pass return the
      // same ButtonColors instance.
      val colorsChanged = composerImpl.changedLong(container) or composerImpl.changedLong(disabledContainer) or
        composerImpl.changedLong(disabledContent)
      var colorsValue = composerImpl.rememberedValue()
      if (colorsChanged || colorsValue === ComposerSentinels.empty) {
        val colors = material.ButtonColors(container, disabledContainer, disabledContent)
        composerImpl.updateRememberedValue(colors)
        colorsValue = colors
      }
      return colorsValue as material.ButtonColors
    }

    // Builds one member scope over several types. Each type's member scope is collected and passed
    // to I_2.a0; a result of size 0 gives EmptyScope, size 1 gives its only element, and larger
    // results are chained under message and wrapped in IntersectionScope.
    @JvmStatic
    fun x(message: String, types: Collection<*>): scopes.MemberScope {
      val memberScopes = (types as Iterable<*>).map { (it as types.KotlinType).memberScope() }
      val nonEmptyScopes: smartcollections.SmartList = com.facebook.react.uimanager.I_2.a0(memberScopes)
      val size = nonEmptyScopes.size
      val scope: scopes.MemberScope
      if (size != 0) {
        if (size != 1) {
          @Suppress("UNCHECKED_CAST")
          scope = scopes.ChainedScope(message, (nonEmptyScopes as Collection<scopes.MemberScope>).toTypedArray())
        } else {
          scope = nonEmptyScopes.get(0) as scopes.MemberScope
        }
      } else {
        scope = scopes.EmptyScope.instance
      }
      if (nonEmptyScopes.size <= 1) {
        return scope
      }
      return scopes.IntersectionScope(scope)
    }

    // Creates the invoke descriptor for a function class. Leading type parameters with IN variance
    // become value parameters in order, and the last type parameter gives the return type, so at
    // least one type parameter is required. For parameters P1 in, P2 in, R out, the descriptor
    // takes p1 and p2 and returns R. The receiver is the class itself, and the result is abstract,
    // public and marked as having synthesized parameter names.
    @JvmStatic
    fun y(functionClass: builtinfunctions.FunctionClassDescriptor, isSuspend: Boolean): builtinfunctions.FunctionInvokeDescriptor {
      val typeParameters: List<*> = functionClass.declaredTypeParameters
      val descriptor = builtinfunctions.FunctionInvokeDescriptor(functionClass, null, 1, isSuspend)
      val receiver: descriptorimpl.ReceiverParameter = functionClass.thisAsReceiverParameter()
      val inParameters = ArrayList<Any?>()
      for (parameter in typeParameters) {
        // The scan stops at the first parameter of another variance, so an IN parameter after it
        // is not used.
        if ((parameter as descriptors.TypeParameter).variance() != types.TypeVariance.IN_VARIANCE) {
          break
        }
        inParameters.add(parameter)
      }
      val valueParameters = inParameters.withIndex().map { indexed ->
        val index = indexed.index
        val typeParameter = indexed.value as descriptors.TypeParameter
        val typeName = typeParameter.getName().asString()
        val parameterName: String
        if (typeName == "T") {
          parameterName = "instance"
        } else if (typeName == "E") {
          parameterName = "receiver"
        } else {
          parameterName = typeName.lowercase(Locale.ROOT)
        }
        val identifier = names.Name.identifier(parameterName)
        val defaultType: types.SimpleType = typeParameter.defaultType()
        val noSource: descriptors.SourceElement = descriptors.SourceElements.noSource
        val noAnnotations: annotations.Annotations = annotations.AnnotationsHolder.empty
        descriptorimpl.ValueParameterDescriptor(
          descriptor, null, index, noAnnotations, identifier, defaultType, false, false, false, null, noSource)
      }
      // last() throws NoSuchElementException for a class with no type parameters.
      val returnType = (typeParameters.last() as descriptors.TypeParameter).defaultType()
      val modality = descriptors.Modality.ABSTRACT
      val visibility: descriptors.Visibility = descriptors.Visibilities.public
      val noTypeParameters = emptyList<Any>()
      descriptor.initialize(null, receiver, noTypeParameters, noTypeParameters, valueParameters, returnType, modality, visibility)
      descriptor.hasSynthesizedParameterNames = true
      return descriptor
    }

    // Builds the initial screen list for the payment sheet. With exactly one supported payment
    // method type and no saved payment methods it returns a single form screen for that type.
    // Otherwise it builds a form interactor wired to the view model's flows and callbacks,
    // launches FormStateCollector and FormSelectionCollector through CoroutineLauncher.launch,
    // adds a selection screen, and adds a form screen for a saved current selection whose form
    // type is required.
    @JvmStatic
    fun z(
      viewModel: sheetviewmodels.BaseSheetViewModel,
      paymentMethodMetadata: paymentmetadata.PaymentMethodMetadata,
      customerStateHolder: customerstate.CustomerStateHolder,
    ): List<*> {
      val paymentMethods: derivedflows.DerivedStateFlow = customerStateHolder.paymentMethods
      val supportedTypes: List<*> = paymentMethodMetadata.supportedPaymentMethodTypes()
      val updateSelection = app.factory.FunctionReferenceAdapter(
        1, viewModel, sheetviewmodels.BaseSheetViewModel::class.java, "updateSelection",
        "updateSelection(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V", 0, 0, 1)
      val currentMetadata = viewModel.paymentMethodMetadataFlow.getValue() as paymentmetadata.PaymentMethodMetadata?
      val cardBrandState = com.facebook.react.devsupport.y_2(currentMetadata?.cardBrandFilter)
      val selectionUpdater = sheetui.SelectionUpdater(updateSelection, cardBrandState)
      // The saved methods are read once through valueProvider, so later changes to them do not
      // revisit this choice.
      if (supportedTypes.size == 1 && (paymentMethods.valueProvider.invoke() as List<*>).isEmpty()) {
        return screenlists.ScreenLists.listOfOne(
          sheetscreens.FormScreen(
            sharedhelpers.FormScreens.createFormArguments(
              supportedTypes.first() as String, viewModel, paymentMethodMetadata, customerStateHolder, selectionUpdater),
            true))
      }
      val screens: builders.ListBuilder = screenlists.ScreenLists.newBuilder()
      val interactor: customerstate.FormInteractor = customerstate.FormInteractors.create(viewModel, paymentMethodMetadata)
      val processing: derivedflows.DerivedStateFlow =
        flowhelpers.FlowFactories.mapAsStateFlow(viewModel.linkHandler.processingFlow, mappers.SelectionMapper(1))
      val selection: flows.MutableStateValue = viewModel.selectionFlow
      val emptyState: flows.MutableStateValue = flowhelpers.FlowFactories.stateFlowOf(null)
      val currentSelection: flows.MutableStateValue = viewModel.currentSelectionFlow
      val formValuesChanged = sheetui.FormValuesChangedReference(
        2, interactor, customerstate.FormInteractor::class.java, "onFormFieldValuesChanged",
        "onFormFieldValuesChanged(Lcom/stripe/android/paymentsheet/forms/FormFieldValues;Ljava/lang/String;)V",
        0, 0, 0)
      val mostRecentSelection: flows.MutableStateValue = customerStateHolder.mostRecentlySelectedSavedPaymentMethod
      val editing: sheetui.EditInteraction = viewModel.navigationHandler.editing
      val sheetCustomerState: customerstate.CustomerStateHolder = viewModel.customerStateHolder
      val canRemove = sheetCustomerState.canRemove
      val buttonsEnabled: flows.ViewModelStateFlow = viewModel.buttonsEnabled()
      val isNotCompleteFlow = !viewModel.isCompleteFlow
      val canUpdate = sheetCustomerState.canUpdateFullPaymentMethodDetails
      val onSelectPaymentMethod = app.factory.FunctionReferenceAdapter(
        1, viewModel.eventReporter, events.EventReporter::class.java, "onSelectPaymentMethod",
        "onSelectPaymentMethod(Ljava/lang/String;)V", 0, 0, 2)
      val onFormShown = app.factory.FunctionReferenceAdapter(
        1, viewModel.eventReporter, events.EventReporter::class.java, "onPaymentMethodFormShown",
        "onPaymentMethodFormShown(Ljava/lang/String;)V", 0, 0, 3)
      val formInteractor = sheetui.FormInteractor(
        paymentMethodMetadata, selection, emptyState, currentSelection, cardBrandState,
        sheetui.FormInteractorLambda(interactor, 0), formValuesChanged,
        sheetui.CapturedFunction3(viewModel, paymentMethodMetadata, customerStateHolder, 0),
        sheetui.CapturedFunction4(viewModel, paymentMethodMetadata, customerStateHolder, selectionUpdater, 0),
        paymentMethods, mostRecentSelection, editing, canRemove, buttonsEnabled, isNotCompleteFlow, true, canUpdate,
        sheetui.ViewModelLambda(viewModel, 0), processing, onSelectPaymentMethod, onFormShown,
        sheetui.ViewModelCallback(viewModel, 2), sheetui.FormInteractorLambda(interactor, 1), null, false, 109051904)
      coroutinelaunch.CoroutineLauncher.launch(
        androidx.lifecycle.i0_2.j(viewModel), null, null, sheetui.FormStateCollector(formInteractor, viewModel, null), 3)
      coroutinelaunch.CoroutineLauncher.launch(
        androidx.lifecycle.i0_2.j(viewModel), null, null, sheetui.FormSelectionCollector(processing, viewModel, formInteractor, null), 3)
      // The selection screen always comes first; the optional form screen, when added, follows it.
      screens.add(sheetscreens.SelectionScreen(formInteractor))
      val current = viewModel.currentSelectionFlow.getValue()
      val savedSelection: selections.SavedSelection?
      if (current is selections.SavedSelection) {
        savedSelection = current
      } else {
        savedSelection = null
      }
      if (savedSelection != null) {
        val code = savedSelection.paymentMethod().code
        // A separate FormInteractor is created here only to query formType for the saved method's
        // code.
        if (customerstate.FormInteractors.create(viewModel, paymentMethodMetadata).formType(code).equals(customerstate.FormType.required)) {
          screens.add(
            sheetscreens.FormScreen(
              sharedhelpers.FormScreens.createFormArguments(code, viewModel, paymentMethodMetadata, customerStateHolder, selectionUpdater),
              false))
        }
      }
      return screenlists.ScreenLists.build(screens)
    }
  }
}
