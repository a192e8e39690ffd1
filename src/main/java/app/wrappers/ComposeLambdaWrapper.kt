/*
 * Runs one of twenty-five bodies, chosen by the integer caseType fixed at construction, and each
 * body casts the single captured0 value to the type it needs. Twenty of the bodies treat p1 as a
 * V.m composer and most of those read a number from p2; they emit content through library calls
 * and may return early on the skip check. Cases 0, 1, 14, 15 and 17 take a Bg.q_2 in p2 instead,
 * and they drive an activity delegate, forward a call to a legacy modules proxy, issue an HTTP
 * request, store a colour or render text to a PNG file. Cases 11 and 12 return the string they
 * compute. Every other case returns Unit or throws. The wrapper keeps no mutable state of its own,
 * so all state lives in captured0, in the composer's stored slots, or in objects reached through
 * them.
 */
package app.wrappers

import Gg.f_2
import Gg.j_2
import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import app.exceptions.MissingContextException
import app.factory.FunctionReferenceAdapter
import app.lambdas.ActivityAction
import app.lambdas.MultiCaseLambda
import app.lambdas.ResponseListener
import app.lambdas.SheetContentLambda
import app.payment.sheet.SheetFunctionReference
import app.support.LazyRequestBuilder
import com.FoodDeliverySingleAppBySushCode.app.R
import com.facebook.react.bridge.ReadableArray
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import expo.modules.adapters.react.NativeModulesProxy
import expo.modules.fetch.NativeRequest
import expo.modules.fetch.NativeRequestCredentials
import expo.modules.fetch.NativeRequestInit
import expo.modules.fetch.NativeRequestRedirect
import expo.modules.fetch.NativeResponse
import expo.modules.font.RenderToImageOptions
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.jni.JavaCallback
import expo.modules.kotlin.jni.PromiseImpl
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.net.URL
import java.util.Arrays
import java.util.UUID
import kotlin.math.ceil

/**
 * Runs one of several lambda bodies, chosen by [caseType], with [captured0] as the captured value.
 */
class ComposeLambdaWrapper(@JvmField val caseType: Int, @JvmField val captured0: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 change meaning with caseType. Cases 1, 14, 15 and 17 take an argument array in
     * p1 and a Bg.q_2 in p2. The other cases take a V.m in p1 and, where it is read, a Number in
     * p2. A mismatched argument fails with ClassCastException. Any caseType outside 0 to 23 runs
     * the else branch, which casts captured0 to ye.a1_2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseType) {
            0 -> {
                val promise = p2 as Bg.q_2
                // When f_2.b().e() yields null or an Activity that is not a J4.i_2, the body does
                // nothing and still returns Unit. Only a J4.i_2 host reaches getReactDelegate, and
                // the safe call skips a null delegate.
                val activity: Activity? = (captured0 as f_2).b().e()
                val host = if (activity is J4.i_2) activity else null
                if (host != null) {
                    val reactDelegate = host.getReactDelegate()
                    reactDelegate?.e()
                }
                return Unit
            }
            1 -> {
                // The argument array is read by position: index 0 is the module name, 1 the method
                // name and 2 the ReadableArray of call arguments. Fewer than three elements throws
                // ArrayIndexOutOfBoundsException, and a non-String name throws ClassCastException
                // before the proxy is looked up.
                val args = p1 as Array<*>
                val promise = p2 as Bg.q_2
                val moduleNameArg = args[0]
                val methodNameArg = args[1]
                val arguments = args[2] as ReadableArray
                val methodName = methodNameArg as String
                val moduleName = moduleNameArg as String
                // The resolve callback depends on the promise's runtime type. A PromiseImpl is
                // answered through the JavaCallback returned by h(), and any other Bg.q_2 through
                // its own resolve method. Both adapters go to Bg.r_2 together with the promise.
                val resolve = if (promise is PromiseImpl) {
                    val callback = promise.h()
                    FunctionReferenceAdapter(1, callback, JavaCallback::class.java, "invoke", "invoke(Ljava/lang/Object;)V", 0, 0, 5)
                } else {
                    FunctionReferenceAdapter(1, promise, Bg.q_2::class.java, "resolve", "resolve(Ljava/lang/Object;)V", 0, 0, 6)
                }
                val promiseWrapper = Bg.r_2(resolve, promise)
                // The proxy is held through a java.lang.ref.Reference, so get() can return null
                // once the referent is cleared. A null holder and a cleared referent both end in
                // the UnexpectedException below, and callMethod is never reached in either case.
                val proxyHolder: Reference<*>? = (captured0 as j_2).b().h
                if (proxyHolder != null) {
                    val proxy = proxyHolder.get() as NativeModulesProxy?
                    if (proxy != null) {
                        proxy.callMethod(moduleName, methodName, arguments, promiseWrapper)
                        return Unit
                    }
                }
                throw UnexpectedException("The legacy modules proxy holder has been lost")
            }
            2 -> {
                val composer = p1 as V.m
                val changed = (p2 as Number).toInt()
                val activity = captured0 as FinancialConnectionsSheetNativeActivity
                // Most composer cases share this skip check. x() is consulted only when the low
                // two bits of changed equal 2, and if it returns true then K() runs and the case
                // returns at once. For example, changed = 6 gives 6 and 3 = 2, so the check
                // applies; changed = 1 gives 1, so the body always runs.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                // The view state comes from the view model's r field through Q4.d_2.A. The same
                // view model is fetched again by activity.g() below and is the key for the stored
                // back handler.
                val viewState = Q4.d_2.A(activity.g().r, composer, 0)
                val sheetState = Q4.d_2.Q(null, composer, 6, 2)
                val viewModel = activity.g()
                val composerImpl = composer as V.q_2
                // Each Q call in this method is matched by a p(false) before the case continues.
                // Between them, the value from G() is reused unless h(viewModel) returns true or
                // the value is identical to V.l.a. In that case a new SheetFunctionReference bound
                // to onBackPressed is built and passed to a0, and later passes read it back from
                // G().
                composerImpl.Q(44086609)
                val viewModelChanged = composerImpl.h(viewModel)
                var onBackPressed = composerImpl.G()
                if (viewModelChanged || onBackPressed === V.l.a) {
                    onBackPressed = SheetFunctionReference(0, viewModel, Lc.w_2::class.java, "onBackPressed", "onBackPressed()V", 0, 0, 7)
                    composerImpl.a0(onBackPressed)
                }
                val backHandler = onBackPressed as Vi.g_2
                composerImpl.p(false)
                // The sheet content is a SheetContentLambda over the activity and the view state,
                // wrapped by d0.g_2.b with a fixed key. It is passed to i6.a_2.a together with the
                // sheet state and the back handler.
                i6.a_2.a(sheetState, null, backHandler as Oi.a_2, d0.g_2.b(1681319268, SheetContentLambda(activity, viewState, 1), composerImpl), composerImpl, 3080)
                return Unit
            }
            3 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                val modifier = androidx.compose.animation.b_2.a(h0.l.a, null, 3)
                val content = captured0 as Pd.U_2
                // Cases 3, 4 and 16 share this sequence. U() is called, then l(nodeFactory) when O
                // is true or d0() otherwise. S then writes the measure policy, the local map and
                // the materialized modifier, the content runs, and p(true) follows it. Each call
                // uses a value read before U(), so the reads of P and m() must stay ahead of it.
                val measurePolicy = F.v_2.a(F.j_2.c, h0.b_2.B, composer, 0)
                val composerImpl = composer as V.q_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = h0.a_2.c(composer, modifier)
                val nodeFactory = G0.j_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                V.d_2.S(composer, measurePolicy, G0.j_2.f)
                V.d_2.S(composer, localMap, G0.j_2.e)
                val setCompositeKeyHash = G0.j_2.g
                // The composite key hash goes to p.D_2.s only when O is true or G() differs from
                // the P value read earlier. Otherwise that write is skipped.
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    p.D_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.S(composer, materializedModifier, G0.j_2.d)
                // The a, b and c fields of the captured Pd.U_2 are forwarded to We.P0_2.n
                // unchanged.
                We.P0_2.n(content.a, content.b, null, content.c, composer, 6)
                composerImpl.p(true)
                return Unit
            }
            4 -> {
                val composer = p1 as V.m
                val changed = (p2 as Number).toInt()
                val section = captured0 as Rd.u_2
                if ((changed and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                cf.p_2.a
                val padding = cf.t_2.j()
                val composerImpl = composer as V.q_2
                composerImpl.Q(-2084002877)
                // section.i() is called only when f(section) returns true or the stored value is
                // the V.l.a marker. Otherwise the earlier result from G() is reused, so i() is not
                // called again on every pass for the same section.
                val sectionChanged = composerImpl.f(section)
                var labelFlow = composerImpl.G()
                if (sectionChanged || labelFlow === V.l.a) {
                    labelFlow = section.i()
                    composerImpl.a0(labelFlow)
                }
                val stateFlow = labelFlow as mk.a0_2
                composerImpl.p(false)
                // When the label is null, i7.a_2.c is skipped entirely, but the Q(-2083998922) and
                // p(false) pair around it runs in both cases.
                val label = Q4.d_2.A(stateFlow, composerImpl, 0).value as Kb.c_2?
                composerImpl.Q(-2083998922)
                val baseModifier = h0.l.a
                if (label != null) {
                    // The label is drawn with a modifier that has 16f as its fourth padding value,
                    // plus the padding from cf.t_2.j().
                    i7.a_2.c(Kk.l.f0(label, composerImpl),
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.n(baseModifier,
                            0.0f, 0.0f, 0.0f, 16f, 7), padding), composerImpl, 0, 0)
                }
                composerImpl.p(false)
                val modifier = androidx.compose.animation.b_2.a(baseModifier, null, 3)
                val measurePolicy = F.o_2.e(h0.b_2.p, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = h0.a_2.c(composerImpl, modifier)
                val nodeFactory = G0.j_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                V.d_2.S(composerImpl, measurePolicy, G0.j_2.f)
                V.d_2.S(composerImpl, localMap, G0.j_2.e)
                val setCompositeKeyHash = G0.j_2.g
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    p.D_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.S(composerImpl, materializedModifier, G0.j_2.d)
                section.a(composerImpl)
                composerImpl.p(true)
                return Unit
            }
            5 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                // Cases 5 to 9 differ only in the captured bc type and the field read (x, w, w, y,
                // x). Each passes the p text of that field's nullable t to I_2.j, or an empty
                // string when t is null.
                val text = (captured0 as bc.c_2).x.t
                val title = text?.p ?: ""
                com.facebook.react.uimanager.I_2.j(title, null, false, composer, 0, 6)
                return Unit
            }
            6 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                val text = (captured0 as bc.f_2).w.t
                val title = text?.p ?: ""
                com.facebook.react.uimanager.I_2.j(title, null, false, composer, 0, 6)
                return Unit
            }
            7 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                val text = (captured0 as bc.g_2).w.t
                val title = text?.p ?: ""
                com.facebook.react.uimanager.I_2.j(title, null, false, composer, 0, 6)
                return Unit
            }
            8 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                val text = (captured0 as bc.a_2).y.t
                val title = text?.p ?: ""
                com.facebook.react.uimanager.I_2.j(title, null, false, composer, 0, 6)
                return Unit
            }
            9 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                val text = (captured0 as bc.b_2).x.t
                val title = text?.p ?: ""
                com.facebook.react.uimanager.I_2.j(title, null, false, composer, 0, 6)
                return Unit
            }
            10 -> {
                val composer = p1 as V.m
                val changed = (p2 as Number).toInt()
                val activity = captured0 as AddressElementActivity
                // activity.r is read before the skip check, so it is read even on a skipped pass.
                // Its value is cast to fe.p_2 twice below.
                val viewModelLazy = activity.r
                if ((changed and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                val composerImpl = composer as V.q_2
                // The V.x_2 holder is created only when the slot holds V.l.a; there is no key
                // check. Its p field is therefore the same coroutineScope on every later pass.
                var scopeHolder = composerImpl.G()
                if (scopeHolder === V.l.a) {
                    val scope = V.d_2.z(composerImpl)
                    val canceller = V.x_2(scope)
                    composerImpl.a0(canceller)
                    scopeHolder = canceller
                }
                val coroutineScope = (scopeHolder as V.x_2).p
                val navController = Qi.a_2.U(arrayOf<b2.O_2>(), composerImpl)
                (viewModelLazy.value as fe.p_2).p.a = navController
                val sheetState = Q4.d_2.Q(null, composerImpl, 0, 3)
                composerImpl.Q(-897730999)
                val activityChanged = composerImpl.h(activity)
                var onDismiss = composerImpl.G()
                if (activityChanged || onDismiss === V.l.a) {
                    // A new ActivityAction(activity, 4) replaces the stored one only when
                    // h(activity) returns true or the slot still holds V.l.a.
                    onDismiss = ActivityAction(activity, 4)
                    composerImpl.a0(onDismiss)
                }
                val dismissAction = onDismiss as Oi.a_2
                composerImpl.p(false)
                Qi.a_2.d(false, dismissAction, composerImpl, 0, 1)
                val navigator = (viewModelLazy.value as fe.p_2).p
                composerImpl.Q(-897727473)
                // Kotlin's or on Boolean does not short-circuit, so all three h() calls run on
                // every pass, even after an earlier one is true. If any of them returns true, a
                // new MultiCaseLambda(coroutineScope, sheetState, activity, 10) replaces the
                // stored handler.
                val invalid = composerImpl.h(coroutineScope) or composerImpl.h(sheetState) or composerImpl.h(activity)
                var onResult = composerImpl.G()
                if (invalid || onResult === V.l.a) {
                    onResult = MultiCaseLambda(coroutineScope, sheetState, activity, 10)
                    composerImpl.a0(onResult)
                }
                val resultHandler = onResult as Function1<*, *>
                composerImpl.p(false)
                // navigator is the same p object whose a field received navController above. Its b
                // field is reassigned on each pass before activity.d receives the sheet state and
                // navController of this pass.
                navigator.b = resultHandler
                activity.d(sheetState, navController, composerImpl, 8)
                return Unit
            }
            11 -> {
                val composer = p1 as V.m
                val composerImpl = composer as V.q_2
                composerImpl.Q(-67320510)
                // Cases 11 and 12 ignore p2 and have no skip check. Arrays.copyOf with length 1
                // keeps only the first element of a.q: a three-element array passes only index 0,
                // and an empty array passes a single null. The case returns the label, or an empty
                // string when a0 gives null.
                val label = Kk.d_2.a0(R.string.stripe_bacs_confirm_mandate_label,
                        Arrays.copyOf((captured0 as app.ui.C_2).a.q as Array<Any?>, 1), composerImpl)
                val result = label ?: ""
                composerImpl.p(false)
                return result
            }
            12 -> {
                val composer = p1 as V.m
                val composerImpl = composer as V.q_2
                composerImpl.Q(-1785165957)
                val resolvable = captured0 as ff.f0_2
                val formatArgs = resolvable.b
                val resId = resolvable.a
                composerImpl.Q(-956550707)
                // When resolvable.b is null, formatted is null and b0(composerImpl, resId)
                // supplies the result. When b is non-null but a0 returns null, b0 is used as well.
                // The two Q calls are matched by the two p(false) calls.
                val formatted = if (formatArgs == null) {
                    null
                } else {
                    Kk.d_2.a0(resId, Arrays.copyOf(formatArgs, formatArgs.size), composerImpl)
                }
                composerImpl.p(false)
                val result = formatted ?: Kk.d_2.b0(composerImpl, resId)
                composerImpl.p(false)
                return result
            }
            13 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                // The V.P0_2's value must be a String, or a ClassCastException is thrown. The
                // other arguments are fixed literals.
                Q.F2_2.b((captured0 as V.P0_2).value as String, null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                return Unit
            }
            14 -> {
                val args = p1 as Array<*>
                val promise = p2 as Bg.q_2
                // The argument layout is: 0 the NativeRequest, 1 the URL, 2 the NativeRequestInit
                // and 3 an optional ByteArray body. The casts run in the order body, init, URL,
                // request, so a bad init fails before a bad URL or request is noticed.
                val requestArg = args[0]
                val urlArg = args[1]
                val initArg = args[2]
                val body = args[3] as ByteArray?
                val init = initArg as NativeRequestInit
                var url = urlArg as URL
                val request = requestArg as NativeRequest
                // The base client comes from the fg.h_2's c.value. Its builder from a() is
                // adjusted for this request and a new Bk.D_2 is built from it. Credentials other
                // than INCLUDE set the builder's j to Bk.q_2.a, and any redirect mode other than
                // FOLLOW sets both h and i to false.
                val client = (captured0 as fg.h_2).c.value as Bk.D_2
                val response: NativeResponse = request.r
                val clientBuilder = client.a()
                if (init.credentials != NativeRequestCredentials.INCLUDE) {
                    clientBuilder.j = Bk.q_2.a
                }
                if (init.redirect != NativeRequestRedirect.FOLLOW) {
                    clientBuilder.h = false
                    clientBuilder.i = false
                }
                val configuredClient = Bk.D_2(clientBuilder)
                // The redirect mode is also stored on the response as x, so the response sees the
                // same setting that shaped the client.
                response.x = init.redirect
                val headers: List<Pair<String, String>> = init.headers
                // Headers are collected as a flat list that alternates name and value, so the
                // initial capacity of 20 holds ten pairs before growing. Each name and value
                // passes through I_2.A and I_2.B first. Values are trimmed and names are not, so a
                // value " abc " is sent as "abc".
                val namesAndValues = ArrayList<String>(20)
                for (pair in headers) {
                    val headerName = pair.first
                    val headerValue = pair.second
                    com.facebook.react.uimanager.I_2.A(headerName)
                    com.facebook.react.uimanager.I_2.B(headerValue, headerName)
                    namesAndValues.add(headerName)
                    namesAndValues.add(headerValue.trim())
                }
                val requestHeaders = Bk.u_2(namesAndValues.toTypedArray())
                // When Content-Type is absent from the built headers, mediaType is null and either
                // body is created without one.
                val contentType = requestHeaders.a("Content-Type")
                val mediaType = if (contentType != null) fc.J_2.J(contentType) else null
                val requestBody = if (body != null) {
                    val length = body.size
                    // A supplied body is used whole. Ck.b_2.c receives its size with offset 0 and
                    // the full length before Bk.H_2 wraps it.
                    Ck.b_2.c(body.size.toLong(), 0L, length.toLong())
                    Bk.H_2(length, mediaType, body)
                } else {
                    val methodsWithBody = fg.i_2.a
                    if (init.method in methodsWithBody) {
                        // Methods that require a body get a single placeholder byte
                        val placeholder = byteArrayOf(0)
                        val size = 1L
                        Ck.b_2.c(size, 0L, size)
                        Bk.H_2(1, mediaType, placeholder)
                    } else {
                        null
                    }
                }
                val requestBuilder = LazyRequestBuilder(1)
                requestBuilder.headers(requestHeaders)
                requestBuilder.method(init.method, requestBody)
                if (url.protocol == "file") {
                    val fileUrl = "http://filesystem.local" + url.path
                    url = URL(fileUrl)
                }
                val urlString = url.toString()
                val urlBuilder = Bk.v_2()
                urlBuilder.d(null, urlString)
                requestBuilder.url = urlBuilder.a()
                val okHttpRequest = requestBuilder.build()
                // The built request is stored in request.s.a and the call in request.t before
                // call.e(response) runs with the response object.
                request.s.a = okHttpRequest
                val call = configuredClient.b(okHttpRequest)
                request.t = call
                call.e(response)
                // STARTED is set only when response.y(INITIALIZED) returns false. The
                // ResponseListener is registered for RESPONSE_RECEIVED and ERROR_RECEIVED and
                // holds both the promise and the request. This case returns Unit without settling
                // the promise itself.
                if (!response.y(fg.n_2.INITIALIZED)) {
                    response.G(fg.n_2.STARTED)
                }
                request.r.Q(setOf(fg.n_2.RESPONSE_RECEIVED, fg.n_2.ERROR_RECEIVED),
                        ResponseListener(promise, 6, request))
                return Unit
            }
            15 -> {
                val args = p1 as Array<*>
                val promise = p2 as Bg.q_2
                val color = args[0] as Int
                val module = captured0 as fh.c_2
                // args[0] must be an Int. The colour is written under "expoRootBackgroundColor"
                // through the editor from fh.c_2.d(module), and then fh.c_2.e(module, color) runs
                // with the same value.
                fh.c_2.d(module).edit().putInt("expoRootBackgroundColor", color).apply()
                fh.c_2.e(module, color)
                return Unit
            }
            16 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.d(h0.l.a, 1.0f)
                val content = captured0 as Function2<Any?, Any?, Any?>
                val measurePolicy = F.o_2.e(h0.b_2.p, true)
                val composerImpl = composer as V.q_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = h0.a_2.c(composer, modifier)
                val nodeFactory = G0.j_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                V.d_2.S(composer, measurePolicy, G0.j_2.f)
                V.d_2.S(composer, localMap, G0.j_2.e)
                val setCompositeKeyHash = G0.j_2.g
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    p.D_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.S(composer, materializedModifier, G0.j_2.d)
                content.invoke(composer, 0)
                composerImpl.p(true)
                return Unit
            }
            17 -> {
                val args = p1 as Array<*>
                val promise = p2 as Bg.q_2
                val textArg = args[0]
                val options = args[1] as RenderToImageOptions
                val text = textArg as String
                // The typeface is resolved by O4.c_2.e from options.fontFamily, O4.b_2(0, -1) and
                // the assets of the module's context.
                val fontManager = O4.c_2.e
                val fontFamily = options.fontFamily
                val module: Mg.a_2 = captured0 as jg.c_2
                // The context is fetched from module.b().d() three separate times, and a null at
                // any of them throws MissingContextException(7) at that point. A context lost
                // between steps therefore aborts the render partway, with no promise call.
                val context: Context = module.b().d() ?: throw MissingContextException(7)
                val assets: AssetManager = context.assets
                val typeface: Typeface = fontManager.a(fontFamily, O4.b_2(0, -1), assets)
                val densityContext: Context = module.b().d() ?: throw MissingContextException(7)
                val density = densityContext.resources.displayMetrics.density
                // The text size scales options.size by display density; for example, size 24 at
                // density 2.5 gives a 60 px text size.
                val textSize = options.size * density
                val paint = Paint()
                paint.setTypeface(typeface)
                paint.setColor(options.color)
                paint.setTextSize(textSize)
                paint.setAntiAlias(true)
                val fontMetrics = paint.fontMetrics
                // The bitmap is as wide as the measured text, rounded up, and as tall as descent
                // minus ascent. Ascent is negative, so with ascent -45.2 and descent 12.1 the
                // height is ceil(57.3) = 58. Empty text measures 0 wide, and Bitmap.createBitmap
                // throws IllegalArgumentException for a zero width.
                val bitmap = Bitmap.createBitmap(ceil(paint.measureText(text)).toInt(),
                        ceil(fontMetrics.descent - fontMetrics.ascent).toInt(),
                        Bitmap.Config.ARGB_8888)
                // Drawing at y = -ascent puts the baseline 45.2 px down in that example, so the
                // ascent line sits on row 0.
                Canvas(bitmap).drawText(text, 0.0f, -fontMetrics.ascent, paint)
                val cacheContext: Context = module.b().d() ?: throw MissingContextException(7)
                val cacheDir = cacheContext.cacheDir
                // A random UUID name gives each call its own file in the cache directory. Nothing
                // here deletes earlier files.
                val fileName = "${UUID.randomUUID()}.png"
                val file = File(cacheDir, fileName)
                try {
                    // use closes the stream even if compress throws. Quality 100 does not affect
                    // PNG output, which is lossless.
                    FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                    val uri = Uri.fromFile(file).toString()
                    val uriEntry = Pair("uri", uri)
                    // Width and height are reported divided by density, with the density itself as
                    // scale; for example, a 150 px bitmap at density 2.5 is reported as 60.0. The
                    // map goes to promise.g on success.
                    val widthEntry = Pair("width", bitmap.width / density)
                    val heightEntry = Pair("height", bitmap.height / density)
                    promise.g(mapOf(uriEntry, widthEntry, heightEntry, Pair("scale", density)))
                    return Unit
                } catch (e: IOException) {
                    val absolutePath = file.absolutePath
                    val message = "Could not save image to '$absolutePath'"
                    promise.f(gh.d_2(message, e))
                    return Unit
                }
            }
            18 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                val onClick = captured0 as Function1<*, *>
                val composerImpl = composer as V.q_2
                composerImpl.Q(-2124194779)
                // The colours are read with k(Rc.q_2.g) inside a Q and p(false) pair and cast to
                // Rc.e_2. They are passed to C4.a_2.d together with the captured onClick.
                val colors = composerImpl.k(Rc.q_2.g) as Rc.e_2
                composerImpl.p(false)
                C4.a_2.d(onClick, colors, composer, 0)
                return Unit
            }
            19 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                // captured0 must be a ye.K_2, and it is passed straight to xd.j_2.a.
                xd.j_2.a(captured0 as ye.K_2, composer, 0)
                return Unit
            }
            20 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                // Only the v field of the wd.t_2 is used.
                y0.c_2.b(0, composer, null, (captured0 as wd.t_2).v)
                return Unit
            }
            21 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                // The item comes from e.i. cornerRadius 8f is used twice: once for the K.f_2.a
                // clip shape and once as the first value to layout.a_2.k alongside 12f. The
                // background uses colors.b with o0.N_2.a.
                val item = (captured0 as rc.q_2).e.i
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(h0.l.a, 2f, 0.0f, 6f, 0.0f, 10)
                val cornerRadius = 8f
                val clippedModifier = i7.a_2.y(paddedModifier, K.f_2.a(cornerRadius))
                val composerImpl = composer as V.q_2
                composerImpl.Q(-2124194779)
                val colors = composerImpl.k(Rc.q_2.g) as Rc.e_2
                composerImpl.p(false)
                ff.b0_2.a(item, true,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(clippedModifier, colors.b,
                        o0.N_2.a), cornerRadius, 12f), false, composer, 3128, 0)
                return Unit
            }
            22 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                // The s field of the wd.j_2 goes through E2.f_2.U, and the result becomes the
                // first argument to C4.a_2.f.
                C4.a_2.f(E2.f_2.U((captured0 as wd.j_2).s, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
                return Unit
            }
            // oe.s_2.a receives the composer and a modifier that has 8f as its fourth padding
            // value.
            23 -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                (captured0 as oe.s_2).a(composer, androidx.compose.foundation.layout.a_2.n(h0.l.a, 0.0f, 0.0f, 0.0f, 8f, 7))
                return Unit
            }
            else -> {
                val composer = p1 as V.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return Unit
                    }
                }
                // ye.X0_2.d runs only when the ye.a1_2's a flag is true. Otherwise the branch
                // returns Unit without emitting anything.
                if ((captured0 as ye.a1_2).a) {
                    ye.X0_2.d(composer, 0)
                }
                return Unit
            }
        }
    }
}
