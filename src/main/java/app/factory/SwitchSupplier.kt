/*
 * Runs one of many small computations over a single captured target, chosen by an integer kind, so
 * one supplier class can serve many call sites. invoke casts target to the type the chosen branch
 * expects, so kind and target must match when the supplier is built, or the cast throws
 * ClassCastException. The branches are independent of each other. Some fire a callback and return
 * Unit, some build objects such as memory caches, view bindings, JavaScript module objects or form
 * arguments, and the largest decodes a bitmap with EXIF orientation and downsampling. No state is
 * kept between calls except what the target itself holds.
 */
package app.factory

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import android.util.Base64
import android.widget.FrameLayout
import androidx.lifecycle.i0_2
import com.FoodDeliverySingleAppBySushCode.app.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.reactnativestripesdk.selmenix.SelmeNixFragment
import analytics.AnalyticsRequestFactory
import analytics.AnalyticsStorageFactory
import app.payments.di.PaymentStore
import app.payments.di.PaymentsModule
import app.ui.content.ContentLambda
import app.ui.content.ScreenContentLambda
import async.Coroutines
import async.Task
import bankaccount.BankAccountHandler
import bindings.SubmitDialogBinding
import bitmaps.BitmapConfigs
import bytestream.Buffering
import bytestream.PeekingSource
import bytestream.SourceInputStream
import callbacks.ClassConstructorCallback
import challenge.ChallengeActivity
import compat.ColorSpaceCompat
import configs.ConfigurationHolder
import confirmation.ConfirmedIntent
import converters.ConverterHolder
import converters.DefaultConverterProvider
import selmenix.ChangeAction
import app.payment.sheet.PaymentMethodState
import selmenix.SheetActionHandler
import selmenix.SheetCallbacks
import decoding.BitmapSourceDecoder
import decoding.DecodePaint
import decoding.DecodeResult
import decoding.ExifData
import emitters.ModuleEventEmitter
import events.LegacyEventEmitter
import exif.ExifInputStream
import exif.ExifReader
import expo.modules.kotlin.ExpoBridgeModule
import expo.modules.kotlin.jni.JavaScriptModuleObject
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import expo.modules.kotlin.records.ValidationBinder
import expo.modules.kotlin.sharedobjects.SharedRef
import flows.ValueFlow
import formargs.FormArguments
import formatting.RouteFormatter
import formstates.CompleteForm
import formstates.FormState
import formstates.IncompleteForm
import formstates.InvalidForm
import functions.ResultSupplier
import imageloader.ContextHolder
import imaging.ImageExtras
import linkflow.LinkViewModel
import linkflow.RefreshBlock
import lrucache.BoundedMemoryStore
import mapping.PairMapper
import memorycache.MemoryStore
import memorycache.StrongMemoryStore
import modules.ModuleRef
import payments.ConfigurationSupplier
import payments.PaymentSession
import paymentsheet.CompleteSelection
import paymentsheet.CustomKind
import paymentsheet.ExternalKind
import paymentsheet.IncompleteSelection
import paymentsheet.IntentKind
import paymentsheet.InvalidSelection
import paymentsheet.NoKind
import paymentsheet.SavedKind
import providers.ConfigurationProvider
import records.BindingAnnotation
import records.FieldAnnotation
import records.ObjectConverter
import records.PropertyDescriptor
import records.RequiredAnnotation
import requests.ExtraKeys
import requests.SizeKeys
import selmenix.ReloadCollector
import routing.Destination
import routing.NavigationHost
import routing.Navigator
import screens.ScreenModel
import shared.EmptyMemoryStore
import shared.ModuleNameGetter
import shared.WeakMemoryStore
import sharedrefs.SharedRefConverter
import sizes.SizePrecision
import sizes.TargetSize
import sources.ErrorCapturingSource
import state.ValueDescriptor
import tracing.TraceHelper
import util.Utils
import viewstate.ViewState
import wrappers.ComponentWrapper
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.memberProperties

/**
 * Supplier that computes a value from the captured [target]; [kind] selects which computation runs.
 */
class SwitchSupplier(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : ResultSupplier {
    /**
     * Each call runs the selected branch again from the start and caches nothing, so kinds that
     * build objects return a new instance on every call. Any kind outside 0 to 28 falls through to
     * the converter lookup at the end.
     */
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> ComponentWrapper((target as ComponentHolder).component)
            // Sends the Finish action to the handler and returns Unit rather than the handler's
            // result.
            1 -> {
                (target as SheetActionHandler).process(ChangeAction.Finish)
                Unit
            }
            2 -> {
                // True only when the list is non-empty and every entry qualifies. Saved methods
                // qualify when their product data is null, and intent methods qualify when their
                // intents value is a ConfirmedIntent. External, custom and none kinds never
                // qualify. An empty list gives false even though all() alone would give true.
                val paymentMethods = (target as PaymentMethodState).paymentMethods
                paymentMethods.isNotEmpty() && paymentMethods.all {
                    when (val method = it.method) {
                        is SavedKind -> it.product.data == null
                        is IntentKind -> method.intents is ConfirmedIntent
                        is ExternalKind, is CustomKind, NoKind -> false
                    }
                }
            }
            // Fires the dismiss callback and returns Unit.
            3 -> {
                (target as SheetCallbacks).onDismiss.invoke()
                Unit
            }
            4 -> ExpoBridgeModule.a(target as ExpoBridgeModule)
            5 -> {
                // Sets the created flag before any building starts, so it stays set even if a
                // later step throws.
                val holder = target as ScreenContentLambda
                holder.created = true
                val module = holder.module
                val definition = holder.definition
                val moduleName = definition.name
                // Opens a trace section named after the module. The outer finally at the end
                // closes it, so the section stays balanced even when the runtime context is
                // missing and this branch throws.
                TraceHelper.beginSection("[ExpoModulesCore] ", moduleName + ".jsObject")
                try {
                    val appContext = module.appContext()
                    // The deallocator from the runtime context is needed to build every bridging
                    // object below. A module whose runtime context is null fails here with
                    // IllegalArgumentException.
                    val runtimeContext = module.runtimeContext
                        ?: throw IllegalArgumentException("The module wasn't created! You can't access the runtime context.")
                    val deallocator = runtimeContext.deallocator
                    val jsObject = JSDecoratorsBridgingObject(deallocator)
                    // decorate fills jsObject from the module's object definition before the name
                    // property, view prototypes and classes are added to it.
                    ScreenContentLambda.decorate(holder, appContext, definition.objectDefinition, jsObject, moduleName)
                    jsObject.registerProperty(
                        "__expo_module_name__", false, emptyArray(), ModuleNameGetter(holder),
                        false, emptyArray(), null
                    )
                    // Each view manager is passed to ContentLambda, which receives viewPrototypes.
                    // The filled container is then exposed on the module object under the key
                    // ViewPrototypes.
                    val viewPrototypes = JSDecoratorsBridgingObject(deallocator)
                    definition.viewManagers.forEach(ContentLambda(deallocator, viewPrototypes, holder, appContext, 0)::invoke)
                    jsObject.registerObject("ViewPrototypes", viewPrototypes)
                    // This nested trace section covers class registration and is closed by its own
                    // finally, inside the outer section.
                    Trace.beginSection(com.facebook.imagepipeline.nativecode.b_2.Y("[ExpoModulesCore] Attaching classes"))
                    try {
                        // Each class definition gets its own bridging object, decorated with that
                        // class's members and registered on the module object by name. The
                        // registration also carries the constructor's expected parameter types and
                        // a callback that runs the constructor.
                        for (classDefinition in definition.classes) {
                            val classObject = JSDecoratorsBridgingObject(deallocator)
                            val className = classDefinition.name
                            ScreenContentLambda.decorate(holder, appContext, classDefinition.objectDefinition, classObject, className)
                            val classConstructor = classDefinition.constructor
                            // ownerClass is null when the constructor has no owner type or when
                            // the owner type's classifier is not a KClass.
                            val ownerClass = (classConstructor.ownerType?.classifier as? KClass<*>)?.java
                            jsObject.registerClass(
                                classDefinition.name,
                                classObject,
                                classConstructor.takesOwner(),
                                ownerClass,
                                classDefinition.isSharedRef,
                                classConstructor.expectedTypes().toTypedArray(),
                                ClassConstructorCallback(classConstructor, className, appContext, 3)
                            )
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The returned JavaScriptModuleObject, named after the module, is decorated
                    // with the assembled jsObject. It is the value of this branch.
                    JavaScriptModuleObject(deallocator, moduleName).apply {
                        decorate(jsObject)
                    }
                } finally {
                    Trace.endSection()
                }
            }
            6 -> {
                // Restores a Bundle kept in shared preferences, but only while the stored expiry
                // time is still in the future. In every other case it returns an empty Bundle.
                val storage = target as com.facebook.react.devsupport.y_2
                var bundle = Bundle()
                val preferences = storage.q as SharedPreferences
                val expiresAt = preferences.getLong("expire", 0L)
                // A missing expire key reads as 0, which is never later than the current time, so
                // nothing is restored.
                if (expiresAt > Date().time) {
                    val encoded = preferences.getString("bundle", null)
                    if (encoded != null) {
                        // The stored string is Base64 of a marshalled Parcel. After unmarshall,
                        // the data position must be reset to 0 before readBundle can read from the
                        // start. The parcel is recycled once read.
                        val bytes = Base64.decode(encoded, Base64.DEFAULT)
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(bytes, 0, bytes.size)
                        parcel.setDataPosition(0)
                        val restored = parcel.readBundle(null)
                        parcel.recycle()
                        // If readBundle returns null, the empty Bundle is kept.
                        bundle = restored ?: bundle
                    }
                }
                // The preferences are cleared on every call, whether or not anything was restored,
                // so a saved bundle can be read at most once.
                preferences.edit().clear().apply()
                bundle
            }
            7 -> {
                val collector = target as ReloadCollector
                // Each argument name maps to its own placeholder text. For example, an argument
                // named id maps to the literal "{id}" when the template is formatted.
                val names = collector.arguments.map { it.name }
                RouteFormatter.format(
                    collector.template,
                    names.associateWith {
                        "{$it}"
                    }
                )
            }
            8 -> (target as ValueDescriptor).current()
            9 -> PaymentStore((target as PaymentsModule))
            10 -> {
                val storageFactory = target as AnalyticsStorageFactory
                // Opens a private preferences file under a fixed name, using the factory's
                // context.
                storageFactory.context.getSharedPreferences("StripeAnalyticsRequestV2Storage", Context.MODE_PRIVATE)
            }
            // Returns the target itself without wrapping it.
            11 -> target as AnalyticsRequestFactory
            12 -> PairMapper.map(target as Pair<*, *>)
            13 -> {
                // Builds a two-level memory cache sized as a share of the app's memory class: 20%
                // normally, and 15% on low-RAM devices.
                val context = (target as ContextHolder).value as Context
                var memoryPercent = 0.2
                try {
                    // Any failure to get the system service is swallowed, so the 20% default
                    // stays.
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        memoryPercent = 0.15
                    }
                } catch (ignored: Exception) {
                }
                if (!(0.0 <= memoryPercent) || !(memoryPercent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                // The same weak store is handed to the strong store and to MemoryStore, so both
                // levels share it.
                val weakStore = WeakMemoryStore(6)
                // memoryClass is in megabytes. Apps with FLAG_LARGE_HEAP use the large memory
                // class, and 256 stays as the value when the lookup throws.
                var memoryClass = 256
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (ignored: Exception) {
                }
                // Worked example: with memoryClass 256 and 20%, the size is 0.2 × 256 × 1048576 =
                // 53,687,091 bytes after truncation.
                val maxSize = (memoryPercent * (memoryClass * 1048576L)).toLong()
                val strongStore: StrongMemoryStore =
                    if (maxSize > 0L) BoundedMemoryStore(maxSize, weakStore) else EmptyMemoryStore(20, weakStore)
                MemoryStore(strongStore, weakStore)
            }
            14 -> {
                // Decodes in two passes over one buffered source. The bounds pass and the EXIF
                // read both go through PeekingSource wrappers over bufferedSource, and only the
                // final decode reads bufferedSource directly.
                val decoder = target as BitmapSourceDecoder
                val options = BitmapFactory.Options()
                val request = decoder.options
                // Errors from the underlying source are held in safeSource.exception. They are
                // checked and rethrown after each stage that reads from the source.
                val safeSource = ErrorCapturingSource(decoder.source.openSource())
                val bufferedSource = Buffering.buffer(safeSource)
                // The bounds-only pass fills outWidth, outHeight, outMimeType and, on API 26 and
                // later, outConfig without allocating a bitmap.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceInputStream(Buffering.buffer(PeekingSource(bufferedSource)), 1), null, options)
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Mode 0 reads EXIF only for JPEG, WebP, HEIC and HEIF images. Any other mode
                // always reads EXIF.
                val supportsExif = when (decoder.orientationPolicy.mode) {
                    0 -> mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" ||
                        mimeType == "image/heic" || mimeType == "image/heif")
                    else -> true
                }
                val exifData = if (supportsExif) {
                    val exif = ExifReader(ExifInputStream(SourceInputStream(Buffering.buffer(PeekingSource(bufferedSource)), 1)))
                    val orientation = exif.orientation()
                    // EXIF orientations 2, 4, 5 and 7 are mirrored. Orientations 3 and 4 rotate
                    // 180 degrees, 6 and 7 rotate 90, and 5 and 8 rotate 270, so orientation 7
                    // becomes a flip plus a 90-degree turn.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val degrees = when (exif.orientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(degrees, flipped)
                } else {
                    ExifData.NONE
                }
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                safeSource.exception?.let { throw it }
                options.inMutable = false
                // The requested color space is applied only on API 26 and later, and only when the
                // request carries one.
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpaceKey = ExtraKeys.colorSpace
                    if ((ImageExtras.get(request, colorSpaceKey) as ColorSpace?) != null) {
                        ColorSpaceCompat.apply(options, ImageExtras.get(request, colorSpaceKey) as ColorSpace?)
                    }
                }
                val premultiplied = ImageExtras.get(request, ExtraKeys.premultiplied) as Boolean
                val context = request.context
                options.inPremultiplied = premultiplied
                var config = ImageExtras.get(request, ExtraKeys.bitmapConfig) as Bitmap.Config?
                if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // The config is swapped for RGB_565 only when it is ARGB_8888, the request allows
                // it and the image is a JPEG.
                if (ImageExtras.get(request, ExtraKeys.allowRgb565) as Boolean && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose bounds pass reported RGBA_F16 keeps RGBA_F16, unless a hardware
                // config was chosen.
                options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
                // Sizing runs only when the bounds pass found positive dimensions. Otherwise the
                // image decodes at full size with no scaling.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // Rotated images swap their source dimensions.
                    val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) options.outWidth else options.outHeight
                    val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) options.outHeight else options.outWidth
                    val scale = request.scale
                    // dstSize receives the source size already swapped for rotation, so the target
                    // size applies to the image as it will be displayed.
                    val dstSize = Utils.dstSize(
                        srcWidth, srcHeight, request.size, scale,
                        ImageExtras.get(request, SizeKeys.maxSize) as TargetSize
                    )
                    // Width and height are packed into the high and low halves of the result.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Each sample is the largest power of two not above the source-to-target
                    // ratio. Example: 4000×3000 decoded to 1000×1000 gives 4 for width and 2 for
                    // height, since a ratio of 3 rounds down to 2. Ordinal 0 takes 2 and ordinal 1
                    // takes 4. A ratio below 1 gives 0, which coerceAtLeast raises to 1.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    val sampleSize = when (scale.ordinal) {
                        0 -> min(widthSample, heightSample)
                        1 -> max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }.coerceAtLeast(1)
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // These values are the scale still needed after sampling. Continuing with
                    // sample 2: 1000/(4000/2) = 0.5 and 1000/(3000/2) ≈ 0.667. Ordinal 0 takes the
                    // max, 0.667, so the sampled 2000×1500 becomes about 1333×1000.
                    val widthPercent = dstWidth / (srcWidth / sample)
                    val heightPercent = dstHeight / (srcHeight / sample)
                    var multiplier = when (scale.ordinal) {
                        0 -> max(widthPercent, heightPercent)
                        1 -> min(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Inexact requests never upscale past the sampled size.
                    if (request.precision == SizePrecision.INEXACT && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val unscaled = multiplier == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        if (multiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity divided by inDensity.
                            // Putting Int.MAX_VALUE on one side keeps the ratio precise. For a
                            // multiplier of 0.5, inDensity is Int.MAX_VALUE and inTargetDensity
                            // rounds to 1073741824.
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use closes bufferedSource after the final decode, even when the decode throws.
                var decodedBitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                safeSource.exception?.let { throw it }
                if (decodedBitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Stamps the display density on the bitmap, matching the Resources passed to
                // BitmapDrawable below.
                decodedBitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    // Mirrors first, then rotates, both about the center. The original bounds are
                    // then mapped through the matrix, and the matrix is shifted by the negative of
                    // the new top-left so the result starts at the origin. Example: turning
                    // 400×300 by 90 degrees about (200,150) maps the bounds to left 50 and top
                    // −50, so the matrix is translated by (−50, 50).
                    val matrix = Matrix()
                    val centerX = decodedBitmap.width / 2f
                    val centerY = decodedBitmap.height / 2f
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0f, 0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    if (bounds.left != 0f || bounds.top != 0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // Turns of 90 and 270 degrees swap the width and height of the target bitmap.
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(decodedBitmap.width, decodedBitmap.height, decodedBitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(decodedBitmap.height, decodedBitmap.width, decodedBitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(decodedBitmap, matrix, DecodePaint.paint)
                    // The decoded bitmap is recycled once it has been drawn, and only the
                    // transformed copy is kept.
                    decodedBitmap.recycle()
                    decodedBitmap = transformed
                }
                val resources = context.resources
                val image = ImageExtras.asImage(BitmapDrawable(resources, decodedBitmap))
                // The flag is true when the image was subsampled or density-scaled, meaning it is
                // not at full source resolution.
                DecodeResult(image, options.inSampleSize > 1 || options.inScaled)
            }
            15 -> {
                val viewState = target as ViewState
                val enabled = viewState.enabled
                val expanded = viewState.expanded
                val config = viewState.config
                FormArguments(enabled, config, expanded, false, 484)
            }
            16 -> {
                val module = target as ModuleRef
                // A failure while looking up the legacy emitter service is swallowed, so a missing
                // service leads to a null result instead of an exception.
                val appContext = module.appContext()
                val runtime = appContext.runtime
                var emitterService: Any? = null
                try {
                    emitterService = appContext.legacyModules.modules.get(LegacyEventEmitter::class.java)
                } catch (ignored: Exception) {
                }
                val eventEmitter = emitterService as LegacyEventEmitter?
                if (eventEmitter != null) {
                    // Finds the registry holder whose module is this exact instance, compared by
                    // identity. If an emitter service exists but no holder matches,
                    // IllegalArgumentException is thrown.
                    val holder = runtime.registry.holders.values
                        .firstOrNull { (it as ScreenContentLambda).module === module } as? ScreenContentLambda
                        ?: throw IllegalArgumentException("Cannot create an event emitter for the module that isn't present in the module registry.")
                    ModuleEventEmitter(holder, eventEmitter, runtime.reactContextHolder)
                } else {
                    // Null when no legacy emitter service is available.
                    null
                }
            }
            // Null when the fragment has no activity or the activity has no window.
            17 -> (target as SelmeNixFragment).activity?.window?.statusBarColor
            18 -> {
                val viewModel = target as LinkViewModel
                // Starts RefreshBlock for the view model and returns Unit without waiting for it
                // to finish.
                Coroutines.launch(i0_2.j(viewModel), null, null, RefreshBlock(viewModel, null), 3)
                Unit
            }
            19 -> ((target as ConfigurationProvider).get() as ConfigurationHolder).value
            20 -> {
                val screenModel = target as ScreenModel
                // Maps the current form state to the matching selection type. Any other state
                // gives null.
                when (val formState = (screenModel.interactor.stateHolder.state as ValueFlow).value as FormState) {
                    is CompleteForm -> CompleteSelection(formState)
                    is IncompleteForm -> IncompleteSelection(formState)
                    is InvalidForm -> InvalidSelection(formState)
                    else -> null
                }
            }
            21 -> {
                val converter = target as ObjectConverter
                // Builds a map from each property that carries FieldAnnotation to its descriptor.
                // The descriptor holds a converter for the property's type, whether
                // RequiredAnnotation is present, and its validators. mapNotNull drops properties
                // without FieldAnnotation.
                val recordClass = (converter.type as KType).classifier as KClass<*>
                recordClass.memberProperties.mapNotNull { property ->
                    val field = property.annotations.firstOrNull { it is FieldAnnotation } as FieldAnnotation?
                    if (field != null) {
                        val typeConverter = (converter.provider as DefaultConverterProvider).obtain(property.returnType)
                        val isRequired = (property.annotations.firstOrNull { it is RequiredAnnotation } as RequiredAnnotation?) != null
                        // Binders come only from annotations whose own annotation class carries
                        // BindingAnnotation, which names the binder class to use.
                        val binders = property.annotations.map { annotation ->
                            val binding = annotation.annotationClass.annotations
                                .firstOrNull { it is BindingAnnotation } as BindingAnnotation?
                            if (binding == null) null else Pair(annotation, binding)
                        }.filterNotNull()
                        val validators = ArrayList<Any?>(binders.size)
                        val iterator = binders.iterator()
                        while (iterator.hasNext()) {
                            val binderInfo = iterator.next()
                            val binderClass = binderInfo.second.binder
                            // The binder class must have exactly one constructor whose parameters
                            // are all optional, so that callBy with an empty map can create it.
                            // Zero such constructors, or more than one, throw
                            // IllegalArgumentException.
                            val binderConstructor = binderClass.constructors.singleOrNull { function ->
                                function.parameters.all { it.isOptional }
                            }
                            if (binderConstructor != null) {
                                val binder = binderConstructor.callBy(emptyMap())
                                    ?: throw NullPointerException("null cannot be cast to non-null type expo.modules.kotlin.records.ValidationBinder")
                                // Each binder turns its annotation and the property's return type
                                // into a validator. Validators are kept in the same order as the
                                // property's annotations.
                                validators.add((binder as ValidationBinder).bind(binderInfo.first, property.returnType))
                                continue
                            }
                            throw IllegalArgumentException("Class should have a single no-arg constructor: $binderClass")
                        }
                        Pair(property, PropertyDescriptor(typeConverter, field, isRequired, validators))
                    } else {
                        null
                    }
                }.toMap()
            }
            22 -> {
                (target as Task).cancel(null)
                Unit
            }
            23 -> (target as PaymentSession).current()
            24 -> {
                val converter = target as SharedRefConverter
                // Walks the chain of first supertypes until SharedRef is reached, then reads
                // SharedRef's single type argument. A star projection, or a chain that never
                // reaches SharedRef, leaves the result null. Zero type arguments, or more than
                // one, throw IllegalArgumentException.
                var type: KType? = converter.type
                var kClass = converter.type.classifier as? KClass<*>
                var innerType: KType? = null
                // Walk up the supertypes until SharedRef is reached.
                while (kClass != null) {
                    if (kClass != SharedRef::class) {
                        type = kClass.supertypes.firstOrNull()
                        kClass = type?.classifier as? KClass<*>
                        continue
                    }
                    val argument = type?.arguments?.singleOrNull()
                    if (argument != KTypeProjection.STAR) {
                        innerType = argument?.type
                        if (innerType == null) {
                            throw IllegalArgumentException("The ${converter.sharedRefType.value} type should contain the type of the inner ref")
                        }
                    }
                    break
                }
                innerType
            }
            25 -> ((target as ConfigurationSupplier).get() as ConfigurationHolder).value
            26 -> {
                val handler = target as BankAccountHandler
                // Reports the selection of the us_bank_account payment method type to the tracker,
                // then returns Unit.
                handler.tracker.onPaymentMethodSelected("us_bank_account")
                Unit
            }
            27 -> {
                val host = target as NavigationHost
                (host.navigator.get() as Navigator).navigateTo(Destination.Back)
                Unit
            }
            28 -> {
                // Inflated without a parent. The root must be a FrameLayout, and the progress bar
                // is required; if it is missing, a NullPointerException names its resource id.
                val view = (target as ChallengeActivity).layoutInflater
                    .inflate(R.layout.stripe_challenge_submit_dialog, null, false)
                val indicator = Utils.findChildViewById(view, R.id.progress_bar) as CircularProgressIndicator?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
                SubmitDialogBinding(view as FrameLayout, indicator)
            }
            else -> {
                val holder = target as ConverterHolder
                // The holder's own provider is used when it has one. Otherwise the shared default
                // provider is used.
                holder.provider?.obtain(holder.type) ?: DefaultConverterProvider.instance.obtain(holder.type)
            }
        }
}
