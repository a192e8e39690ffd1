/*
 * Gathers small implementations of many interfaces in one class. kind is stored but changes only
 * toString, so every instance creates and recycles bitmaps, makes concurrent maps, clears lists,
 * releases holders, reports a zero fraction and sends the SMS retriever binder call in the same
 * way. The companion holds static helpers that touch no instance state: a binary search for dotted
 * labels in a sorted newline-separated byte buffer, confirm-parameter building, enum lookups, and
 * ordering of supported payment types.
 */
package app.util

import android.graphics.Bitmap
import android.os.Parcel
import app.helpers.RequestParamHelpers
import bitmaps.BitmapStore
import cache.CacheFactory
import com.razorpay.f_2
import com.razorpay.k0_2
import comparators.OrderComparator
import corners.CornerMeasure
import density.ScreenDensity
import errors.StateError
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import link.LinkConfig
import options.ValueOption
import paths.FilePath
import payments.CodeType
import payments.ConfirmParams
import payments.ElementsSessionData
import payments.FutureUsage
import payments.PaymentMethodParams
import paymenttypes.PaymentType
import paymenttypes.PositionComparator
import pools.PoolFactory
import recycling.Recycler
import remote.RemoteInvocation
import resources.ReleaseCallback
import resources.ResourceHolder
import shapes.ShapeSize
import smsretriever.SmsResultCallback
import smsretriever.SmsRetrieverClient
import smsretriever.SmsRetrieverService
import tasks.TaskCompleter

open class SharedUtils(@JvmField val kind: Int) :
    BitmapStore,
    PoolFactory,
    Recycler,
    f_2,
    CacheFactory,
    ShapeSize,
    RemoteInvocation,
    CornerMeasure,
    ReleaseCallback {

    /**
     * The extra argument is discarded; only kind is stored.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun createConcurrentMap(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    /**
     * Clears the caller's list in place, so every other reference to that list sees it empty; list
     * must be a MutableList.
     */
    override fun clearList(list: Any?) {
        (list as MutableList<*>).clear()
    }

    override fun onLevelChanged(level: Int) {}

    override fun getFraction(size: Long, density: ScreenDensity?): Float {
        return 0.0f
    }

    override fun releaseResources(holder: ResourceHolder) {
        holder.release()
    }

    /**
     * Fills a fresh Parcel with the service interface token and a callback binder that wraps the
     * TaskCompleter, then hands it to the service with transaction code 1. The outcome reaches the
     * completer later through that callback, not through a return value.
     */
    override fun accept(task: Any?, future: Any?) {
        val client: com.google.android.gms.common.internal.a_2 = task as SmsRetrieverClient
        val completer = future as TaskCompleter
        val service = client.t() as SmsRetrieverService
        val callback = SmsResultCallback(1, completer)
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        obtain.writeStrongBinder(callback)
        service.transact(obtain, 1)
    }

    override fun onReset() {}

    override fun k(response: k0_2) {
        val value = response.b
    }

    /**
     * Only kind 3 has its own name, which matches getFraction returning 0 for every input; other
     * kinds fall back to the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var defaultInstance: SharedUtils? = null

        /**
         * Unlike defaultInstance this field is volatile, so a write made on one thread is seen by
         * reads on other threads.
         */
        @Volatile
        @JvmField
        var sharedInstance: SharedUtils? = null

        /**
         * Compares without regard to case, so Foo.kt gives true and Foo.CLASS gives false.
         */
        @JvmStatic
        fun isNonClassEntry(path: FilePath): Boolean {
            return !path.fileName().endsWith(".class", ignoreCase = true)
        }

        /**
         * Binary search over newline-separated entries in [bytes] for the labels of [labels]
         * starting at [labelIndex], joined by dots; returns the matching entry or null.
         */
        @JvmStatic
        fun findSuffixIndex(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // Entries must be sorted by unsigned byte value, each must be non-empty, and each must
            // end with a newline byte, the last one included. Every label from labelIndex on must
            // also be non-empty; otherwise the scans run past the arrays.
            var first = 0
            var last = bytes.size
            while (first < last) {
                // Back up to the start of the line containing the midpoint.
                var mid = (first + last) / 2
                while (mid > -1 && bytes[mid] != 10.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                var lineEnd = lineStart + 1
                while (bytes[lineEnd] != 10.toByte()) {
                    lineEnd++
                }
                val wordLen = lineEnd - lineStart
                var currentLabel = labelIndex
                var expectDot = false
                var byteInLabel = 0
                var byteInLine = 0
                var compareResult: Int
                // Compares the joined labels with the line byte by byte, putting a dot between
                // labels. It stops at the first difference, at the end of the line, or after the
                // last byte of the last label.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabel][byteInLabel].toInt() and 0xFF
                    }
                    val lineByte = bytes[lineStart + byteInLine].toInt() and 0xFF
                    compareResult = labelByte - lineByte
                    if (compareResult != 0) {
                        break
                    }
                    byteInLine++
                    byteInLabel++
                    if (byteInLine == wordLen) {
                        break
                    }
                    if (labels[currentLabel].size != byteInLabel) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    byteInLabel = -1
                    expectDot = true
                }
                // A positive result means the labels sort after this line, so the search moves
                // past it; a negative result falls through and the search continues before it.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        first = lineEnd + 1
                        continue
                    }
                    // When the prefix matches, the lengths decide. Labels ab and cd against line
                    // ab.cd leave 0 bytes on both sides, so that line is returned. Against line ab
                    // they leave 2 label bytes, so the search moves past that line. The dots of
                    // unread labels are not counted.
                    val lineBytesLeft = wordLen - byteInLine
                    var labelBytesLeft = labels[currentLabel].size - byteInLabel
                    for (next in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[next].size
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            return String(
                                bytes,
                                lineStart,
                                wordLen,
                                StandardCharsets.UTF_8
                            )
                        }
                        first = lineEnd + 1
                        continue
                    }
                }
                last = mid
            }
            return null
        }

        @JvmStatic
        fun buildConfirmParams(
            paymentMethodCreateParams: PaymentMethodParams,
            clientSecret: String,
            futureUsage: FutureUsage?,
            defaultsMask: Int
        ): ConfirmParams {
            // Any defaultsMask with the 4 bit set, such as 6, drops futureUsage to null; a mask of
            // 3 keeps it.
            val usage = if ((defaultsMask and 4) != 0) null else futureUsage
            return ConfirmParams(
                clientSecret,
                null,
                paymentMethodCreateParams,
                usage,
                null,
                paymentMethodCreateParams.accountIdOverride,
                null,
                538
            )
        }

        /**
         * Entries are scanned in declaration order, so a code listed under two entries resolves to
         * the first one. A code no entry lists gives null.
         */
        @JvmStatic
        fun findByCode(code: String?): CodeType? {
            return CodeType.entries.firstOrNull { element ->
                (element.codes as Iterable<*>).contains(code)
            }
        }

        @JvmStatic
        fun findByValue(value: String?): ValueOption? {
            return ValueOption.entries.firstOrNull { element -> value == element.value }
        }

        @JvmStatic
        fun buildOrderedList(
            elementsSession: ElementsSessionData,
            includeFirst: Boolean,
            linkConfiguration: LinkConfig?,
            includeThird: Boolean
        ): List<PaymentType> {
            val typeCodes = elementsSession.typeCodes
            // The entry with ordinal 1 depends only on linkConfiguration being non-null, not on
            // the session's codes; an entry with ordinal 3 or higher throws StateError.
            val sortedTypes = PaymentType.entries.filter { element ->
                val isSupported = typeCodes.contains(element.code)
                when (element.ordinal) {
                    0 -> includeFirst && isSupported
                    1 -> linkConfiguration != null
                    2 -> includeThird && isSupported
                    else -> throw StateError(0)
                }
            }
            // Link always sorts first; types missing from the session get no position.
            val sortedTypesMap = sortedTypes.associateWith { element ->
                val position = typeCodes.indexOf(element.code)
                // Every other position is an index into typeCodes; for example, a type whose code
                // is second in the list gets 1.
                if (element == PaymentType.Link) -1 else if (position == -1) null else position
            }
            val comparator = OrderComparator(1)
            return sortedTypes.sortedWith(PositionComparator(comparator, sortedTypesMap))
        }
    }

    override fun onDetach(holder: ResourceHolder?) {}

    override fun createHolder(): Any {
        return RequestParamHelpers()
    }

    /**
     * Same as createBitmap: each call returns a new bitmap of the given size and config.
     */
    override fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }
}
