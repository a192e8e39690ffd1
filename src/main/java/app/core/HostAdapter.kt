/*
 * Adapts one object to many unrelated callback interfaces by keeping a single delegate chosen by
 * the constructor and casting it inside each method. The cookie methods move cookies between a
 * CookieHandler and Bk.p_2 lists, pushByteString rebalances a stack of byte strings as they are
 * pushed, and the suspend methods build request objects and forward them to a zd.c0_2 client,
 * returning Kotlin Result values. Other methods read or clear stored preferences, move focus or
 * hide the soft keyboard for a View, or send a Binder transaction. Which methods work depends
 * wholly on which constructor ran, since no method checks the delegate's type before casting.
 */
package app.core

import A0.D_2
import Bk.q_2
import Bk.w_2
import Ef.C_2
import We.B0_2
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.q0_2
import androidx.lifecycle.t0_2
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.runtime.ReactHostImpl
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import java.io.IOException
import java.net.CookieHandler
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.ServiceLoader
import java.util.Stack
import org.json.JSONException
import wd.N2_2
import wd.R0_2
import wd.W_2
import wd.X_2
import wd.Y_2
import wd.Z3_2
import wd.Z_2
import wd.a1_2
import wd.p1_2
import yk.y_2

/**
 * Each interface override reads delegate and casts it to the one type that override needs, so one
 * instance can only serve the interfaces that match its constructor.
 */
open class HostAdapter : S4.c_2, q_2, a7.m, J6.b_2, S4.f_2, D1.v_2, R7.a_2, qb.d_2, D7.f_2, com.facebook.react.devsupport.l {

    /**
     * Holds a different kind of object depending on the constructor; calling a method whose cast
     * does not match what was stored throws ClassCastException.
     */
    @JvmField
    val delegate: Any?

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(context: Context) {
        // Loads the store before reading from it; the options key is derived from the account
        // value, so it is only read when that value is non-empty.
        delegate = SignInStorage.getInstance(context)
        (delegate as SignInStorage).load()
        val serializedAccount = (delegate as SignInStorage).getFromStore("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(serializedAccount)) {
            val serializedOptions = (delegate as SignInStorage).getFromStore(SignInStorage.keyFor("googleSignInOptions", serializedAccount))
            if (serializedOptions != null) {
                try {
                    // The parsed options are discarded and a JSONException is ignored, so
                    // malformed stored options never stop construction.
                    GoogleSignInOptions.g(serializedOptions)
                } catch (e: JSONException) {
                    // do nothing
                }
            }
        }
    }

    constructor(application: Application) {
        // Only isNativeOverrideEnabled reads this delegate.
        delegate = application.getSharedPreferences("FINANCIAL_CONNECTIONS_DEBUG", Context.MODE_PRIVATE)
    }

    constructor(cookieHandler: CookieHandler) {
        delegate = cookieHandler
    }

    constructor(store: t0_2, factory: q0_2?, defaultCreationExtras: W1.c_2) {
        delegate = Re.F_2(store, factory, defaultCreationExtras)
    }

    /**
     * 7 gives the Stack that pushByteString needs, 9 a LinkedHashSet and 16 a ServiceLoader; any
     * other value picks a D1 helper by platform level and passes this before construction has
     * finished.
     */
    constructor(type: Int) {
        when (type) {
            7 -> delegate = Stack<Any>()
            9 -> delegate = LinkedHashSet<Any>()
            16 -> {
                delegate = ServiceLoader.load(Qe.a_2::class.java)
            }
            else -> {
                // Android O and later get D1.n_2, older releases get D1.m.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    delegate = D1.n_2(this)
                } else {
                    delegate = D1.m(this)
                }
            }
        }
    }

    override fun A(
        paymentListStoreInitialItems: ArrayList<wd.b_2>,
        paymentListStoreLoadResponseData: List<wd.b_2>,
    ) {
        val core = delegate as B0_2

        // Nothing is written to core.h when zi.n_2.N yields null.
        val defaultItem = zi.n_2.N(paymentListStoreInitialItems) as wd.b_2?

        if (defaultItem != null) {
            val figureType = defaultItem.q
            core.h.j(null, figureType)
        }

        // The ids follow the order of the loaded response items.
        val itemIds = paymentListStoreLoadResponseData.map { it.r.q }

        core.m.j(null, zi.n_2.G(itemIds))
    }

    override fun a() {
        (delegate as com.facebook.react.devsupport.a_2).E()
    }

    override fun accept(request: Any?, callback: Any?) {
        val request = request as v7.j_2
        val callback = callback as D7.i_2
        val requestData = delegate as E7.j_2
        // The boolean extra is added to the request's own bundle before it is written into the
        // parcel.
        val extras = request.B()
        extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
        val callbacks = v7.i_2(1, callback)
        try {
            val serviceInterface: m7.a_2 = request.t() as v7.g_2
            val parcel = Parcel.obtain()
            // The write order (interface token, request data, extras, callback binder) has to stay
            // as shown, because the receiving side reads the parcel in that same order.
            parcel.writeInterfaceToken(serviceInterface.g)
            v7.a_2.c(parcel, requestData)
            v7.a_2.c(parcel, extras)
            parcel.writeStrongBinder(callbacks)
            try {
                serviceInterface.f.transact(19, parcel, null, 1)
            } finally {
                // The parcel is recycled whether or not transact throws.
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e)
            // On a RemoteException the callback wrapper is still handed a Status, so the caller is
            // answered instead of waiting.
            callbacks.h(Status.v, null)
        }
    }

    override fun b(url: w_2): List<Bk.p_2> {
        var result: ArrayList<Bk.p_2>? = null

        val headers: Map<String, List<String>> = try {
            (delegate as CookieHandler).get(url.g(), emptyMap())
        } catch (e: IOException) {
            val redactedUrl = (try {
                // The log message uses a URL built by Bk.v_2 from url and "/..." instead of the
                // full url.
                Bk.v_2().also { it.d(url, "/...") }
            } catch (e2: IllegalArgumentException) {
                null
            })?.a()
            Kk.n_2.i(5, "Loading cookies failed for " + redactedUrl!!, e)
            // A read failure is logged and yields an empty list; it is not rethrown.
            return emptyList()
        }

        for ((key, value) in headers) {
            // Header names are compared case-insensitively, and headers other than Cookie and
            // Cookie2 are ignored.
            if ("Cookie".equals(key, ignoreCase = true) ||
                "Cookie2".equals(key, ignoreCase = true)
            ) {
                for (line in value) {
                    // result is only created once a matching header line exists, which is what
                    // separates the two return cases at the end.
                    if (result == null) result = ArrayList()

                    val cookies = ArrayList<Bk.p_2>()

                    val limit = line.length
                    var pos = 0
                    // Each pass handles one segment of the line, from pos up to pairEnd, and then
                    // moves past pairEnd.
                    while (pos < limit) {
                        val pairEnd = Ck.b_2.f(pos, limit, line, ";,")

                        val equalsSign = Ck.b_2.g(line, '=', pos, pairEnd)
                        val name = Ck.b_2.z(pos, equalsSign, line)

                        // Names starting with "$" produce no cookie, but pos still advances past
                        // them.
                        if (!name.startsWith("$", ignoreCase = false)) {
                            // When equalsSign is not before pairEnd, the segment has no value and
                            // the cookie value is empty.
                            var value = if (equalsSign < pairEnd) {
                                Ck.b_2.z(equalsSign + 1, pairEnd, line)
                            } else {
                                ""
                            }

                            // A value wrapped in quotes has them removed; for example "abc"
                            // becomes abc.
                            if (value.startsWith("\"", ignoreCase = false) && value.endsWith(
                                    "\"",
                                    ignoreCase = false
                                )
                            ) {
                                value = value.substring(1, value.length - 1)
                            }

                            // A name or value with surrounding whitespace ends the whole call with
                            // IllegalArgumentException, not just that cookie.
                            if (name.trim() != name) {
                                throw IllegalArgumentException("name is not trimmed".toString())
                            }

                            if (value.trim() != value) {
                                throw IllegalArgumentException("value is not trimmed".toString())
                            }

                            // Every cookie gets the request URL's domain and path "/", because the
                            // header carries only names and values.
                            val domain = url.d

                            // the expiry is the latest supported instant
                            cookies.add(
                                Bk.p_2(
                                    name,
                                    value,
                                    253402300799999L,
                                    requireNotNull(Kk.l.m0(domain)) { "unexpected domain: $domain" },
                                    "/",
                                    false,
                                    false,
                                    false,
                                    false,
                                )
                            )
                        }

                        pos = pairEnd + 1
                    }

                    result.addAll(cookies)
                }
            }
        }

        // The returned list is read-only, and empty when no Cookie header line was seen.
        return if (result != null) Collections.unmodifiableList(result) else emptyList()
    }

    /**
     * The base version always returns null.
     */
    open fun lookupSlot(type: Int): D1.l? {
        return null
    }

    override fun c(args: Any?) {
        (delegate as D_2).invoke(args)
    }

    override fun d(view: View): Boolean {
        val helper = delegate as M1.g_2
        // Returns true only after helper.b has run; a second f result of 2 leaves the view
        // untouched.
        if (M1.g_2.k(view) && helper.f(view) != 2) {
            helper.b(view)
            return true
        }
        return false
    }

    override fun e(url: w_2, cookies: List<Bk.p_2>) {
        val cookieStrings = mutableListOf<String>()
        for (cookie in cookies) {
            // Cookies are serialized in list order into one Set-Cookie entry.
            cookieStrings.add(cookie.a(true))
        }

        val headers = mapOf("Set-Cookie" to cookieStrings)

        try {
            (delegate as CookieHandler).put(url.g(), headers)
        } catch (e: IOException) {
            val redactedUrl = (try {
                Bk.v_2().also { it.d(url, "/...") }
            } catch (e2: IllegalArgumentException) {
                null
            })?.a()
            // A save failure is only logged; the caller gets no error.
            Kk.n_2.i(5, "Saving cookies failed for " + redactedUrl!!, e)
        }
    }

    override fun f(visible: Boolean) {
        // Safe to call from any thread, because the work runs later on the UI thread.
        UiThreadUtil.runOnUiThread(C_2(this, visible, 2))
    }

    open fun onSessionEvent(id: Int, info: D1.l?, key: String?, extras: Bundle?) {
    }

    override fun get(): Any {
        val context = (delegate as D1.k_2).p as Context
        // Builds fresh p4 objects on every call, so no I6.d_2 instance is shared between callers.
        val primary = p4.k_2(0)
        val secondary = p4.e_2()
        return I6.d_2(context, primary, secondary)
    }

    open fun findSlot(type: Int): D1.l? {
        return null
    }

    override fun i() {
        // Throws when called off the UI thread; when w is null the call does nothing.
        UiThreadUtil.assertOnUiThread()
        val devtoolsServer = (delegate as ReactHostImpl).w
        if (devtoolsServer != null) {
            devtoolsServer.sendDebuggerResumeCommand()
        }
    }

    /**
     * Needs a delegate built with type 7. Items on the stack are merged so that a smaller item
     * never sits on one that is too small for its size bracket, taken from the sorted array
     * Ej.B_2.w.
     */
    fun pushByteString(byteString: Ej.d_2) {
        if (byteString.g()) {
            val length = byteString.size()
            val minLengthIndex = Arrays.binarySearch(Ej.B_2.w, length)
            // on a miss, use the entry just below the insertion point
            val newMinLengthIndex = if (minLengthIndex >= 0) minLengthIndex else (-(minLengthIndex + 1) - 1)

            val minLength = Ej.B_2.w[newMinLengthIndex + 1]

            @Suppress("UNCHECKED_CAST")
            val byteStringStack = delegate as Stack<Ej.d_2>

            // Pushes straight away when the top is large enough; otherwise smaller items are
            // merged first.
            if (byteStringStack.isEmpty() || byteStringStack.peek().size() >= minLength) {
                byteStringStack.push(byteString)
            } else {
                val depth = Ej.B_2.w[newMinLengthIndex]
                var newTree = byteStringStack.pop()

                // Folds smaller items into newTree from the left, which keeps their original
                // left-to-right order.
                while (!byteStringStack.isEmpty() && byteStringStack.peek().size() < depth) {
                    newTree = Ej.B_2(byteStringStack.pop(), newTree)
                }

                var balancedTree = Ej.B_2(newTree, byteString)
                while (!byteStringStack.isEmpty()) {
                    // After each merge the new node's q value is bucketed the same way, and
                    // merging stops once the top item reaches the next bracket.
                    val preInsertionPointLookup = Arrays.binarySearch(Ej.B_2.w, balancedTree.q)
                    val newLeafQ = if (preInsertionPointLookup >= 0) preInsertionPointLookup else (-(preInsertionPointLookup + 1) - 1)

                    val siblingNodeQ = Ej.B_2.w[newLeafQ + 1]
                    if (byteStringStack.peek().size() < siblingNodeQ) balancedTree = Ej.B_2(
                        byteStringStack.pop(),
                        balancedTree
                    )
                    else break
                }

                byteStringStack.push(balancedTree)
            }
        } else if (byteString is Ej.B_2) {
            // A B_2 that fails g() is split, and its left part r is pushed before its right part s
            // so the order is kept.
            pushByteString(byteString.r)
            pushByteString(byteString.s)
        } else {
            val className = byteString::class.java.toString()
            throw IllegalArgumentException("Has a new type of ByteString been created? Found $className")
        }
    }

    fun requestFocusOnView() {
        // Does nothing when no view is held.
        val root = delegate as View? ?: return

        val focus: View
        // An editable root takes focus itself; otherwise the focused view in the window, or the
        // content view, is used, and nothing happens when neither exists.
        if (root.isInEditMode || root.onCheckIsTextEditor()) {
            root.requestFocus()
            focus = root
        } else focus = root.rootView.findFocus() ?: root.rootView.findViewById<View>(android.R.id.content) ?: return

        // Posts Re.H_2 only when the window already has focus, so nothing is queued for a window
        // in the background.
        if (focus.hasWindowFocus()) focus.post(Re.H_2(focus, 2))
    }

    /**
     * The base version handles nothing and returns false.
     */
    open fun onExtraCommand(type: Int, fNegative: Int, extras: Bundle?): Boolean {
        return false
    }

    fun hideKeyboard() {
        val view = delegate as View? ?: return

        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 pass no extra hide options.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    suspend fun submitRequest(
        url: String,
        defaultCurrency: String,
        headers: String,
        body: String,
        trailer: String,
        file: String,
        priority: a1_2,
        pushTime: Int?,
        shellId: String,
        appId: String,
    ): Result<Any?> {
        val first = Z3_2.Automatic
        // The arguments go into W_2 in a different order from the parameter list.
        val period = W_2(headers, file, body, trailer, priority, appId, pushTime, shellId)
        val prev = Jb.j_2(4, url, defaultCurrency)

        // Needs a delegate that is a zd.c0_2; the Result comes straight from its n call.
        return (delegate as zd.c0_2).n(period, prev)
    }

    suspend fun retrievePaymentIntent(
        serviceName: String,
        messageFactory: String,
        oracle: String,
        parseProperties: String,
        first: Td.d_2
    ): Result<R0_2> {
        // A failure in building p1_2 from messageFactory and a failed result from o both come back
        // as Result.failure, because getOrThrow inside mapCatching turns the second into a caught
        // exception.
        return kotlin.runCatching {
            p1_2(messageFactory)
        }.mapCatching { zoneId ->
            (delegate as zd.c0_2).o(zoneId.b, buildRequest(first, messageFactory, parseProperties), Jb.j_2(4, serviceName, oracle)).getOrThrow()
        }
    }

    suspend fun retrieveSetupIntent(
        serviceName: String,
        messageFactory: String,
        oracle: String,
        parseProperties: String,
        first: Td.d_2
    ): Result<R0_2> {
        return kotlin.runCatching {
            // Works like retrievePaymentIntent, but uses N2_2 and the client's r call.
            N2_2(messageFactory)
        }.mapCatching { zoneId ->
            (delegate as zd.c0_2).r(zoneId.b, buildRequest(first, messageFactory, parseProperties), Jb.j_2(4, serviceName, oracle)).getOrThrow()
        }
    }

    fun isNativeOverrideEnabled(): Boolean? {
        return runCatching {
            // This return leaves the function itself, so missing JSON gives null without parsing.
            val string = (delegate as SharedPreferences).getString("json", null) ?: return null
            val value = yk.c_2.d.b(string, yk.B_2.serializer())["financial_connections_override_native"]
            val f = value?.let { yk.o_2.e(it) }
            // An absent key, or a value for which yk.o_2.e returns y_2, gives no answer.
            val s = if (value == null || f is y_2) {
                null
            } else {
                f?.a()
            }
            // Only "web" and "native" map to a value; any other string, or any exception in the
            // block, gives null.
            when (s) {
                "web" -> false
                "native" -> true
                else -> null
            }
        }.getOrNull()
    }

    /**
     * Holds this object's monitor and the storage lock together, and needs a delegate built by the
     * Context constructor.
     */
    @Synchronized
    fun clearPreferences() {
        val storage = delegate as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            // Removes every stored key, not just sign-in entries; apply finishes the disk write in
            // the background.
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    companion object {
        @JvmField
        var instance: HostAdapter? = null

        @JvmField
        var secondaryInstance: HostAdapter? = null

        @JvmField
        var tertiaryInstance: HostAdapter? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): HostAdapter {
            // Keeps the application context rather than the caller's, and a later call with a
            // different context still returns the first instance.
            val appContext = context.applicationContext
            return synchronized(HostAdapter::class.java) {
                var localInst = instance
                if (localInst == null) {
                    localInst = HostAdapter(appContext)
                    instance = localInst
                }
                localInst
            }
        }

        @JvmStatic
        fun buildRequest(details: Td.d_2, first: String, second: String): Z_2 {
            // The three detail types map to two request shapes; any other subtype throws B4.e_2.
            return if (details is Td.b_2) {
                Y_2(
                    first,
                    details.p,
                    details.q,
                    second,
                    null,
                )
            } else if (details is Td.c_2) {
                val linked = details.r
                // appId is null when details.r is null; the Td.b_2 branch always passes null.
                val appId = linked?.r
                Y_2(
                    first,
                    details.p,
                    details.q,
                    second,
                    appId
                )
            } else if (details is Td.a_2) {
                val linked = details.q
                val appId = linked?.r
                // X_2 takes no value from details.q except appId, unlike the Y_2 branches.
                X_2(
                    first,
                    details.p,
                    second,
                    appId
                )
            } else throw B4.e_2(0)
        }
    }
}
