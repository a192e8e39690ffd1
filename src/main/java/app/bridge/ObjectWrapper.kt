/*
 * Wraps one untyped target object and puts many unrelated behaviours behind it, and each method
 * casts target to the type it needs. The constructor chosen decides that type, so a method called
 * on a wrapper holding a different type throws at its cast. The groups are: reading notification
 * parameters from a Bundle, completing a task object or counting down a latch, writing to a
 * Parcel, and forwarding to a ContentInfo.Builder. Further groups map pointer changes against
 * stored per-id state and resolve descriptors into Yi objects. Many interface methods do nothing
 * but return this, so chained calls on one wrapper keep the same target.
 */
package app.bridge

import A.G_2
import A.H_2
import A.Z0_2
import A.v_2
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.FoodDeliverySingleAppBySushCode.app.R
import com.facebook.react.bridge.ReactInstanceManagerInspectorTarget
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.uimanager.ComponentNameResolver

import expo.modules.kotlin.jni.JNIFunctionBody

import java.io.Serializable
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch

import kotlin.Pair

import org.json.JSONArray
import org.json.JSONException

import wd.V3_2

open class ObjectWrapper : v_2, ComponentNameResolver, JNIFunctionBody, D7.f_2, D7.e_2, D7.c_2, S4.c_2, o0.T, Qj.e_2, x7.a_2, ej.u_2, ej.n_2, androidx.core.view.c_2 {

    /**
     * Shared by every method, and never reassigned outside the constructors.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * The annotation declares that building the client info from the context can fail with
     * NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    constructor(context: Context) {
        val clientInfo: Eb.i_2 = Eb.i_2(context)
        target = clientInfo
    }

    /**
     * The code picks the target. With 5, setResult, setException and checkCancellable can cast it.
     * With 6, it is a latch of count 1 that is released by G, L or c. Any code not listed falls
     * back to x.l(null).
     */
    constructor(type: Int) {
        target = when (type) {
            5 -> C5.g_2()
            6 -> CountDownLatch(1)
            // The choice depends on the device's API level, so the same code 21 yields different
            // target types on different devices.
            21 -> if (android.os.Build.VERSION.SDK_INT >= 28) P3.c_2() else ag.a_2(7)
            // Backed by a WeakHashMap, so members drop out once nothing else references them.
            26 -> Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
            else -> x.l(null)
        }
    }

    constructor(data: ClipData, source: Int) {
        target = A1.d_2.c(data, source)
    }

    /**
     * Leaves target null, so any casting method throws until target is assigned.
     */
    constructor()

    override fun A(descriptor: hj.K_2?, data: Any?): Any? = o(descriptor, data)

    override fun B(descriptor: hj.v_2?): ej.u_2 = this

    override fun C(descriptor: hj.f_2?, data: Any?): Any? { return null }

    override fun D(marker: z7.p_2?): View? { return null }

    override fun E(descriptor: hj.h_2?, data: Any?): Any? { return null }

    override fun F(): ej.u_2 = this

    /**
     * With the count of 1 from type 6, the first call among G, L and c releases the waiting
     * threads, and later calls change nothing.
     */
    override fun G() {
        ((target) as CountDownLatch).countDown()
    }

    override fun H(): ej.u_2 = this

    override fun I(additionalAnnotations: fj.h_2): ej.u_2 = this

    override fun J(descriptor: hj.z_2?, data: Any?): Any? { return null }

    override fun K(descriptor: hj.x_2?, data: Any?): Any? { return null }

    override fun L(e: Exception) {
        ((target) as CountDownLatch).countDown()
    }

    override fun M(): ej.u_2 = this

    /**
     * Returns the stored offset o of the item whose index a equals edge. When no such item is
     * present, it estimates the offset from the average item size instead.
     */
    fun interpolateValue(edge: Int): Float {
        val state = this.target as G.C_2
        val layoutInfo = state.h()
        // An empty list returns 0 here, which also prevents the division by items.size further
        // down.
        if ((layoutInfo.j as List<*>).isEmpty()) {
            return 0.0f
        }
        val items = layoutInfo.j as List<*>
        val size = items.size
        var i = 0
        var item: G.u_2? = null

        while (i < size) {
            val candidate = items[i] as G.u_2
            if (candidate.a == edge) {
                item = candidate
                break
            }
            i++
        }
        if (item == null) {
            val size2 = items.size
            var i2 = 0
            var i3 = 0
            while (i2 < size2) {
                i3 += (items[i2] as G.u_2).p
                i2++
            }
            // Items that are not laid out are estimated with the average item size plus spacing.
            val averageSize = i3 / items.size + layoutInfo.p
            // Continuing the example, with edge 5 and getCellSize() 2 this yields 3 * 120 = 360,
            // minus the value read from state.d.c.
            return ((edge - this.getCellSize()) * averageSize).toFloat() - (state.d.c as V.b0_2).Z()
        }
        return item.o.toFloat()
    }

    /**
     * Assembles a nested map of fixed keys from the wrapped client info, the device's Build fields
     * and the current default locale. A null params turns its three fields into empty strings, and
     * a null map1.b puts zi.w_2.p in place of the wrapped value.
     */
    fun buildMetadata(params: Eb.f_2?): Eb.h_2 {
        val map1 = target as Eb.i_2
        return Eb.h_2(params?.p.orEmpty(), zi.A_2.i(
            Pair("v2", 1),
            Pair("tag", "21.22.2"),
            Pair("src", "android-sdk"),
            Pair("a", zi.A_2.i(
                Pair("c", Y1.c_2.n("v", Locale.getDefault().toString())),
                Pair("d", Y1.c_2.n("v", map1.e)),
                Pair("f", Y1.c_2.n("v", map1.d)),
                Pair("g", Y1.c_2.n("v", map1.c)),
            )),
            Pair("b", zi.A_2.l(
                zi.A_2.i(
                    Pair("d", params?.q.orEmpty()),
                    Pair("e", params?.r.orEmpty()),
                    Pair("k", map1.a),
                    Pair("o", Build.VERSION.RELEASE),
                    Pair("p", Build.VERSION.SDK_INT),
                    Pair("q", Build.MANUFACTURER),
                    Pair("r", Build.BRAND),
                    Pair("s", Build.MODEL),
                    Pair("t", Build.TAGS),
                ),
                map1.b?.let { Y1.c_2.n("l", it) } ?: zi.w_2.p
            ))
        ))
    }

    fun writeByte2(v: Byte) {
        (this.target as Parcel).writeByte(v)
    }

    fun writeFloat(v: Float) {
        (this.target as Parcel).writeFloat(v)

    }

    // Writes a type tag byte, followed by the value unless the type tag is 0.
    fun writeCompactLong(v: Long) {
        // Type 0 writes tag 0 and no float. The two other type values checked here write tags 1
        // and 2. A float follows whenever the type is not 0.
        val type = b1.m.b(v)
        var tag = 0
        if (!b1.n_2.a(type, 0L)) {
            if (b1.n_2.a(type, 4294967296L)) {
                tag = 1
            } else if (b1.n_2.a(type, 8589934592L)) {
                tag = 2
            }
        }
        this.writeByte2(tag.toByte())
        if (!b1.n_2.a(b1.m.b(v), 0L)) {
            this.writeFloat(b1.m.c(v))
        }
    }

    /**
     * "1" counts as true. Any other value goes through parseBoolean, which accepts only "true" in
     * any letter case, so a missing key gives false.
     */
    fun getBoolean(key: String): Boolean {
        val stringValue: String? = this.getStringValue(key)
        if ("1" != stringValue) {
            return java.lang.Boolean.parseBoolean(stringValue)
        }
        return true
    }

    /**
     * Reads d.b, while interpolateValue subtracts a value read from d.c, so the two come from
     * different fields of the same state.
     */
    fun getCellSize(): Int = ((target as G.C_2).d.b as V.b0_2).Z()


    fun createSubscription(): V.P0_2 {
        val instance: O1.j_2 = O1.j_2.a()
        // When instance.b() returns 1, the method returns at once without registering anything.
        if (instance.b() == 1) return X0.j_2(true)
        // Otherwise a state starting at false is created, and a Q1.c_2 holding both the state and
        // this wrapper is registered before the state is returned.
        val loadState: V.e0_2 = V.d_2.K(java.lang.Boolean.FALSE, V.Q_2.u)
        instance.g(Q1.c_2(loadState, this))
        return loadState
    }

    fun getInteger(key: String): Int? {
        val stringValue: String? = this.getStringValue(key)
        // A missing or empty value gives null without logging. Only a present value that fails to
        // parse is logged, under its key with the "gcm.n." prefix removed.
        if (TextUtils.isEmpty(stringValue)) return null
        try {
            return Integer.parseInt(stringValue)
        } catch (e: NumberFormatException) {
            val name: String = stripGcmPrefix(key)
            Log.w("NotificationParams", "Couldn't parse value of " + name + "(" + stringValue + ") into an int")
            return null
        }
    }

    fun getJsonArray(key: String): JSONArray? {
        val value: String? = this.getStringValue(key)
        // Returns null for a missing or empty value, and also for malformed JSON after logging it.
        if (TextUtils.isEmpty(value)) {
            return null
        }
        return try {
            JSONArray(value)
        } catch (e: JSONException) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default")
            null
        }
    }

    /**
     * A non-empty plain value is returned as it is. Otherwise the value under key + "_loc_key" is
     * taken as the name of a string resource in packageName. Its arguments come from the JSON
     * array under key + "_loc_args". Each failure along this path returns null.
     */
    fun getLocalizedText(
        resources: Resources,
        packageName: String,
        key: String
    ): String? {
        val stringValue: String? = this.getStringValue(key)
        if (TextUtils.isEmpty(stringValue)) {
            val locKey: String? = this.getStringValue(key + "_loc_key")
            if (TextUtils.isEmpty(locKey)) {
                return null
            }
            val resourceId: Int = resources.getIdentifier(locKey, "string", packageName)
            if (resourceId == 0) {
                val stringKey = stripGcmPrefix(key + "_loc_key")
                Log.w(
                    "NotificationParams",
                    "$stringKey resource not found: $key Default value will be used."
                )
                return null
            }
            val jsonArray: JSONArray? = this.getJsonArray("${key}_loc_args")
            var locArgs: Array<String?>? = null
            if (jsonArray != null) {
                // optString turns each element into a string, so numbers and booleans in the array
                // become format arguments too.
                locArgs = arrayOfNulls(jsonArray.length())
                for (i in locArgs.indices) {
                    locArgs[i] = jsonArray.optString(i)
                }
            }
            if (locArgs == null) {
                return resources.getString(resourceId)
            }
            try {
                return resources.getString(resourceId, *locArgs)
            } catch (e: MissingFormatArgumentException) {
                val stringKey2 = stripGcmPrefix(key)
                val string: String = java.util.Arrays.toString(locArgs)
                Log.w(
                    "NotificationParams",
                    "Missing format argument for $stringKey2: $string Default value will be used.",
                    e
                )
                return null
            }
        }
        return stringValue
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that form is present.
    fun getStringValue(key: String): String? {
        val bundle = this.target as Bundle
        var resolvedKey = key
        // Only a key that is missing as given is retried. For example, a missing "gcm.n.title"
        // becomes "gcm.notification.title" if the bundle holds that key.
        if (!bundle.containsKey(resolvedKey) && resolvedKey.startsWith("gcm.n.")) {
            val replace: String = resolvedKey.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(replace)) {
                resolvedKey = replace
            }
        }
        return bundle.getString(resolvedKey)
    }


    override fun a(parameters: List<*>?): ej.u_2 {
        return this
    }

    @Throws(JSONException::class)
    suspend fun fetchSessionToken(clientSecret: String): Serializable {
        val session = (target as Mc.M_2).b(clientSecret) as Fc.Z0_2
        val token: V3_2 = session.x()
            ?: throw IllegalArgumentException("Could not extract Token from FinancialConnectionsSession.")
        return Pair(session, token)
    }

    override fun b(owner: ej.l): ej.u_2 = this

    suspend fun fetchResult(apiKey: String, id: String): Result<Any?> {
        val repository = target as zd.c0_2
        // The request options carry the API key. The repository's S receives them together with id
        // and returns its Result unchanged.
        val options = Jb.j_2(6, apiKey, null)
        return repository.S(id, options, zi.v_2.p_3)
    }

    override fun build_2(): ej.v_2 {
        return this.target as Wj.c_2
    }

    override fun c(result: Any?) {
        ((target) as CountDownLatch).countDown()
    }


    /**
     * Inflates the info window layout. Html.fromHtml parses the marker text, so markup in it is
     * rendered. When b() is non-null, c() and b() are joined by a line break.
     */
    override fun d(marker: z7.p_2): View {
        val view: View = LayoutInflater.from((target as T8.b_2).k).inflate(R.layout.amu_info_window, null)
        val textView = view.findViewById(R.id.window) as TextView
        if (marker.b() != null) {
            textView.text = Html.fromHtml(marker.c() + "<br>" + marker.b())
            return view
        }
        textView.text = Html.fromHtml(marker.c())
        return view
    }

    fun reset() {
        // No-op.
    }

    override fun e(descriptor: hj.A_2?, data: Any?): Any? { return null }

    fun filterExtras(): Bundle {
        val bundle = target as Bundle
        // Keys are removed from the copy while the loop iterates the original's key set, so the
        // set being iterated is never modified.
        val exractedBundle = Bundle(bundle)
        for (key in bundle.keySet()) {
            // Only keys starting with "google.c.a." and the key "from" survive.
            if (!key.startsWith("google.c.a.") && key != "from") {
                exractedBundle.remove(key)
            }
        }
        return exractedBundle
    }

    override fun f(descriptor: hj.I_2, data: Any?): Any? {
        val context = this.target as Yi.G_2
        val receiverCount = (if (descriptor.I != null) 1 else 0) + (if (descriptor.J != null) 1 else 0)
        return if (descriptor.u) {
            when (receiverCount) {
                0 -> Yi.K_2(context, descriptor)
                1 -> Yi.M_2(context, descriptor)
                2 -> Yi.O_2(context, descriptor)
                else -> throw Ni.a_2("Unsupported property: $descriptor")
            }
        } else {
            when (receiverCount) {
                0 -> Yi.b0_2(context, descriptor)
                1 -> Yi.e0_2(context, descriptor)
                2 -> Yi.h0_2(context, descriptor)
                else -> throw Ni.a_2("Unsupported property: $descriptor")
            }
        }
    }

    /**
     * Builds a new entry for each change in event.q, keyed by its id, pairing the current values
     * with the state stored for that id by earlier calls. The stored state in target is then
     * updated for the next event.
     */
    fun applyTransforms(event: A5.e_2, converter: H0.w_2): w3.p_2 {
        val previousData = target as x.l
        val changes: List<*> = event.q as List<*>
        val result = x.l(
            changes.size
        )
        val size = changes.size
        for (index in 0 until size) {
            val change = changes[index] as A0.x_2
            val id = change.a
            val previous = previousData.b(id) as A0.w_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored state reports its current time and position as the previous
            // ones, and previous down as false.
            if (previous == null) {
                previousTime = change.b
                previousPosition = change.d
                previousDown = false
            } else {
                previousTime = previous.a
                previousDown = previous.c
                previousPosition = converter.D(previous.b)
            }
            val changeId = change.a
            // The result is built before the stored state is touched, so it always reflects the
            // previous event.
            result.e(
                A0.v_2(
                    changeId, change.b, change.d,
                    change.e, change.f, previousTime,
                    previousPosition, previousDown, change.g, change.i,
                    change.j, change.k
                ), changeId
            )
            val down = change.e
            // Pointers still down keep their time, position and down flag for the next call.
            // Lifted pointers are removed, so their next appearance starts afresh.
            if (down) {
                previousData.e(
                    A0.w_2(
                        change.b, change.c, down
                    ), id
                )
            } else {
                previousData.f(id)
            }
        }
        return w3.p_2(result, event)
    }


    override fun g(descriptor: hj.v_2?, data: Any?): Any? { return null }

    fun checkCancellable() {
        // Throws when i() reports false for the wrapped task.
        if (!(target as C5.g_2).i()) {
            throw IllegalStateException("Cannot cancel a completed task.")
        }
    }

    override fun get(index: Int): G_2 {
        return this.target as H_2
    }


    override fun getComponentNames(): Array<String> {
        @Suppress("UNCHECKED_CAST")
        val names = (this.target as ReactInstance).d.a() as HashSet<String>
        // An empty set logs a message and returns an empty array.
        if (names.isEmpty()) {
            N3.a_2.f("ReactInstance", "No ViewManager names found")
            return arrayOf()
        }
        return names.toTypedArray()
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun setException(e: Exception) {
        val task = target as C5.g_2
        // The check, the completion flag, the error, the wake-up and the call to h() all happen
        // under the task's lock. This way, a second completion attempt sees b already set and
        // throws.
        synchronized(task.a) {
            if (task.b) {
                throw IllegalStateException("Cannot set the error on a completed task.")
            }
            task.b = true
            task.e = e
            (task.a as java.lang.Object).notifyAll()
            task.h()
        }
    }

    override fun h(kind: Int): ej.u_2 {
        return this
    }

    override fun i() {
        // Throws unless called on the UI thread. When no inspector target is set, nothing is sent.
        UiThreadUtil.assertOnUiThread()
        val inspectorTarget: ReactInstanceManagerInspectorTarget? = (target as J4.u_2).q
        inspectorTarget?.sendDebuggerResumeCommand()
    }

    override fun invoke(args: Array<Any?>): Any? {
        return ((this.target) as Bg.l).b.a
    }

    override fun j(visibility: ej.p_2): ej.u_2 = this


    fun updateSelectionState(coordinates: V0.z_2, position: Long, isStartHandle: Boolean, dpOffset: O6.e_2) {
        val manager = target as P.K_2
        val range = P.K_2.a(manager, coordinates, position, isStartHandle, false, dpOffset, false)
        // Switches to Cursor when P0.J_2.b reports true for the computed range, and to Selection
        // otherwise.
        manager.n(if (P0.J_2.b(range)) L.O_2.Cursor else L.O_2.Selection)
    }

    override fun k(): ej.u_2 = this

    fun setResult(result: Any?) {
        // j returns false when the result cannot be set, and that case becomes an
        // IllegalStateException.
        if (!(target as C5.g_2).j(result)) {
            throw IllegalStateException("Cannot set the result of a completed task.")
        }
    }

    override fun l(modality: ej.z_2?): ej.u_2 = this

    override fun m(name: Dj.e_2): ej.u_2 = this

    /**
     * Like setExtras and w, this forwards to the wrapped ContentInfo.Builder. build then wraps the
     * builder's result.
     */
    override fun n(uri: Uri?) {
        A1.d_2.r(target as ContentInfo.Builder, uri)
    }

    override fun o(descriptor: ej.v_2?, data: Any?): Any? {
        return Yi.I_2(target as Yi.G_2, descriptor)
    }

    override fun p(descriptor: hj.i_2?, data: Any?): Any? = o(descriptor, data)

    override fun q(type: Uj.v_2): ej.u_2 = this


    override fun r(): ej.u_2 = this

    override fun s(): ej.u_2 = this

    override fun setExtras(extras: Bundle?) {
        A1.d_2.s(target as ContentInfo.Builder, extras)
    }

    override fun t(size: Long, layoutDirection: b1.k_2, density: b1.b_2): o0.L_2 {
        val path = target as o0.j_2
        return o0.I_2(path)
    }

    override fun u(descriptor: hj.C_2?, data: Any?): Any? {
        return null }

    override fun v(descriptor: hj.J_2?, data: Any?): Any? = o(descriptor, data)

    override fun w(flags: Int) {
        A1.d_2.q(target as ContentInfo.Builder, flags)
    }

    override fun x(descriptor: hj.S?, data: Any?): Any? { return null  }

    override fun y(classId: Dj.b_2): Qj.d_2? {
        // Fragments are searched in order, and those that are not Rj.c_2 are skipped. The first
        // non-null match wins, and null is returned when none matches.
        val fragments = ej.x_2.i(target as ej.I_2, classId.a) as ArrayList<*>
        for (fragment in fragments) {
            if (fragment is Rj.c_2) {
                val result = fragment.x.y(classId)
                if (result != null) {
                    return result
                }
            }

        }
        return null
    }


    override fun z(): ej.u_2 = this

    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(Z0_2((target as ContentInfo.Builder).build()))
    }

    companion object {
        @JvmStatic
        fun newListener(listener: Any?, listenerType: String?): a7.i_2 {
            // Both arguments are checked before the i_2 is built.
            b7.w_2.h(listener, "Listener must not be null")
            b7.w_2.e(listenerType, "Listener type must not be empty")
            return a7.i_2(listener, listenerType)
        }

        @JvmField
        var reflectMethod: Method? = null

        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            // Unlike getStringValue, this also reads "gcm.notification.e" when "gcm.n.e" exists
            // but is not "1".
            if ("1" != bundle.getString("gcm.n.e")) {
                return "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
            }
            return true
        }

        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            if (key.startsWith("gcm.n.")) {
                return key.substring("gcm.n.".length)
            }
            return key
        }

    }
}
