/*
 * Packs many small callbacks into one Function1. The constructor stores an integer case and two
 * captured objects, and invoke dispatches on that case. Each branch casts the captures and the
 * single argument to the types it expects, then runs its body. The branches cover toggling and
 * focus tracking, drawing a row of ovals through a clip path, registering view and lifecycle
 * listeners, validating a country field, building a view model from providers, and emitting
 * payment analytics events. Each case index must be paired with captures of matching types,
 * because a mismatch fails only when invoke runs.
 */
package app.ui

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.TextView
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.CountryTextInputLayout
import wd.G2_2
import wd.H2_2
import wd.U3_2
import wd.W3_2
import wd.n3_2
import wd.o2_2

/**
 * Shared function object: [caseIndex] selects which body runs, using the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class SwitchFunction1 : Function1<Any?, Any?> {
    /**
     * Fixed at construction. Values 0 through 22 select a specific branch, and every other value,
     * negatives included, runs the final else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * What this holds depends on caseIndex. Both constructors store it unchanged, so the two
     * constructors differ only in argument order and the compile-time type of this capture.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    constructor(
        firstCapture: V.X_2<*>, secondCapture: Any?, caseIndex: Int
    ) {
        // The first capture is typed V.X_2 at compile time here, while the field itself stays
        // Any?.
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * This takes the captures in a different position than the other constructor. Callers must
     * match this order or the unchecked casts in invoke will throw.
     */
    constructor(secondCapture: Any?, caseIndex: Int, firstCapture: Any?) {
        this.caseIndex = caseIndex
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
    }

    /**
     * Casts are unchecked, so a wrong capture or argument type throws ClassCastException. Most
     * branches return Unit. Cases 3, 6, 7, 10, 12 and 14 return a computed value instead.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val owner = this.secondCapture as We.L1_2
                val currentValue = this.firstCapture as V.X_2<*>

                // Negates the Boolean held by the first capture and hands it to j on owner's c
                // field, with null as the first argument. The first capture itself is not written
                // here, so the flip shows only if c feeds back into it.
                val toggled = !(currentValue.value as Boolean)
                val stateFlow = owner.c
                stateFlow.j(null, toggled)

                return Unit
            }

            1 -> {
                val controller = this.secondCapture as ff.u1_2
                val function1 = this.firstCapture as Function1<Any?, Any?>
                val str = p1 as String

                // The callback gets the name of q's result first, and only when that result is
                // non-null. m then receives the new string on every call.
                val autofillType = controller.q()
                if (autofillType != null) {
                    function1.invoke(autofillType.name)
                }
                controller.m(str)
                return Unit
            }

            2 -> {
                val hasFocus = this.firstCapture as V.X_2<Boolean>
                val controller = this.secondCapture as ff.u1_2
                val focusState = p1 as m0.s_2

                val focused = focusState.b()
                // i is called only when the focus flag from b differs from the stored one, so
                // repeated events with the same focus notify once. The stored flag is updated on
                // every call regardless.
                if (hasFocus.value != focused) {
                    controller.i(focused)
                }
                hasFocus.value = focused
                return Unit
            }

            3 -> {
                val allowedStates = this.secondCapture as List<*>
                val onStateChange = this.firstCapture as Function1<Any?, Any?>
                val newState = p1 as fg.n_2

                // Works as a filter. States not in the list are dropped and reported with false,
                // while listed ones are forwarded and yield true. An empty list rejects every
                // state.
                if (allowedStates.contains(newState)) {
                    onStateChange.invoke(newState)
                    return true
                }
                return false
            }

            4 -> {
                val scrollOffset = this.secondCapture as V.P0_2<*>
                val brush = this.firstCapture as o0.G_2
                val drawScope = p1 as q0.d_2

                // The loop starts at -1 and count adds 2, so ovals extend past both ends. For
                // example, an extent of 100 with spacing 10 gives count 12 and indices -1 to 11,
                // which is 13 ovals. Each oval's left edge is offset + index*spacing - spacing, so
                // index -1 starts two spacings before the offset.
                val radius = drawScope.Y(3)
                val spacing = drawScope.Y(10)
                val centerY = n0.b_2.e(drawScope.i0())
                val count = (n0.e_2.d(drawScope.f()) / spacing).toInt() + 2
                val clipPath = o0.N_2.g()
                for (index in -1 until count) {
                    val topLeft = i7.a_2.k(
                        (scrollOffset.value as Number).toFloat() + index * spacing - spacing,
                        centerY - radius
                    )
                    val diameter = 2 * radius
                    val bounds = k7.f_2.p(topLeft, mg.D_2.C(diameter, diameter))
                    // The RectF is created lazily once and then reused for every oval. Each bounds
                    // set overwrites it just before addOval adds that oval to the path.
                    if (clipPath.b == null) {
                        clipPath.b = RectF()
                    }
                    val rect: RectF = clipPath.b!!
                    rect.set(bounds.a, bounds.b, bounds.c, bounds.d)
                    val androidPath: Path = clipPath.a
                    androidPath.addOval(clipPath.b!!, o0.N_2.k(1))
                }
                val drawContext = drawScope.b0()
                val previousSize = drawContext.n()
                // previousSize is read before the clip is applied and handed to A9.a_2.r in
                // finally. That call therefore runs even when clipping or drawing throws.
                drawContext.e().e()
                try {
                    ((drawContext.q_3 as androidx.core.view.C_2).q as j3.f_2).e().m(clipPath)
                    // The strip spans the full extent and is 2 * radius tall, starting at centerY
                    // - radius. This matches the vertical band of the ovals added to clipPath
                    // above.
                    val stripSize = mg.D_2.C(n0.e_2.d(drawScope.f()), 2 * radius)
                    q0.d_2.u(
                        drawScope, brush, i7.a_2.k(0.0f, centerY - radius), stripSize, 0.0f, null, 120
                    )
                } finally {
                    A9.a_2.r(drawContext, previousSize)
                }
                return Unit
            }

            5 -> {
                val dispatcher = this.secondCapture as kk.d_2
                val block = this.firstCapture as A1.b_2

                // Removes any pending post of block from r. It has no effect if block isn't
                // pending, and p1 is ignored.
                dispatcher.r.removeCallbacks(block)
                return Unit
            }

            6 -> {
                val payload = this.secondCapture as mc.g_2
                val list = this.firstCapture as List<*>
                val state = p1 as mc.i_2

                // Copies payload with only its third field replaced by list, keeping every other
                // field as it was. The copy is wrapped in Lc.c_2 and combined with the incoming
                // state by mc.i_2.a.
                val updatedPayload = mc.g_2(
                    payload.a,
                    payload.b,
                    list,
                    payload.d,
                    payload.e,
                    payload.f,
                    payload.g,
                    payload.h,
                    payload.i,
                    payload.j,
                    payload.k,
                    payload.l,
                    payload.m
                )
                return mc.i_2.a(state, Lc.c_2(updatedPayload), null, null, 6)
            }

            7 -> {
                val view: View = this.secondCapture as View
                val layoutState = this.firstCapture as V.X_2<*>

                // The listener is added to the view tree observer, and the same instance goes into
                // the returned A.S. The result therefore holds the exact listener that was
                // registered.
                val listener = nf.b_2(view, layoutState)
                view.viewTreeObserver.addOnGlobalLayoutListener(
                    listener
                )
                return A.S(view, 14, listener)
            }

            8 -> {
                val autofillNode = this.secondCapture as i0.g_2
                val autofill = this.firstCapture as i0.c_2?
                val focusState = p1 as m0.s_2

                val nodeBounds = autofillNode.b
                val nodeId = autofillNode.d
                // Nothing happens until the node has bounds and an autofill is present. When focus
                // is gained, the node's bounds go to notifyViewEntered, each float edge rounded
                // with Math.round (for example, 10.5 becomes 11). When focus is lost,
                // notifyViewExited is called for the same id. The cast to i0.a_2 throws for any
                // other implementation.
                if (nodeBounds != null && autofill != null) {
                    if (focusState.b()) {
                        val androidAutofill = autofill as i0.a_2
                        val bounds = autofillNode.b
                            ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                        val autofillManager: AutofillManager = androidAutofill.c
                        autofillManager.notifyViewEntered(
                            androidAutofill.a, nodeId, Rect(
                                Math.round(bounds.a),
                                Math.round(bounds.b),
                                Math.round(bounds.c),
                                Math.round(bounds.d)
                            )
                        )
                    } else {
                        val androidAutofill = autofill as i0.a_2
                        androidAutofill.c.notifyViewExited(androidAutofill.a, nodeId)
                    }
                }
                return Unit
            }

            9 -> {
                val onClick = this.secondCapture as Function1<Any?, Any?>
                val text = this.firstCapture as P0.f_2
                // p1 serves as both the start and end passed to d with the "URL" tag. A tap at
                // offset 7 looks up d(7, 7, "URL"), and whatever that returns goes to onClick.
                val intValue: Int = (p1 as Int)
                onClick.invoke(text.d(intValue, intValue, "URL"))
                return Unit
            }

            10 -> {
                val context = this.secondCapture as Context
                val countryTextInputLayout =
                    this.firstCapture as CountryTextInputLayout
                val parent: ViewGroup = (p1 as ViewGroup)

                // Inflates the layout id held in S0 with attachToRoot false. The parent supplies
                // layout params, but the view is not added to it. The cast throws if the inflated
                // root is not a TextView.
                return LayoutInflater.from(context)
                    .inflate(countryTextInputLayout.S0, parent, false) as TextView
            }

            11 -> {
                val layout = this.secondCapture as CountryTextInputLayout
                val errorMessage = this.firstCapture as String?
                val country = p1 as Gb.c_2?

                layout.selectedCountryCode = country?.p
                // A null country clears the selected code and shows errorMessage, which may itself
                // be null. A non-null country sets its code from p, clears the error and disables
                // the error display.
                if (country != null) {
                    layout.error = null
                    layout.isErrorEnabled = false
                } else {
                    layout.error = errorMessage
                    layout.isErrorEnabled = true
                }
                return Unit
            }

            12 -> {
                val target = this.secondCapture as ue.A_2
                val lifecycleOwner = this.firstCapture as androidx.lifecycle.D_2

                // The observer built from target is added through a on the lifecycle. The same
                // instance is placed in the returned A.S, so it stays reachable from the result.
                val observer = ue.l(target)
                lifecycleOwner.lifecycle.a(observer)
                return A.S(lifecycleOwner, 16, observer)
            }

            13 -> {
                val session = this.secondCapture as Dg.n_2
                val config = this.firstCapture as vf.c_2
                val token = p1 as String

                // The delayed e.k_2 task is posted before token and handler are stored in a_4 and
                // r is called. That task is therefore already queued when r runs. The delay is
                // config.G passed through hk.a_2.d.
                val delay: Long = config.G
                val handler: Handler = session.e as Handler

                handler.postDelayed(e.k_2(14, session), hk.a_2.d(delay))
                session.a_4 = uf.g_2(token, handler)
                session.r()
                return Unit
            }

            14 -> {
                val component = this.secondCapture as Zb.b_2
                val args = this.firstCapture as vc.c_2
                // The initial state uses args.q as pane and args.p as flag, with Lc.d_2.b in both
                // payload positions. It is passed to vc.x_2 together with one get from each
                // provider on the factory. Every get is cast to the exact parameter type, so a
                // provider bound to another type fails here.
                val factory = component.n0.p as vc.z_2

                val pane: Pane = args.q
                val flag = args.p
                val initialPayload = Lc.d_2.b
                val initialState = vc.H_2(pane, initialPayload, null, initialPayload, flag)
                val providers = factory.a
                return vc.x_2(
                    providers.a.get() as ac.f_2,
                    providers.b.get() as ac.f0_2,
                    providers.c.get() as ac.d_2,
                    providers.d.get() as ac.r0_2,
                    providers.e.get() as Wb.w_2,
                    providers.f.get() as String,
                    providers.g.get() as Sc.g_2,
                    providers.h.get() as ac.d0_2,
                    providers.i.get() as ac.B_2,
                    providers.j.get() as Xb.a_2,
                    providers.k.get() as ac.k0_2,
                    providers.l.get() as nf.j_2,
                    providers.m.get() as ac.b0_2,
                    providers.n.get() as Bb.d_2,
                    providers.o.get() as uc.q_2,
                    providers.p.get() as Mc.g_2,
                    providers.q.get() as ac.n0_2,
                    initialState,
                    providers.r.get() as ac.O_2
                )
            }

            15 -> {
                val viewModel = this.secondCapture as xc.i_2
                val url = this.firstCapture as String

                // Wraps url in Ae.H_2 and passes it to h on the view model. p1 is not used.
                val action = Ae.H_2(url, 15)
                viewModel.h(action)
                return Unit
            }

            16 -> {
                val scope = this.secondCapture as ok.c_2
                val state = this.firstCapture as V.a0_2
                // Passes yc.d_2 built over state to jk.C_2.u along with scope. p1 is ignored and
                // the call's result is dropped.
                jk.C_2.u(scope, null, null, yc.d_2(state, null), 3)
                return Unit
            }

            17 -> {
                val handler = this.secondCapture as ye.G_2
                val selection = this.firstCapture as V.X_2<*>
                val item = p1 as le.b_2

                // Pairs the clicked item with the id read from the current selection at click
                // time, so the event reflects whatever was selected then.
                val selectedId = (selection.value as ye.b_2).a
                handler.a(ye.c_2(item, selectedId))
                return Unit
            }

            18 -> {
                val buttonState = this.firstCapture as V.X_2<*>
                val uiState = this.secondCapture as V.P0_2<*>

                // If no button is held yet, the call does nothing. Otherwise d receives the
                // current UI value, which may be null.
                val button = buttonState.value as PrimaryButton?
                if (button != null) {
                    button.d(uiState.value as ye.f1_2?)
                }
                return Unit
            }

            19 -> {
                val repository = this.secondCapture as zd.c0_2
                val params: H2_2 = this.firstCapture as H2_2

                // Builds a PaymentMethodUpdate event with the fixed "card" code and usage tokens
                // read from t, then sends it to a on repository.d. The cast to G2_2 throws for any
                // other H2_2 subtype.
                val analyticsFactory = repository.f
                val productUsageTokens = (params as G2_2).t
                val event = zd.a_2.c(
                    analyticsFactory,
                    PaymentAnalyticsEvent.PaymentMethodUpdate,
                    productUsageTokens,
                    "card",
                    null,
                    null,
                    null,
                    56
                )
                repository.d.a(event)
                return Unit
            }

            20 -> {
                val repository = this.secondCapture as zd.c0_2
                val tokenParams: W3_2 = this.firstCapture as W3_2

                val analyticsFactory = repository.f
                // TokenCreate events carry the token type in the slot after the code, and the code
                // slot is left null.
                val productUsageTokens = tokenParams.q
                val tokenType: U3_2 = tokenParams.p
                val event = zd.a_2.c(
                    analyticsFactory,
                    PaymentAnalyticsEvent.TokenCreate,
                    productUsageTokens,
                    null,
                    tokenType,
                    null,
                    null,
                    52
                )
                repository.d.a(event)
                return Unit
            }

            21 -> {
                val repository = this.secondCapture as zd.c0_2
                val paymentMethodParams: o2_2 = this.firstCapture as o2_2

                val analyticsFactory = repository.f
                // Both the code and the usage tokens come from the params, and the event goes to
                // the same repository.d sink as the other analytics cases.
                val paymentMethodCode = paymentMethodParams.p_3
                val productUsageTokens = paymentMethodParams.x()
                val event = zd.a_2.c(
                    analyticsFactory,
                    PaymentAnalyticsEvent.PaymentMethodCreate,
                    productUsageTokens,
                    paymentMethodCode,
                    null,
                    null,
                    null,
                    56
                )
                repository.d.a(event)
                return Unit
            }

            22 -> {
                val repository = this.secondCapture as zd.c0_2
                val confirmParams = this.firstCapture as wd.r_2
                val result = p1 as yi.l

                val analyticsFactory = repository.f
                // Without payment method params the code is null. The error text comes from
                // repository.A applied to result.p and is included in the event.
                val paymentMethodParams: o2_2? = confirmParams.r
                val paymentMethodCode = paymentMethodParams?.p_3
                val errorMessage = repository.A(result.p)
                val event = zd.a_2.c(
                    analyticsFactory,
                    PaymentAnalyticsEvent.SetupIntentConfirm,
                    null,
                    paymentMethodCode,
                    null,
                    null,
                    errorMessage,
                    26
                )
                repository.d.a(event)
                return Unit
            }

            else -> {
                // Runs for every caseIndex not matched above. The captures sit in the opposite
                // positions from cases 19 to 22, with the params in secondCapture and the
                // repository in firstCapture.
                val confirmParams = this.secondCapture as wd.q_2
                val repository = this.firstCapture as zd.c0_2
                val result = p1 as yi.l

                val paymentMethodParams: o2_2? = confirmParams.p_3
                // Fall back to the source type when no payment method code is available
                val paymentMethodCode = paymentMethodParams?.p_3 ?: run {
                    val sourceParams: n3_2? = confirmParams.r
                    if (sourceParams != null) {
                        // Each listed source type maps to itself, and any other value becomes
                        // "unknown". For example, "ideal" stays "ideal" while "xyz" becomes
                        // "unknown". With no source params the code stays null.
                        when (sourceParams.p) {
                            "bancontact" -> "bancontact"
                            "alipay" -> "alipay"
                            "sofort" -> "sofort"
                            "three_d_secure" -> "three_d_secure"
                            "wechat" -> "wechat"
                            "eps" -> "eps"
                            "p24" -> "p24"
                            "card" -> "card"
                            "giropay" -> "giropay"
                            "ideal" -> "ideal"
                            "multibanco" -> "multibanco"
                            "sepa_debit" -> "sepa_debit"
                            else -> "unknown"
                        }
                    } else {
                        null
                    }
                }
                val analyticsFactory = repository.f
                // Same event shape as the setup intent case, but tagged PaymentIntentConfirm and
                // carrying the fallback code computed above.
                val errorMessage = repository.A(result.p)
                val event = zd.a_2.c(
                    analyticsFactory,
                    PaymentAnalyticsEvent.PaymentIntentConfirm,
                    null,
                    paymentMethodCode,
                    null,
                    null,
                    errorMessage,
                    26
                )
                repository.d.a(event)
                return Unit
            }
        }
    }
}
