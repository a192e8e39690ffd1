/*
 * Collects unrelated callbacks and static helpers whose methods do not call one another. The
 * callbacks handle date validation where any one validator is enough, elevation padding for
 * cardView and window-insets padding, plus no-op and factory hooks. The companion parses
 * Content-Range headers, looks up entries by exact string key with linear scans, and builds
 * parameter objects. An open range end is stored as Int.MAX_VALUE, which formatRangeBound renders
 * as an empty string.
 */
package app.helpers

import B5.w_2
import J4.B_2
import N.s_2
import Tj.l
import a8.p_2
import a8.q_2
import android.view.View
import androidx.core.view.C0_2
import androidx.core.view.y_2
import com.google.firebase.components.ComponentRegistrar
import com.stripe.android.model.StripeIntent
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import k9.n_2
import kotlin.math.ceil
import wd.E1_2
import wd.F2_2
import wd.G2_2
import wd.k_2

class SdkHelpers() :
    E3.c_2, p_2, y_2, com.google.android.material.datepicker.d_2, di.e_2, k.c_2, n_2 {

    constructor(source: l) : this() {
        val d = l.d
        ConcurrentHashMap<Any, Any>(3, 1.0F, 2)
    }

    override fun B(): Any = ArrayList<Any?>()

    /**
     * Components with a non-null name a are rebuilt with every field kept except the sixth, which
     * becomes a w_2 built from the name, 8 and the original component. Components with a null name
     * pass through unchanged, and input order is kept.
     */
    fun processRegistrar(registrar: ComponentRegistrar): List<w8.b_2> {
        val res = ArrayList<w8.b_2>()
        for (original in registrar.components as List<w8.b_2>) {
            var component = original
            val name = component.a
            if (name != null) {
                val factory = w_2(name, 8, component)
                component = w8.b_2(name, component.b, component.c, component.d, component.e, factory, component.g)
            }
            res.add(component)
        }
        return res
    }

    override fun g(value: Any?) {
    }

    /**
     * Returns true as soon as one non-null validator accepts date. An empty or all-null list gives
     * false.
     */
    override fun b(validators: ArrayList<*>, date: Long): Boolean {
        val iterator = validators.iterator()
        while (iterator.hasNext()) {
            val validator = iterator.next() as com.google.android.material.datepicker.b_2?
            if (validator != null && validator.D(date)) {
                return true
            }
        }
        return false
    }

    fun applyElevation(delegate: s_2, elevation: Float) {
        val drawable = delegate.q as w.b_2
        val cardView = delegate.r as w.a_2
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is updated only when the elevation or either flag has changed, which avoids
        // a redundant b(null) call and invalidate.
        if (elevation != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = elevation
            drawable.f = useCompatPadding
            drawable.g = preventCornerOverlap
            drawable.b(null)
            drawable.invalidateSelf()
        }
        if (!cardView.useCompatPadding) {
            delegate.p(0, 0, 0, 0)
            return
        }
        val current = delegate.q as w.b_2
        val currentElevation = current.e
        val baseValue = current.a

        // Offsets are rounded up, so a computed 3.2 becomes 4. Left padding equals right, and top
        // equals bottom.
        val horizontal = ceil(w.c_2.a(currentElevation, baseValue, cardView.preventCornerOverlap).toDouble()).toInt()
        val vertical = ceil(w.c_2.b(currentElevation, baseValue, cardView.preventCornerOverlap).toDouble()).toInt()
        delegate.p(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Adds insets.a() to the bottom value d. The two side insets go to start a and end c, and they
     * are swapped when layoutDirection is 1 (right-to-left); top b is left unchanged. For example,
     * in left-to-right with a=16 and insets.b()=8, start becomes 24. The results are written back
     * into initialPadding before they are applied.
     */
    override fun a(view: View, insets: C0_2, initialPadding: q_2): C0_2 {
        val padding: Int = initialPadding.d
        initialPadding.d = insets.a() + padding
        val direction: Int = view.layoutDirection
        val isRtl = direction == 1
        val b: Int = insets.b()
        val c: Int = insets.c()
        initialPadding.a += if (isRtl) c else b
        initialPadding.c += if (isRtl) b else c
        view.setPaddingRelative(initialPadding.a, initialPadding.b, initialPadding.c, initialPadding.d)
        return insets
    }

    override fun getId(): Int = 1

    override fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) {
    }

    override fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {
    }

    companion object {
        @JvmField
        var instance: SdkHelpers? = null

        /**
         * An [Int.MAX_VALUE] bound stands for an open end and renders as an empty string.
         */
        @JvmStatic
        fun formatRangeBound(value: Int): String =
            if (value == Int.MAX_VALUE) "" else value.toString()

        /**
         * Parses a `Content-Range` header value starting with `bytes` into a [q4.a_2].
         *
         * Returns null if the header is absent; throws [IllegalArgumentException]
         * if the header is present but invalid.
         */
        @JvmStatic
        fun parseContentRange(header: String?): q4.a_2? {
            if (header == null) return null
            try {
                val parts = (q4.a_2.c.value as Pattern).split(header)
                if (parts.size != 4) throw IllegalArgumentException()
                if (parts[0] != "bytes") throw IllegalArgumentException()
                // NumberFormatException extends IllegalArgumentException, so non-numeric parts are
                // also caught below and rethrown with the header text.
                val start = Integer.parseInt(parts[1])
                val endInclusive = Integer.parseInt(parts[2])
                val size = Integer.parseInt(parts[3])
                if (endInclusive <= start) throw IllegalArgumentException()
                if (size <= endInclusive) throw IllegalArgumentException()
                // If the four parts are bytes, 0, 99 and 200, the result has start 0 and end 99.
                // With end 199 the range reaches the last byte, so the end is stored as
                // Int.MAX_VALUE. The end must exceed start, so a one-byte range such as 5-5 is
                // rejected.
                return if (endInclusive < size - 1) {
                    q4.a_2(start, endInclusive)
                } else {
                    q4.a_2(start, Integer.MAX_VALUE)
                }
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException("Invalid Content-Range header value: \"$header\"", e)
            }
        }

        @JvmStatic
        fun findByKey(key: String): k_2? {
            // The first entry whose p equals key exactly, including case, is returned; if nothing
            // matches, the result is null.
            val iterator = B_2(12, k_2.s)
            while (iterator.hasNext()) {
                val entry = iterator.next() as k_2
                if (entry.p == key) return entry
            }
            return null
        }

        @JvmStatic
        fun findUsageByCode(code: String): StripeIntent.Usage? {
            // Uses the same exact-match scan as findByKey, over StripeIntent.Usage.u.
            val iterator = B_2(12, StripeIntent.Usage.u)
            while (iterator.hasNext()) {
                val entry = iterator.next() as StripeIntent.Usage
                if (entry.p == code) return entry
            }
            return null
        }

        /**
         * Passes its arguments through in order and always sets the last G2_2 argument to null.
         */
        @JvmStatic
        fun createParams(tokensType: Int?, version: Int?, cacheControl: F2_2?, digest: E1_2?, contentLength: Set<*>?): G2_2 =
            G2_2(tokensType, version, cacheControl, digest, contentLength, null)
    }
}
