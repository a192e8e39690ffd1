/*
 * Implements one Function1 whose body is picked by the integer selector. invoke reads the
 * constructor values as first (_entriesImpl) and second (captured), casts them and the call
 * argument to the types that branch expects, and runs that branch. Selectors 0 to 28 each have
 * their own branch, and any other value falls to the final branch. Branches share no state; the
 * only mutable data is what the captured references point to, such as Ref holders, observable
 * states and flows. Every cast is unchecked, so a selector paired with values of the wrong types
 * throws ClassCastException at its first cast.
 */
package app.dispatch

import A.S
import Ac.d_2
import Ac.j_2
import Ac.k_2
import Ac.l
import Ac.m
import Ac.n_2
import Ac.o_2
import Ad.G_2
import Cd.I_2
import Cd.K_2
import Ef.F_2
import Ef.L_2
import Fc.P2_2
import Fc.i2_2
import Fc.m1_2
import Fc.p2_2
import H0.W0_2
import H0.a1_2
import Tc.O_2
import V.X_2
import Vb.B_2
import We.L1_2
import We.P0_2
import We.V1_2
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.D_2
import androidx.lifecycle.i0_2
import b2.A_2
import com.reactnativestripesdk.GooglePayLauncherFragment
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import addresselement.F0_2
import app.ui.E0_2
import app.ui.L0_2
import jk.C_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import mk.c0_2
import org.json.JSONObject
import te.H_2
import wd.R3_2
import wd.Y1_2

/**
 * Runs one of several callback bodies, chosen by [selector], over the two captured values.
 */
class LambdaDispatcher(
    @JvmField val _entriesImpl: Any?,
    @JvmField val selector: Int,
    @JvmField val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * Side-effect branches return Unit, branches 3 and 13 return a Boolean, and the rest return
     * whatever they build or call. defaultInstance is read on every call but used only by branches
     * 15 and 16.
     */
    override fun invoke(value: Any?): Any? {
        val defaultInstance = Bb.e_2.b
        val second = captured
        val first = _entriesImpl
        when (selector) {
            0 -> {
                // The selection id is compared with the two ids in the incoming state. A match on
                // state.a starts tasks built with the flag false, a match on state.b starts them
                // with true, and no match starts j_2 with the id.
                val selectionId = first as String
                val viewModel = second as o_2
                val intentState = viewModel.s
                val workContext = viewModel.r
                val state = value as d_2
                if (gk.o_2.C0(selectionId, state.a, false)) {
                    // The ordinal of the kind derived from intentState picks the task: 0 runs l, 1
                    // runs m with the selection id, 2 runs n_2, and any other ordinal throws.
                    val ordinal = yb.b_2.d(intentState).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw B4.e_2(0)
                            }
                            // Ordinals 0 and 2 pass workContext and a trailing 2 to C_2.u, while
                            // ordinal 1 passes null and 3. The state.b branch below keeps the same
                            // pairing.
                            C_2.u(i0_2.j(viewModel), workContext, null, n_2(viewModel, false, null), 2)
                        } else {
                            C_2.u(i0_2.j(viewModel), null, null, m(viewModel, null, selectionId), 3)
                        }
                    } else {
                        C_2.u(i0_2.j(viewModel), workContext, null, l(viewModel, false, null), 2)
                    }
                } else if (gk.o_2.C0(selectionId, state.b, false)) {
                    // Same ordinal dispatch as above, except that l and n_2 get true instead of
                    // false, and ordinal 1 runs k_2, which takes no selection id.
                    val ordinal = yb.b_2.d(intentState).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw B4.e_2(0)
                            }
                            C_2.u(i0_2.j(viewModel), workContext, null, n_2(viewModel, true, null), 2)
                        } else {
                            C_2.u(i0_2.j(viewModel), null, null, k_2(viewModel, null), 3)
                        }
                    } else {
                        C_2.u(i0_2.j(viewModel), workContext, null, l(viewModel, true, null), 2)
                    }
                } else {
                    C_2.u(i0_2.j(viewModel), null, null, j_2(viewModel, null, selectionId), 3)
                }
                return Unit
            }
            1 -> {
                val jsonHolder = first as com.facebook.react.devsupport.y_2
                val deserializer = second as tk.a_2
                val body = value as String
                // Any Throwable from decoding the body is caught and turned into a value by
                // xd.p_2.b. yi.l therefore receives either the decoded object or that wrapped
                // failure, and a decoding error does not escape this try.
                val result: Any? = try {
                    (jsonHolder.r as yk.c_2).b(body, deserializer)
                } catch (error: Throwable) {
                    xd.p_2.b(error)
                }
                return yi.l(result)
            }
            2 -> {
                val launcher = first as K_2
                val callback = second as G_2
                val parcelable = value as Parcelable
                // Arguments are looked up in launcher.a under the key launcher.d. When none are
                // stored, no result is processed and the outcome is built around an
                // IllegalStateException instead. Either way, the callback is called once with the
                // outcome.
                val arguments = launcher.a.b(launcher.d) as I_2?
                val outcome: Cd.j_2 = if (arguments != null) {
                    launcher.b.d(arguments.p, arguments.q, arguments.r, parcelable)
                } else {
                    val error = IllegalStateException("Arguments should have been initialized before handling result!")
                    val failure = i6.a_2.X(error)
                    Cd.g_2(error, failure, Cd.s_2.a)
                }
                callback.invoke(outcome)
                return Unit
            }
            3 -> {
                val current = first as Ref.ObjectRef<*>
                val container = second as L_2
                val screen = value as Ef.G_2
                // Returns true when the screen is neither the current element nor matched in
                // container.x by zi.n_2.F, or when its activity state is INACTIVE. Because ||
                // short-circuits, the F_2 cast runs only when the first test fails. Example:
                // passing the current screen itself gives false unless it is INACTIVE.
                return (screen !== current.element && !zi.n_2.F(container.x, screen)) ||
                    (screen as F_2).t().getActivityState() == Ef.o_2.INACTIVE
            }
            4 -> {
                val handler = first as H_2
                val params = second as Cd.e_2
                val recollectionData = value as te.n_2
                val appearance = params.q
                val enabled = params.p.Q()
                val launcher = handler.a
                // A null text becomes an empty string. The last argument to te.m is the negation
                // of params.p.Q().
                val text = recollectionData.a ?: ""
                val details = recollectionData.b
                launcher.a(te.m(text, details, appearance, !enabled), null)
                return Unit
            }
            5 -> {
                val owner = first as D_2
                val state = second as X_2
                // The observer is registered on the owner's lifecycle before S is built, so the
                // returned S holds the observer that is already registered, together with the
                // owner and the tag 8.
                val observer = a1_2(1, state)
                owner.getLifecycle().a(observer)
                return S(owner, 8, observer)
            }
            6 -> {
                val client = first as Kc.b_2
                val deserializer = second as tk.a_2
                val body = value as String
                // Unlike selector 1, this decode has no try, so any failure propagates to the
                // caller.
                return client.c.b(body, deserializer)
            }
            7 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val entries = second as Vi.t_2?
                var entryValue: Any? = null
                if (entries != null) {
                    val entry = entries.get(value) as Lc.e_2?
                    if (entry != null) {
                        entryValue = entry.a()
                    }
                }
                return callback.invoke(value, Lc.b_2(entryValue))
            }
            // Selectors 7, 8 and 9 all call the captured two-argument function with value first.
            // Only the wrapper differs: Lc.b_2 around a looked-up entry, Lc.c_2 around second, or
            // Lc.a_2 around an error.
            8 -> return (first as Function2<Any?, Any?, Any?>).invoke(value, Lc.c_2(second))
            9 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val error = second as Throwable
                return callback.invoke(value, Lc.a_2(error))
            }
            10 -> {
                val type = second as Nb.f_2
                // first holds a result value; a failure counts as no list
                val paymentMethods = (if (first is yi.k_2) null else first) as List<*>?
                if (paymentMethods != null) {
                    // Returns the first item whose p_3 equals type.a() and ignores later matches.
                    // An empty list or no match returns null. Each visited element is cast to
                    // Y1_2, so a foreign element before the match throws.
                    var match: Any? = null
                    for (item in paymentMethods) {
                        if ((item as Y1_2).p_3 == type.a()) {
                            match = item
                            break
                        }
                    }
                    return match as Y1_2?
                }
                return null
            }
            11 -> {
                val navController = first as A_2
                val state = second as X_2
                // The listener is added to navController.q and, when the back stack is not empty,
                // is called at once with the last entry's destination. It therefore sees the
                // current destination without waiting for a change. An empty stack skips that
                // call, and S is returned with tag 11 in both cases.
                val listener = Pc.v_2(state)
                navController.q.add(listener)
                val backStack = navController.g
                if (!backStack.isEmpty()) {
                    val entry = backStack.last() as b2.k_2
                    val destination = entry.q
                    entry.a()
                    listener.a(navController, destination)
                }
                return S(navController, 11, listener)
            }
            12 -> {
                val owner = first as Pd.A_2
                val metadata = second as td.n_2
                val code = value as String
                val launcher = owner.w
                // When owner.w is null, nothing happens and Unit is returned.
                if (launcher != null) {
                    val savedMethods = owner.m.c.q.invoke() as Iterable<*>
                    // hasSavedMethod is true if any saved method's t?.p equals the code. A method
                    // with a null t counts as no match.
                    val hasSavedMethod = savedMethods.any { (it as Y1_2).t?.p == code }
                    val embeddedState = owner.p.a()
                    val sheetState = launcher.d
                    val selectionHolder = launcher.a
                    // A null embedded state is reported through I_2.h0 with a fixed error kind,
                    // and no request is sent.
                    if (embeddedState == null) {
                        com.facebook.react.uimanager.I_2.h0(
                            launcher.e,
                            Yd.e_2.EMBEDDED_SHEET_LAUNCHER_EMBEDDED_STATE_IS_NULL, null, null, 6
                        )
                    } else {
                        val isOpen = sheetState.a.b("SheetStateHolder_SHEET_IS_OPEN_KEY")
                        // Comparing with true makes a missing (null) flag count as closed. When
                        // the sheet is already open, the whole request is skipped. Otherwise the
                        // open flag and the temporary code are stored before the request is built,
                        // so a repeated call while open does nothing.
                        if (isOpen != true) {
                            sheetState.a.e(true, "SheetStateHolder_SHEET_IS_OPEN_KEY")
                            selectionHolder.a.e(code, "EMBEDDED_TEMPORARY_SELECTION_KEY")
                            val currentSelection = (selectionHolder.b.p as c0_2).getValue()
                            var selection: ne.w_2? = if (currentSelection is ne.w_2) {
                                currentSelection
                            } else {
                                null
                            }
                            // The current selection is kept only if it is a ne.w_2 whose Vi.G_2.L
                            // value equals the code. Otherwise the selection is read from
                            // selectionHolder.d under the code as key.
                            if ((if (selection != null) Vi.G_2.L(selection) else null) != code) {
                                selection = null
                            }
                            val paymentSelection = selection ?: selectionHolder.d.getParcelable<ne.w_2>(code)
                            val request = Qd.w_2(
                                code, metadata, hasSavedMethod, embeddedState.s, embeddedState.r,
                                launcher.g, launcher.f, paymentSelection
                            )
                            // The request carries the code, metadata, the saved-method flag, two
                            // embedded-state fields, two launcher fields and the resolved
                            // selection.
                            launcher.h.a(request, null)
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val owner = first as Pd.A_2
                val handler = second as ee.k_2
                val code = value as String?
                val action = owner.p.a()?.s?.H
                // Returns false only when the embedded state's action is Confirm, the code is
                // non-null and handler.c(code) equals ee.w_2.b. A missing embedded state gives a
                // null action, so the result is true.
                return action != Ad.t_2.Confirm || code == null || !handler.c(code).equals(ee.w_2.b)
            }
            14 -> {
                val content = first as Function1<Any?, Any?>
                val footer = second as Function2<Any?, Any?, Any?>?
                val scope = value as G.h_2
                // content always runs on the scope. The extra item using Rc.d_2.a is added after
                // it only when no footer was captured; a non-null footer is not called here.
                content.invoke(scope)
                if (footer == null) {
                    G.h_2.b(scope, null, Rc.d_2.a, 3)
                }
                return Unit
            }
            15 -> {
                val fragment = first as GooglePayLauncherFragment
                val config = second as Tc.m
                // requireActivity throws if the fragment is not attached, and the !! throws if
                // getApplication returns null.
                val application: Context = fragment.requireActivity().getApplication()!!
                val environment = config.p_3
                val paymentConfig = P0_2.y(config.t)
                val firstFlag = config.u
                val secondFlag = config.v
                val productUsage = zi.D_2.m("GooglePayLauncher")
                val applicationContext = application.getApplicationContext()
                jk.L_2.a
                val ioContext = qk.d_2.r
                Qi.a_2.q(ioContext)
                // The executor pairs defaultInstance with the io context. The reporter pairs that
                // executor with a request factory tagged by productUsage.
                val executor = Jb.p_2(defaultInstance, ioContext)
                val requestFactory = zd.a_2(applicationContext, Eb.d_2(applicationContext, 3), productUsage)
                val reporter = Yd.f_2(executor, requestFactory)
                return Tc.e_2(application, environment, paymentConfig, firstFlag, secondFlag, reporter, null, 416)
            }
            16 -> {
                val context = first as Context
                // Builds the same object as selector 15 but starts from a given Context instead of
                // a fragment. It maps config.t with P0_2.z instead of P0_2.y and uses a different
                // usage name.
                val config = second as O_2
                val environment = config.p_3
                val paymentConfig = P0_2.z(config.t)
                val firstFlag = config.u
                val secondFlag = config.v
                val productUsage = zi.D_2.m("GooglePayPaymentMethodLauncher")
                val applicationContext = context.getApplicationContext()
                jk.L_2.a
                val ioContext = qk.d_2.r
                Qi.a_2.q(ioContext)
                val executor = Jb.p_2(defaultInstance, ioContext)
                val requestFactory = zd.a_2(applicationContext, Eb.d_2(applicationContext, 3), productUsage)
                val reporter = Yd.f_2(executor, requestFactory)
                return Tc.e_2(context, environment, paymentConfig, firstFlag, secondFlag, reporter, null, 416)
            }
            17 -> {
                val selection = first as m1_2
                val account = second as P2_2
                val state = value as Vb.y_2
                // The result comes from Vb.y_2.a with false, the selection, NONE and a B_2 built
                // from the intent state's kind, g(), l() and the account.
                val none = Vb.x_2.NONE
                val intentState = state.a
                val kind = yb.b_2.d(intentState)
                val mode = intentState.g()
                val extra = intentState.l()
                return Vb.y_2.a(state, false, selection, none, B_2(kind, mode, account, extra), 3)
            }
            18 -> {
                val viewModel = first as L1_2
                val state = second as X_2
                // Emits the opposite of the state's current Boolean into the view model's flow.
                // The state itself is not written here; selectors 19 and 26 follow the same
                // pattern with other flows.
                val toggled = !(state.getValue() as Boolean)
                val flow = viewModel.e as c0_2
                flow.j(null, toggled)
                return Unit
            }
            19 -> {
                val viewModel = first as V1_2
                val state = second as X_2
                val toggled = !(state.getValue() as Boolean)
                val flow = viewModel.b
                flow.j(null, toggled)
                return Unit
            }
            20 -> {
                val parser = first as Xd.m
                val args = second as zc.m
                val result = value as R3_2
                val json = args.p
                // A parse failure is logged through parser.v and yields a null payment method.
                // That makes details null, but the result is still wrapped with Wd.n_2.
                val paymentMethod: Y1_2? = try {
                    val jsonObject = JSONObject(json)
                    xd.h_2(0).a(jsonObject)
                } catch (error: Exception) {
                    parser.v.b("Failed to parse PaymentMethod", error)
                    null
                }
                val details = if (paymentMethod != null) {
                    Wd.l(paymentMethod, args.q, args.r, args.s)
                } else {
                    null
                }
                return Wd.n_2(result, null, details)
            }
            21 -> {
                val activity = first as Stripe3ds2TransactionActivity
                val launcher = second as b4.b_2
                val challengeResult = value as Oe.B_2
                // The companion field t is read but its value is unused. The return value is
                // whatever C_2.u returns after being given ae.m with the activity, challenge
                // result and launcher.
                Stripe3ds2TransactionActivity.t
                return C_2.u(i0_2.h(activity), null, null, ae.m(activity, challengeResult, launcher, null), 3)
            }
            22 -> {
                val provider = first as Rf.a_2
                val config = second as Sd.a_2
                val host = value as sf.a_2
                // A non-null launcher g on the provided object is wrapped in nb.t_2. Otherwise
                // nb.s_2 is built from the host and config.
                val launcher = (provider.get() as Zd.a_2).g
                return if (launcher != null) nb.t_2(launcher) else nb.s_2(host, config)
            }
            23 -> {
                val viewModel = first as cc.B_2
                val account = second as p2_2
                val state = value as cc.j_2
                // When there is no payload, only a message is logged. Ordinal 0 replaces the ids
                // with just this account's id. Ordinal 1 passes the id to zi.D_2.g when it is
                // already selected and to zi.D_2.l when it is not. Other ordinals throw. Example:
                // with selected ids {a} under ordinal 1, clicking a goes through g and clicking b
                // through l.
                val payload = state.b.a() as cc.g_2?
                if (payload != null) {
                    val selectedIds = state.e
                    val ordinal = payload.e.ordinal
                    val newIds = if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw B4.e_2(0)
                        }
                        val accountId = account.r
                        if (selectedIds.contains(accountId)) {
                            zi.D_2.g(selectedIds, accountId)
                        } else {
                            zi.D_2.l(selectedIds, accountId)
                        }
                    } else {
                        zi.D_2.m(account.r)
                    }
                    // The view model is updated with the new ids before the task starts. The task
                    // receives both the new and the previous id sets plus payload.f.
                    viewModel.h(cc.k_2(newIds, 0))
                    val flag = payload.f
                    C_2.u(i0_2.j(viewModel), null, null, cc.p_2(newIds, selectedIds, viewModel, flag, null), 3)
                } else {
                    viewModel.z.b("account clicked without available payload.", null)
                }
                return Unit
            }
            24 -> {
                val listState = first as i2_2
                val onItem = second as Function1<Any?, Any?>
                val scope = value as G.h_2
                // Adds one header item, then count items keyed by cc.f_2 over the same list. The
                // item count is therefore items.size as read during this call.
                val header = fc.C_2(listState, 0)
                G.h_2.b(scope, null, d0.b_2(header, true, -1236118734), 3)
                val items = listState.p.p
                val count = items.size
                val keys = cc.f_2(2, items)
                val itemContent = fc.D_2(0, items, onItem)
                scope.c(count, null, keys, d0.b_2(itemContent, true, -632812321))
                return Unit
            }
            25 -> {
                val uriHandler = first as W0_2
                // Opens a fixed string through the handler. second and value are ignored.
                uriHandler.a("https://support.link.co/contact/email?skipVerification=true")
                return Unit
            }
            26 -> {
                val viewModel = first as F0_2
                val state = second as V.P0_2
                val toggled = !(state.getValue() as Boolean)
                val flow = viewModel.F
                flow.j(null, toggled)
                return Unit
            }
            27 -> {
                val measured = first as Ref.BooleanRef
                val total = second as Ref.IntRef
                val coordinates = value as E0.r_2
                // The BooleanRef makes this add happen only once: the first call adds the height
                // to total, and later calls add nothing while the flag stays true. Example: a
                // packed size whose low 32 bits hold 120 adds 120.
                if (!measured.element) {
                    // the low 32 bits of the packed size hold the height
                    total.element += (coordinates.j() and 0xffffffffL).toInt()
                    measured.element = true
                }
                return Unit
            }
            28 -> {
                val scope = first as ok.c_2
                val requester = second as I.c_2
                val focusState = value as m0.s_2
                // L0_2 is started with the requester only when b() is true; a false state does
                // nothing.
                if (focusState.b()) {
                    C_2.u(scope, null, null, L0_2(requester, null), 3)
                }
                return Unit
            }
            else -> {
                // Handles every selector outside 0 to 28. It emits focusState.b() into viewModel.g
                // only when that differs from the stored Boolean, then stores it, so a repeat of
                // the same value emits nothing. Example: with false stored, a true event emits
                // true and stores it, and a second true emits nothing.
                val viewModel = first as E0_2
                val focused = second as X_2
                val focusState = value as m0.s_2
                if ((focused.getValue() as Boolean) != focusState.b()) {
                    val isFocused = focusState.b()
                    val flow = viewModel.g
                    flow.j(null, isFocused)
                }
                focused.setValue(focusState.b())
                return Unit
            }
        }
    }
}
