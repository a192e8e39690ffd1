/*
 * Packs many unrelated helpers into one object built from two untyped slots, primary and
 * secondary, plus a kind code that the chosen constructor sets. Each method casts the slots to the
 * types it expects, so a method only works on an instance whose slots were filled by the matching
 * constructor; a mismatch fails with ClassCastException at the first cast. The roles include an
 * availability-status cache, image-to-drawable conversion, a listener list, word-boundary stepping
 * over text, view-to-window matrix mapping, gradient shaders, pooled bitmaps, a cross-process file
 * lock and reflective choice of an object constructor. Only secondary can be reassigned after
 * construction.
 */
package app.support

import activity.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.core.view.C_2
import androidx.core.view.H0_2
import androidx.lifecycle.O_2
import androidx.lifecycle.W_2
import bitmaps.BitmapUtil
import call.Call
import checks.Preconditions
import clients.ApiClient
import collections.ArraySet
import com.facebook.react.uimanager.d0_2
import com.razorpay.D_2
import com.razorpay.E_2
import com.razorpay.T
import com.razorpay.a_2
import common.BitmapPool
import common.SetConstructor
import data.DataSource
import drawable.OrientedDrawable
import errors.MessageThrowingConstructor
import events.EventFlow
import exceptions.StateError
import flow.MutableStateFlow
import flow.StateFlows
import flow.ViewModelStateFlow
import functions.Consumer
import gradient.AngleGradient
import gradient.ColorStop
import gradient.DirectionalGradient
import gradient.ShaderFactory
import app.helpers.RequestParamHelpers
import app.helpers.SdkHelpers
import history.SheetStack
import http.Callback
import http.Response
import image.CloseableImage
import image.CloseableStaticBitmap
import image.StaticBitmapImage
import inject.DataStore
import inject.Provider
import inject.StoreProvider
import inject.StoreSource
import interactor.Interactor
import interactor.InteractorMode
import interactor.InteractorState
import iterators.SortedMapConstructor
import listeners.Listener
import listeners.ListenerRegistry
import app.loader.MultiHandler
import metadata.PaymentMethodMetadata
import offsets.OffsetMapping
import platform.MatrixToWindowCalculator
import platform.MatrixUtils
import graphics.ColorProvider
import graphics.SemanticsBlock
import pools.KeyedMapConstructor
import pools.Pool
import queues.QueueConstructor
import references.CloseableReference
import reflect.FailingConstructor
import reflect.ObjectConstructor
import reflect.TypeUtils
import reflection.ReflectionUtils
import responses.BodyResponse
import segments.SegmentFinder
import services.ApiAvailability
import services.ContextHolder
import sheets.PaymentMethodSheet
import sorted.SortedSetConstructor
import style.GradientSpec
import tasks.DispatchRunnable
import text.WordIterator
import tokens.TypeToken
import ui.EventSource
import ui.GradientStops
import app.util.SharedUtils
import v2.SheetEntry
import v2.SheetObserver
import v2.SheetRemoval
import v4.DrawableFactory
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.text.BreakIterator
import java.util.EnumMap
import java.util.EnumSet
import java.util.Objects
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * The kind code mainly records which constructor filled the slots; toString is the only method
 * here that reads it, printing the map contents for kind 16.
 */
class GenericHolder(
    @JvmField val primary: Any?,
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
) : ListenerRegistry,
    MatrixToWindowCalculator,
    ShaderFactory,
    OffsetMapping,
    Callback,
    DrawableFactory,
    D_2,
    SegmentFinder,
    Provider,
    Interactor,
    SheetObserver {

    /**
     * Kind 18 pairs the context holder with the store provider that createDataSource reads back
     * from primary and secondary.
     */
    constructor(contextHolder: ContextHolder?, storeProvider: StoreProvider?, utils: SharedUtils?) :
        this(contextHolder, 18, storeProvider)

    /**
     * Kind 11 starts an empty SparseIntArray as the per-version cache that getOrCreateId fills,
     * with the availability service it falls back on in secondary.
     */
    constructor(availability: ApiAvailability?) : this(SparseIntArray(), 11, availability) {
        Preconditions.checkNotNull(availability)
    }

    /**
     * The kind picks a matching pair of slot values, e.g. 19 gives a state flow starting at
     * INITIAL mode plus an event flow for getState and getEvents, while any unlisted kind gets a
     * CopyOnWriteArrayList and an empty WeakReference for addListener.
     */
    constructor(kind: Int) : this(
        when (kind) {
            13 -> SparseIntArray()
            15 -> HashMap<Any?, Any?>()
            19 -> StateFlows.create(InteractorState(InteractorMode.INITIAL))
            21 -> O_2()
            22 -> AtomicReference<Any?>()
            else -> CopyOnWriteArrayList<Listener>()
        },
        kind,
        when (kind) {
            13 -> SparseIntArray()
            15 -> HashMap<Any?, Any?>()
            19 -> EventSource.newFlow()
            21 -> SheetStack()
            22 -> ArraySet(0)
            else -> WeakReference<Any?>(null)
        },
    ) {
        // For kind 21 the INITIAL event is sent through dispatchEvent at once, so the O_2 receiver
        // sees it, and the SheetStack holds it too if it is a SheetEntry.
        if (kind == 21) {
            dispatchEvent(SheetObserver.INITIAL)
        }
    }

    /**
     * A width or height of -1 means unknown, and the size pair is stored only when both are known,
     * so (100, -1) keeps secondary null.
     */
    constructor(width: Int, height: Int, colorSpace: ColorSpace?) :
        this(colorSpace, 2, if (width != -1 && height != -1) Pair(width, height) else null)

    /**
     * Kind 8 stores the value alongside the thread that ran this constructor.
     */
    constructor(value: Any?) : this(value, 8, Thread.currentThread())

    /**
     * Kind 0 holds the pool and reference factory that acquireBitmap casts back out.
     */
    constructor(pool: BitmapPool?, closeableReferenceFactory: d0_2) : this(pool, 0, closeableReferenceFactory)

    /**
     * The arguments are stored swapped: the options map goes to primary and the checkout object to
     * secondary, which is the order n and a read them in.
     */
    constructor(checkout: T?, options: HashMap<*, *>?) : this(options, 12, checkout)

    /**
     * Kind 3 keeps the caller's array as the scratch matrix for accumulateViewMatrix and a fresh
     * two-element array to receive getLocationInWindow results.
     */
    constructor(matrix: FloatArray?) : this(matrix, 3, IntArray(2))

    override fun getIntAt(index: Int): Int {
        return ((this.primary as ArrayList<*>)[index] as Number).toInt()
    }

    /**
     * Subtracts the number of secondary entries strictly below value from value; with secondary
     * [2, 5], value 6 gives 6 - 2 = 4 and value 3 gives 3 - 1 = 2.
     */
    override fun countLessThan(value: Int): Int {
        var result = 0
        for (item in this.secondary as ArrayList<*>) {
            if ((item as Number).toInt() < value) {
                result++
            }
        }
        return value - result
    }

    fun clearCache() {
        (this.primary as SparseIntArray).clear()
    }

    override fun setPaymentMethodMetadata(paymentMethodMetadata: PaymentMethodMetadata) {
    }

    override fun handleFailure(request: Call, e: IOException) {
        (this.primary as Consumer).accept(e)
    }

    override fun deliverResponse(request: Call, response: Response) {
        // The body is closed when the consumer's accept returns, so the consumer must finish
        // reading it inside that call.
        response.body.use { body ->
            (this.secondary as Consumer).accept(BodyResponse(response, body))
        }
    }

    /**
     * A new MultiHandler and DataSource are made on every call, and the store is fetched from the
     * secondary provider each time.
     */
    override fun createDataSource(): Any? {
        val context = (this.primary as ContextHolder).context
        val store = (this.secondary as StoreSource).provide() as DataStore
        val handler = MultiHandler(15)
        return DataSource(context, store, handler)
    }

    /**
     * Results are cached per minimum APK version in the SparseIntArray from primary, with -1
     * meaning nothing has been cached for that version.
     */
    fun getOrCreateId(context: Context, client: ApiClient): Int {
        val sparseIntArray = this.primary as SparseIntArray
        Preconditions.checkNotNull(context)
        Preconditions.checkNotNull(client)
        val minVersion = client.getMinApkVersion()
        val cached = sparseIntArray.get(minVersion, -1)
        if (cached != -1) {
            return cached
        }
        // A higher version already recorded as 0 settles this one too.
        var status = 0
        // The loop ends with status -1 only when no higher cached key holds 0; e.g. with {5: 0}
        // cached, minVersion 3 stops at key 5 and keeps 0 without asking the availability service,
        // while minVersion 7 finds nothing and queries.
        var i2 = 0
        while (true) {
            if (i2 >= sparseIntArray.size()) {
                status = -1
                break
            }
            val key = sparseIntArray.keyAt(i2)
            if (key > minVersion && sparseIntArray.get(key) == 0) {
                break
            }
            i2++
        }
        if (status == -1) {
            status = (this.secondary as ApiAvailability).getAvailabilityStatus(context, minVersion)
        }
        // Every answer is cached, non-zero ones included, so a second call for the same version
        // returns before scanning or querying.
        sparseIntArray.put(minVersion, status)
        return status
    }

    /**
     * Static bitmaps are drawn directly using the Resources in primary; any other image goes to
     * the optional factory in secondary.
     */
    override fun createDrawable(request: CloseableImage): Drawable? {
        try {
            Systrace.isTracing()
            if (request is CloseableStaticBitmap) {
                val bitmapImage = request as StaticBitmapImage
                val bitmapDrawable = BitmapDrawable(this.primary as Resources, bitmapImage.underlyingBitmap)
                // Rotation 0 or -1 together with EXIF orientation 0 or 1 means upright, so a
                // bitmap at rotation 0 with EXIF 1 stays a plain BitmapDrawable, while rotation 90
                // gets wrapped in an OrientedDrawable.
                if (bitmapImage.rotationAngle != 0 && bitmapImage.rotationAngle != -1 ||
                    bitmapImage.exifOrientation != 1 && bitmapImage.exifOrientation != 0
                ) {
                    return OrientedDrawable(bitmapDrawable, bitmapImage.rotationAngle, bitmapImage.exifOrientation)
                }
                return bitmapDrawable
            }
            // A missing delegate, or one whose canDecode refuses the image, makes this return null
            // instead of throwing.
            val delegate = this.secondary as DrawableFactory?
            if (delegate == null || !delegate.canDecode(request)) {
                return null
            }
            return (this.secondary as DrawableFactory).createDrawable(request)
        } finally {
            Systrace.isTracing()
        }
    }

    /**
     * Reports every image as decodable even though createDrawable can still return null for
     * non-static images.
     */
    override fun canDecode(request: CloseableImage): Boolean {
        return true
    }

    /**
     * The new listener is added first, then, if the weakly held activity is still alive, a
     * DispatchRunnable for it is posted to that activity's UI thread.
     */
    fun addListener(listener: Listener) {
        val copyOnWriteArrayList = this.primary as CopyOnWriteArrayList<Listener>
        copyOnWriteArrayList.add(listener)
        val activity: Activity? = (this.secondary as WeakReference<*>).get() as BaseActivity?
        if (activity != null) {
            activity.runOnUiThread(DispatchRunnable(listener, 3, activity))
        }
    }

    override fun removeListener(listener: Listener) {
        (this.primary as CopyOnWriteArrayList<Listener>).remove(listener)
    }

    override fun getState(): ViewModelStateFlow {
        return this.primary as MutableStateFlow
    }

    override fun getEvents(): EventFlow {
        return this.secondary as EventFlow
    }

    /**
     * Steps forward through break boundaries until the character at the boundary is not
     * whitespace, so the result is where a word begins; in "ab cd" from 0 the boundary 2 is a
     * space, so it moves on and returns 3, and reaching the text end or no boundary returns -1.
     */
    override fun nextWordStart(index: Int): Int {
        val text = this.primary as CharSequence
        var i = index
        do {
            val words = this.secondary as WordIterator
            words.checkOffset(i)
            i = (words.iterator as BreakIterator).following(i)
            if (i == -1 || i == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[i]))
        return i
    }

    /**
     * Steps back until the character just before the boundary is not whitespace, giving where a
     * word ends; in "ab cd" from 5, boundary 3 follows a space, so it returns 2, and boundary 0
     * counts as no result.
     */
    override fun previousWordEnd(index: Int): Int {
        var i = index
        do {
            val words = this.secondary as WordIterator
            words.checkOffset(i)
            i = (words.iterator as BreakIterator).preceding(i)
            if (i == -1 || i == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[i - 1]))
        return i
    }

    /**
     * Like previousWordEnd but tests the character at the boundary, so from 5 in "ab cd" it
     * returns 3; boundary 0 is a valid result here because text[0] is checked instead of text[-1].
     */
    override fun previousWordStart(index: Int): Int {
        var i = index
        do {
            val words = this.secondary as WordIterator
            words.checkOffset(i)
            i = (words.iterator as BreakIterator).preceding(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[i]))
        return i
    }

    /**
     * Moves forward until the character before the boundary is not whitespace, so from 0 in "ab
     * cd" it returns 2; unlike nextWordStart, the text length itself is a valid result.
     */
    override fun nextWordEnd(index: Int): Int {
        var i = index
        do {
            val words = this.secondary as WordIterator
            words.checkOffset(i)
            i = (words.iterator as BreakIterator).following(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[i - 1]))
        return i
    }

    /**
     * Starts values as the identity so accumulateViewMatrix can multiply in each ancestor's
     * transforms.
     */
    override fun mapToWindowPoints(view: View, values: FloatArray) {
        SemanticsBlock.resetToIdentity(values)
        accumulateViewMatrix(view, values)
    }

    /**
     * Recurses to the parent first, so outer transforms are already in values; then this view's
     * scroll is undone, its offset added, and its own matrix applied last. The recursive call runs
     * before temp is written at this level, so all levels can share the one scratch array.
     */
    fun accumulateViewMatrix(view: View, values: FloatArray) {
        val matrix = view.matrix
        val temp = this.primary as FloatArray
        val parentView = view.parent
        if (parentView is View) {
            accumulateViewMatrix(parentView, values)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            SemanticsBlock.resetToIdentity(temp)
            SemanticsBlock.translate(temp, scrollX, scrollY)
            MatrixUtils.multiply(values, temp)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            SemanticsBlock.resetToIdentity(temp)
            SemanticsBlock.translate(temp, left, top)
            MatrixUtils.multiply(values, temp)
        } else {
            // The topmost View has no View parent, so its window position from getLocationInWindow
            // stands in for left and top.
            val location = this.secondary as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            SemanticsBlock.resetToIdentity(temp)
            SemanticsBlock.translate(temp, scrollX, scrollY)
            MatrixUtils.multiply(values, temp)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            SemanticsBlock.resetToIdentity(temp)
            SemanticsBlock.translate(temp, left, top)
            MatrixUtils.multiply(values, temp)
        }
        // An identity view matrix leaves values unchanged, so the multiply is skipped; otherwise
        // temp is filled from it before multiplying.
        if (!matrix.isIdentity) {
            ColorProvider.setFrom(matrix, temp)
            MatrixUtils.multiply(values, temp)
        }
    }

    /**
     * Reports the cancellation event with properties from the options map, then acts on the
     * secondary object along one of two paths chosen by its q flag; both paths end by calling e
     * and clearing q.
     */
    override fun n() {
        val map = E_2.o(this.primary as HashMap<*, *>)
        E_2.R(a_2.ALERT_PAYMENT_CANCELLED, map)
        val checkout = this.secondary as T
        if (checkout.q) {
            checkout.b.g(1)
            checkout.b.f(2, "about:blank")
            checkout.b.f(1, "javascript: window.onpaymentcancel()")
        } else {
            T.a(checkout, null)
            checkout.p()
        }
        checkout.e()
        checkout.q = false
    }

    /**
     * Only reports the continue event; the secondary object is not touched.
     */
    override fun a() {
        val map = E_2.o(this.primary as HashMap<*, *>)
        E_2.R(a_2.ALERT_PAYMENT_CONTINUE, map)
    }

    /**
     * Every event reaches the O_2 receiver first; the SheetStack then pushes SheetEntry events,
     * removes the target of SheetRemoval events and ignores all others.
     */
    fun dispatchEvent(receiver: PaymentMethodSheet) {
        val stack = this.secondary as SheetStack
        (this.primary as O_2).i(receiver)
        if (receiver is SheetEntry) {
            stack.push(receiver)
            return
        }
        if (receiver is SheetRemoval) {
            stack.remove(receiver.target)
        }
    }

    /**
     * The angle comes straight from an AngleGradient, or from a DirectionalGradient's direction
     * combined with the box's aspect ratio; e.g. a 100 by 100 box gives 45 degrees for ordinal 0
     * and 225 for ordinal 3. Any other spec throws StateError.
     */
    override fun createGradientShader(width: Float, height: Float): Shader {
        val gradient = this.primary as GradientSpec
        val degrees: Double
        if (gradient is AngleGradient) {
            degrees = gradient.angle
        } else if (gradient is DirectionalGradient) {
            val direction = gradient.direction
            val dWidth = width.toDouble()
            val dHeight = height.toDouble()
            degrees = when (direction.ordinal) {
                0 -> 90 - Math.toDegrees(Math.atan(dWidth / dHeight))
                1 -> Math.toDegrees(Math.atan(dWidth / dHeight)) + 90.0
                2 -> Math.toDegrees(Math.atan(dWidth / dHeight)) + 270.0
                3 -> Math.toDegrees(Math.atan(dHeight / dWidth)) + 180.0
                else -> throw StateError(0)
            }
        } else {
            throw StateError(0)
        }

        // Folds the angle into [0, 360), so -30 becomes 330 and 450 becomes 90.
        val degrees2 = (degrees % 360.0).let { if (it < 0.0) it + 360.0 else it }
        // Exact right angles run edge to edge: 0 goes bottom to top, 90 left to right, 180 top to
        // bottom, 270 right to left.
        val boundsVertices = when (degrees2) {
            0.0 -> Pair(floatArrayOf(0.0f, height), floatArrayOf(0.0f, 0.0f))
            90.0 -> Pair(floatArrayOf(0.0f, 0.0f), floatArrayOf(width, 0.0f))
            180.0 -> Pair(floatArrayOf(0.0f, 0.0f), floatArrayOf(0.0f, height))
            270.0 -> Pair(floatArrayOf(width, 0.0f), floatArrayOf(0.0f, 0.0f))
            else -> {
                val regularPointOnStart: FloatArray
                val regularPointOnFlip: FloatArray
                // Other angles cast a line through the center and meet it with the perpendicular
                // through the corner in the angle's quadrant, using y-up coordinates centered on
                // the box. For 100 by 100 at 45 degrees, tan is 1, lineAngle -1, corner (50, 50),
                // c2 100 and intersection (50, 50), so the shader runs from (0, 100) to (100, 0).
                val tan = Math.tan(Math.toRadians(90.0 - degrees2)).toFloat()
                val lineAngle = -1.0f / tan
                val pointOnLine: FloatArray
                val fHeight = height / 2.0f
                val fWidth = width / 2.0f
                if (degrees2 < 90.0) {
                    pointOnLine = floatArrayOf(fWidth, fHeight)
                } else if (degrees2 < 180.0) {
                    pointOnLine = floatArrayOf(fWidth, -fHeight)
                } else if (degrees2 < 270.0) {
                    pointOnLine = floatArrayOf(-fWidth, -fHeight)
                } else {
                    pointOnLine = floatArrayOf(-fWidth, fHeight)
                }
                val c2 = pointOnLine[1] - (pointOnLine[0] * lineAngle)
                val intersectionX = c2 / (tan - lineAngle)
                val intersectionY = (lineAngle * intersectionX) + c2
                // Subtracting intersectionY from the half height turns the y-up centered result
                // back into view coordinates, where y grows downward.
                regularPointOnStart = floatArrayOf(fWidth + intersectionX, fHeight - intersectionY)
                regularPointOnFlip = floatArrayOf(fWidth - intersectionX, fHeight + intersectionY)
                Pair(regularPointOnFlip, regularPointOnStart)
            }
        }

        val start = boundsVertices.first
        val end = boundsVertices.second
        // The distance between the two end points is the line length passed to
        // GradientStops.resolve with the raw stops in secondary.
        val lineLength = kotlin.math.sqrt(
            ((end[0] - start[0]) * (end[0] - start[0])) +
                    ((end[1] - start[1]) * (end[1] - start[1]))
        )
        val stops = GradientStops.resolve(this.secondary as ArrayList<*>, lineLength)
        var index = 0
        val positions = FloatArray(stops.size)
        val colors = IntArray(stops.size)
        for (item in stops) {
            val stop = item as ColorStop
            val color = stop.color
            val position = stop.position
            if (color != null && position != null) {
                colors[index] = color
                positions[index] = position
            }
            index++
        }
        // CLAMP keeps painting the first and last colors beyond the two end points.
        return LinearGradient(
            start[0],
            start[1],
            end[0],
            end[1],
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Takes a pooled bitmap of at least the needed byte size, checks it can hold width × height
     * pixels in the config, and reshapes it to the exact size; e.g. at 4 bytes per pixel a 100 by
     * 100 request needs 40000 bytes, and a smaller bitmap fails check with IllegalStateException.
     */
    fun acquireBitmap(width: Int, height: Int, bitmapConfig: Bitmap.Config): CloseableReference {
        val sizeInBytes = BitmapUtil.sizeInBytes(width, height, bitmapConfig)
        val pool: Pool = this.primary as BitmapPool
        val bitmap = pool.get(sizeInBytes) as Bitmap
        check(bitmap.allocationByteCount >= BitmapUtil.bytesPerPixel(bitmapConfig) * (width * height))
        bitmap.reconfigure(width, height, bitmapConfig)
        // The returned reference is bound to the pool the bitmap came from.
        return CloseableReference.of(bitmap, pool, (this.secondary as d0_2).q as W_2)
    }

    /**
     * Undoes acquireProcessLock on a kind 4 holder: the lock is released before its channel is
     * closed, and an IOException is logged, not thrown.
     */
    fun releaseProcessLock() {
        try {
            (this.secondary as FileLock).release()
            (this.primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    override fun toString(): String {
        return if (this.kind == 16) (this.primary as HashMap<*, *>).toString() else super.toString()
    }

    /**
     * Tries construction strategies in a fixed order: EnumSet and EnumMap handlers, then the
     * type's own no-argument constructor, then default collection or map implementations, then a
     * failing constructor for interfaces and abstract classes, and finally W_2 for the rest.
     */
    fun getInstance(typeToken: TypeToken): ObjectConstructor {
        val type = typeToken.type
        val rawType = typeToken.rawType
        val instanceCreators = this.primary as HashMap<Any?, Any?>
        if (instanceCreators[type] != null) {
            throw ClassCastException()
        }
        if (instanceCreators[rawType] != null) {
            throw ClassCastException()
        }
        val specialConstructor: ObjectConstructor? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            C_2(16, type)
        } else if (rawType === EnumMap::class.java) {
            H0_2(17, type)
        } else {
            null
        }
        if (specialConstructor != null) {
            return specialConstructor
        }
        TypeUtils.checkFilters(this.secondary as ArrayList<*>)
        var defaultConstructor: ObjectConstructor? = null
        // Abstract types skip the no-argument constructor search, since they cannot be built
        // directly.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                ReflectionUtils.accessor
                // A failure to make the constructor accessible is turned into a
                // MessageThrowingConstructor, so the error surfaces when an object is built, not
                // during this lookup.
                val message: String? = try {
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + ReflectionUtils.constructorToString(declaredConstructor) +
                        "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                        e.message + ReflectionUtils.troubleshootingSuffix(e)
                }
                defaultConstructor = if (message != null) {
                    MessageThrowingConstructor(message, 1)
                } else {
                    d0_2(12, declaredConstructor)
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }
        var defaultImplementation: ObjectConstructor? = null
        // More specific interfaces are tested first because SortedSet is also a Set and
        // ConcurrentNavigableMap is also a ConcurrentMap; a Collection matching no set or queue
        // falls back to SdkHelpers.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            defaultImplementation = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                SortedSetConstructor()
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                SetConstructor()
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                QueueConstructor()
            } else {
                SdkHelpers()
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            defaultImplementation = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                RequestParamHelpers()
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                SharedUtils(13)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                SortedMapConstructor()
            } else {
                // Maps whose declared key type is not a String get their own constructor.
                var keyIsString = true
                // A raw Map has no type arguments and keeps keyIsString true, while Map<Integer,
                // String> canonicalizes its key to Integer and gets KeyedMapConstructor.
                if (type is ParameterizedType) {
                    val keyType = type.actualTypeArguments[0]
                    Objects.requireNonNull(keyType)
                    val canonicalKeyType = TypeUtils.canonicalize(keyType)
                    val keyClass = TypeUtils.rawType(canonicalKeyType)
                    keyIsString = String::class.java.isAssignableFrom(keyClass)
                }
                if (keyIsString) MultiHandler(13) else KeyedMapConstructor()
            }
        }
        if (defaultImplementation != null) {
            return defaultImplementation
        }
        // Reached by interfaces, abstract classes, and concrete types that are neither collections
        // nor maps and have no no-argument constructor; only the last reach W_2.
        val message = describeUninstantiable(rawType)
        if (message != null) {
            return FailingConstructor(message, 0)
        }
        return W_2(14, rawType)
    }

    companion object {
        @JvmStatic
        fun acquireProcessLock(context: Context): GenericHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return GenericHolder(channel, 4, lock)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are ignored here.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Cleanup mirrors releaseProcessLock, releasing before closing, and each step
                // swallows its own IOException so both are attempted.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        @JvmStatic
        fun describeUninstantiable(cls: Class<*>): String? {
            val modifiers = cls.modifiers
            return if (Modifier.isInterface(modifiers)) {
                "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${cls.name}"
            } else if (Modifier.isAbstract(modifiers)) {
                "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: ${cls.name}\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class"
            } else {
                null
            }
        }

        @JvmStatic
        fun countWrappedLines(str: Int, myText: Int): Int {
            var bVar = 0
            var measuredLines = 0
            for (i in 0 until str) {
                if ((bVar++) + 1 == myText) {
                    measuredLines++
                    bVar = 0
                } else if (bVar > myText) {
                    measuredLines++
                    bVar = 1
                }
            }
            return if (bVar + 1 > myText) measuredLines + 1 else measuredLines
        }
    }
}
