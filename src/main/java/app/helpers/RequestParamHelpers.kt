package app.helpers

import L5.C_2
import com.facebook.react.devsupport.J_2
import gk.v_2
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap
import k9.n_2
import wd.g1_2
import wd.o2_2
import wd.o_2
import wd.q_2
import yi.k_2
import yi.l
import zi.B_2
import zi.p_2
import zi.w_2

/**
 * Static helpers for Stripe API requests, plus small factory and date-validator callbacks.
 */
class RequestParamHelpers : E3.a_2, J_2, com.google.android.material.datepicker.d_2, n_2 {

    override fun B(): Any = ConcurrentSkipListMap<Any, Any>()

    /**
     * This is an AND over the validators: a date passes only if every non-null validator accepts
     * it. An empty or all-null list gives true.
     */
    override fun b(validators: ArrayList<*>, date: Long): Boolean {
        val iterator = validators.iterator()
        while (iterator.hasNext()) {
            val validator = iterator.next() as com.google.android.material.datepicker.b_2?
            if (validator == null || validator.D(date)) continue
            return false
        }
        return true
    }

    override fun create(): Any = ArrayList<Any?>()

    override fun getId(): Int = 2

    companion object {
        @JvmField
        var instance: RequestParamHelpers? = null

        /**
         * Returns a map with the single entry `expand` to [list], or an empty map
         * when [list] is empty.
         */
        @JvmStatic
        fun buildExpandMap(list: List<*>): Map<*, *> {
            val stableList = list.takeUnless { it.isEmpty() }
            return stableList?.let {
                B_2.e(Pair("expand", it))
            } ?: w_2.p
        }

        /**
         * Bits 0x10 and 0x20 of [defaults] drop [linkMode] and [initializationMode].
         */
        @JvmStatic
        fun buildConfirmParams(
            paymentMethodCreateParams: o2_2,
            clientSecret: String,
            linkMode: g1_2?,
            initializationMode: o_2?,
            defaults: Int
        ): q_2 {
            val linkModeValue = if ((defaults and 0x10) != 0) null else linkMode
            val initializationModeValue = if ((defaults and 0x20) != 0) null else initializationMode
            return q_2(
                paymentMethodCreateParams,
                null,
                clientSecret,
                null,
                null,
                linkModeValue,
                initializationModeValue,
                null,
                null,
                paymentMethodCreateParams.p_3,
                8366
            )
        }

        /**
         * Maps a CSS overflow keyword to [C_2]; returns null for unrecognized values.
         */
        @JvmStatic
        fun parseOverflow(css: String): C_2? = when (css.lowercase()) {
            "visible" -> C_2.VISIBLE
            "hidden" -> C_2.HIDDEN
            "scroll" -> C_2.SCROLL
            else -> null
        }

        /**
         * Builds the absolute Stripe v1 API URL for a relative [path].
         */
        @JvmStatic
        fun buildApiUrl(path: String): String = ej.c_2.p("https://api.stripe.com/v1/", path)

        /**
         * Builds the absolute Stripe v1 API URL for a [String.format]-style
         * [pathFormat] with [args] substituted in.
         */
        @JvmStatic
        fun formatApiUrl(pathFormat: String, vararg args: Any?): String =
            buildApiUrl(pathFormat.format(Locale.ENGLISH, *args))

        /**
         * Looks up the directory server whose name matches [directoryServerName],
         * ignoring case and surrounding whitespace. If none matches, the failure is
         * reported to [errorReporter] and `Unknown` is returned.
         */
        @JvmStatic
        fun findDirectoryServer(
            directoryServerName: String,
            errorReporter: Le.e_2
        ): Re.a_2 {
            val iterator = J4.B_2(12, Re.a_2.w)
            var match: Any? = null
            while (iterator.hasNext()) {
                val candidate = iterator.next()
                if (v_2.q0((candidate as Re.a_2).p, gk.o_2.n1(directoryServerName).toString(), true)) {
                    match = candidate
                    break
                }
            }
            var result: Any? = match
            if (result == null) {
                // All supported names are listed only to build the error message.
                val names = ArrayList<Any?>(p_2.p(Re.a_2.w, 10))
                val namesIterator = J4.B_2(12, Re.a_2.w)
                while (namesIterator.hasNext()) {
                    names.add((namesIterator.next() as Re.a_2).p)
                }
                result = xd.p_2.b(
                    B4.e_2(
                        "Directory server name '" + directoryServerName +
                            "' is not supported. Must be one of " + names + ".",
                        0
                    )
                )
            }
            // A failure is reported before the fallback is returned. A match is returned without
            // reporting anything.
            val error = l.a(result)
            if (error != null) {
                (errorReporter as Le.d_2).c(error)
            }
            // A failure value is replaced by Unknown, so callers never receive the failure itself.
            return (if (result is k_2) Re.a_2.Unknown else result) as Re.a_2
        }

        /**
         * Maps [status] to its code; the first four entries share code 3.
         */
        @JvmStatic
        fun ordinalToCode(status: eg.b_2): Int = when (status.ordinal) {
            // The codes depend on the enum's declaration order, so reordering eg.b_2 changes them.
            // For example ordinal 2 gives 3 and ordinal 6 gives 6. Any ordinal above 7 throws.
            0, 1, 2, 3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            else -> throw B4.e_2(0)
        }
    }
}
