/*
 * Packs nineteen unrelated single-argument callbacks, plus a fallback, into one Function1 class.
 * Each instance stores three untyped captures and a caseIndex. invoke branches on that index,
 * casts the captures and the argument to the types that case expects, and runs the case. The
 * secondary constructors reorder their parameters into the captureQ, captureR and captureS slots,
 * so cases 7, 11, 13, 18, 9 and 14 find each value where their casts look for it. Most cases
 * return the shared yi.z_2.a value; the rest return an object built from the captures or the
 * result of a delegated call.
 */
package app.lambdas

import A.S

import Ae.b0_2
import Ae.m0_2

import Fc.J0_2

import H0.W0_2

import L.F0_2

import Nb.P0_2
import Nb.d0_2
import Nb.n0_2

import V.V_2
import V.X_2

import Wc.l0_2

import We.K1_2
import We.f2_2

import android.content.Context

import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2

import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.runtime.ReactInstance
import com.reactnativestripesdk.EmbeddedPaymentElementView
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

import ee.q0_2
import ee.r0_2
import ee.s0_2
import ee.t0_2
import ee.u0_2
import ee.v0_2

import addresselement.p0_2

import java.util.Date

import javax.inject.Provider

import kotlin.jvm.functions.Function1

import wd.I1_2
import wd.R3_2
import wd.Y1_2

/**
 * The captures are public fields with no checks. A capture whose runtime type does not match what
 * the chosen case casts it to fails only when invoke runs, with a ClassCastException. Casting null
 * to a non-nullable type also throws.
 */
public class MultiCaseLambda(
    @JvmField public val captureQ: Any?,
    @JvmField public val captureR: Any?,
    @JvmField public val captureS: Any?,
    @JvmField public val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Swaps the first two parameters so the name lands in captureQ and the handler in captureR,
     * which is the layout cases 7, 11, 13 and 18 read; the caller picks among them through
     * caseIndex.
     */
    public constructor(
        handler: Lc.H_2?,
        name: String?,
        date: Date?,
        caseIndex: Int
    ) : this(name, handler, date, caseIndex)

    /**
     * Cases 7, 11, 12, 13, 17 and 18 ignore the argument and act only on the captures.
     */
    public override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val moduleName: String = captureQ as String
                val methodName: String = captureR as String
                val params: WritableNativeArray = captureS as WritableNativeArray
                val reactInstance: ReactInstance = argument as ReactInstance
                // Forwards the captured module name, method name and argument array to whichever
                // ReactInstance is passed in, so the same callback can run against any instance.
                reactInstance.callFunctionOnModule(moduleName, methodName, params)
                return yi.z_2.a
            }
            1 -> {
                val factory = captureQ as de.E_2
                val failOnNameResolutionFailure = captureR as Int?
                val applicationSupplier = captureS as Provider<*>
                val hostActivityLauncher = argument as h.d_2
                // Both suppliers wrap the same applicationSupplier and differ only in the 0 or 1
                // passed to Kd.y_2.
                val primarySupplier = Kd.y_2(applicationSupplier, 0)
                val secondarySupplier = Kd.y_2(applicationSupplier, 1)
                val savedStateHandleSupplier: E2.e_2 = factory.a
                // Both values are fetched with get() from the factory's q and r suppliers on every
                // invoke, not once at construction.
                val enabled = (savedStateHandleSupplier.q as Sf.h_2).get() as Boolean
                val values = (savedStateHandleSupplier.r as Sf.h_2).get() as Set<*>
                // The literal true fills the fifth slot of de.D_2; captureR, cast to a nullable
                // Int, passes through unchanged in the fourth.
                return de.D_2(
                    primarySupplier,
                    secondarySupplier,
                    hostActivityLauncher,
                    failOnNameResolutionFailure,
                    true,
                    enabled,
                    values
                )
            }
            2 -> {
                val paymentMethods = captureQ as List<Y1_2>
                val currentPaymentMethod = captureR as Y1_2
                val cachedCustomer = captureS as P0_2
                val customerState = argument as n0_2
                // Finds the current payment method in the unfiltered list by comparing p_3; the
                // first equal entry wins, so a later duplicate is never picked.
                val matchingPaymentMethod = paymentMethods.firstOrNull { candidate ->
                    currentPaymentMethod.p_3 == candidate.p_3
                }
                // A match is wrapped as a fresh ne.z_2 selection; with no match the existing
                // customerState.b stays the selection.
                val selection: ne.B_2 = if (matchingPaymentMethod != null) {
                    ne.z_2(matchingPaymentMethod, null, null)
                } else {
                    customerState.b
                }
                // Keeps payment methods whose card brand passes the configured brand acceptance
                val filteredPaymentMethods = paymentMethods.filter { paymentMethod ->
                    val card: I1_2? = paymentMethod.w
                    // Entries whose w is null are kept whatever the acceptance rule is.
                    if (card == null) {
                        true
                    } else {
                        val acceptance: v0_2 = cachedCustomer.u.y
                        // Maps the card's p by ordinal: 0, 1 and 2 become Visa, Mastercard and
                        // Amex, 3 through 6 all become Discover, and any higher ordinal becomes
                        // null. For example, ordinal 5 becomes Discover.
                        val brand: t0_2? = when (card.p.ordinal) {
                            0 -> t0_2.Visa
                            1 -> t0_2.Mastercard
                            2 -> t0_2.Amex
                            3, 4, 5, 6 -> t0_2.Discover
                            else -> null
                        }
                        // r0_2 keeps every card. s0_2 keeps a card only when its brand is listed,
                        // so a null brand is dropped. u0_2 drops listed brands and keeps null
                        // ones. Any other acceptance type throws B4.e_2. Example: with s0_2
                        // listing only Discover, ordinals 3 to 6 stay and ordinal 7 is removed.
                        when (acceptance) {
                            is r0_2 -> true
                            is s0_2 -> brand != null && acceptance.p.contains(brand)
                            is u0_2 -> !(brand != null && acceptance.p.contains(brand))
                            else -> throw B4.e_2(0)
                        }
                    }
                }
                var orderedPaymentMethods: List<Y1_2> = filteredPaymentMethods
                // Only an ne.z_2 selection reorders the list: the selected method goes into
                // Ad.n_2(10, ...), which Bi.a_2 wraps and zi.n_2.j0 applies to the filtered list.
                // Any other selection leaves the filtered order as it is.
                val savedSelection = selection as? ne.z_2
                if (savedSelection != null) {
                    val selectedPaymentMethod: Y1_2 = savedSelection.q
                    val selectionComparator = Ad.n_2(10, selectedPaymentMethod)
                    orderedPaymentMethods = zi.n_2.j0(orderedPaymentMethods, Bi.a_2(2, selectionComparator))
                }
                // The new state comes from n0_2.a applied to the original customerState together
                // with the filtered list and the chosen selection.
                return n0_2.a(customerState, orderedPaymentMethods, selection, 28)
            }
            3 -> {
                val annotatedText = captureQ as P0.f_2
                val layoutResultState = captureR as X_2
                val onClick = captureS as Function1<Any?, Any?>
                val position = argument as n0.b_2
                // Until the layout result exists (value is null), a tap does nothing. Once it
                // exists, the packed position in position.a is turned into a character offset by
                // layoutResult.b.e.
                val layoutResult = layoutResultState.value as P0.G_2?
                if (layoutResult != null) {
                    val packedPosition: Long = position.a
                    val offset: Int = layoutResult.b.e(packedPosition)
                    // Queries annotations tagged clickable over the zero-width range at that
                    // offset. The item of the one zi.n_2.N returns goes to onClick; when it
                    // returns null, nothing is called.
                    val annotation = zi.n_2.N(annotatedText.d(offset, offset, "clickable")) as P0.d_2?
                    if (annotation != null) {
                        onClick.invoke(annotation.a)
                    }
                }
                return yi.z_2.a
            }
            4 -> {
                val context = captureQ as Context
                val options = captureR as Yd.f_2
                val coreDependency = captureS as Bb.d_2
                val environment = argument as Tc.h_2
                // Builds a Tc.e_2 from the captured context, options and core dependency plus the
                // argument environment. The other values, including nb.g_2(false, Min, false), the
                // two true flags and 288, are the same on every call.
                return Tc.e_2(
                    context,
                    environment,
                    nb.g_2(false, nb.f_2.Min, false),
                    true,
                    true,
                    options,
                    coreDependency,
                    288
                )
            }
            5 -> {
                val layoutResultState = captureQ as X_2
                val annotatedText = captureR as P0.f_2
                val uriHandler = captureS as W0_2
                val position = argument as n0.b_2
                // Same tap flow as case 3, but the result goes to uriHandler.a; a null layout
                // result again makes the tap a no-op.
                val layoutResult = layoutResultState.value as P0.G_2?
                if (layoutResult != null) {
                    val packedPosition: Long = position.a
                    val offset: Int = layoutResult.b.e(packedPosition)
                    // Only the first annotation tagged "URL" at the tapped offset is opened. Its
                    // item is cast to String.
                    val annotation = zi.n_2.N(annotatedText.d(offset, offset, "URL")) as P0.d_2?
                    if (annotation != null) {
                        uriHandler.a(annotation.a as String)
                    }
                }
                return yi.z_2.a
            }
            6 -> {
                val screenState = captureQ as cc.j_2
                val content = captureR as cc.g_2?
                val onItemClick = captureS as Function1<Any?, Any?>
                val lazyListScope = argument as G.h_2
                // Reads the icon source and the selected ids from screenState on every invoke
                // rather than capturing them once.
                val iconSource = screenState.a.a() as J0_2
                val selectedIds = screenState.e
                val iconContent = b0_2(5, iconSource)
                // The icon and header items are always added, in that order, with keys icon and
                // header. The header is added even when content is null and then receives null as
                // its capture.
                G.h_2.b(lazyListScope, "icon", d0.b_2(iconContent, true, -2135426354), 2)
                val headerContent = b0_2(6, content)
                G.h_2.b(lazyListScope, "header", d0.b_2(headerContent, true, -174756233), 2)
                // With content, one row per entry of content.b is added, keyed by F0_2 over
                // K1_2(7), typed by cc.f_2 and drawn by c2.x_2 with the selected ids and
                // onItemClick. Without content, G.h_2.d adds cc.F_2.b instead of rows.
                if (content != null) {
                    val items = content.b
                    val keySelector = K1_2(7)
                    val size = items.size
                    val itemKeys = F0_2(keySelector, 18, items)
                    val itemTypes = cc.f_2(0, items)
                    val itemContent = c2.x_2(items, selectedIds, onItemClick, 1)
                    lazyListScope.c(size, itemKeys, itemTypes, d0.b_2(itemContent, true, -632812321))
                } else {
                    G.h_2.d(lazyListScope, cc.F_2.b)
                }
                return yi.z_2.a
            }
            7 -> {
                val viewModel: Lc.H_2 = captureR as cc.B_2
                val name = captureQ as String
                val date = captureS as Date
                // The update is built from the name, the date and the constant 0. Cases 11, 13 and
                // 18 follow the same path with 1, 2 and 4 and their own view model types.
                val update = cc.u_2(name, date, 0)
                viewModel.h(update)
                return yi.z_2.a
            }
            8 -> {
                // Delegates entirely to EmbeddedPaymentElementView.e and returns whatever it
                // returns.
                return EmbeddedPaymentElementView.e(
                    captureQ as EmbeddedPaymentElementView,
                    captureR as b1.b_2,
                    captureS as V_2,
                    argument as E0.r_2
                )
            }
            9 -> {
                val headerContent = captureS as d0.b_2
                val title = captureQ as String
                val subtitle = captureR as String
                val lazyListScope = argument as G.h_2
                // Adds three items with null keys in a fixed order: the captured header content,
                // then the title, then the subtitle. The title and subtitle go through f2_2 with 3
                // and 4.
                val headerItem = m0_2(headerContent, 4)
                G.h_2.b(lazyListScope, null, d0.b_2(headerItem, true, -483299155), 3)
                val titleItem = f2_2(title, 3)
                G.h_2.b(lazyListScope, null, d0.b_2(titleItem, true, -248203053), 3)
                val subtitleItem = f2_2(subtitle, 4)
                G.h_2.b(lazyListScope, null, d0.b_2(subtitleItem, true, 1392310012), 3)
                return yi.z_2.a
            }
            10 -> {
                val coroutineScope = captureQ as ok.c_2
                val addressState = captureR as gf.p_2
                val activity = captureS as AddressElementActivity
                val result = argument as fe.y_2
                // Starts fe.g_2 in the captured coroutine scope through jk.C_2.u and returns
                // without waiting for it to handle the address state, activity and result.
                jk.C_2.u(coroutineScope, null, null, fe.g_2(addressState, activity, result, null), 3)
                return yi.z_2.a
            }
            11 -> {
                val viewModel: Lc.H_2 = captureR as gc.v_2
                val name = captureQ as String
                val date = captureS as Date
                viewModel.h(cc.u_2(name, date, 1))
                return yi.z_2.a
            }
            12 -> {
                val captureContext = captureQ as cd.a_2
                val captureEvent = captureR as dd.b_2
                val consumeMaterial = captureS as Function1<Any?, Any?>
                val applyReplacement: Wc.F_2 = captureContext.a
                val captureSubstitute: Xc.x_2 = captureContext.b()
                // Gathers the parts for kd.d_2 from captureContext. c(), b() and a() are called
                // again at each use rather than read once.
                val captureWebViewSnapshot = E2.i_2(
                    (captureContext.B.get() as ad.g_2).a(captureContext.c().A),
                    captureContext.b(),
                    captureContext.a(),
                    captureContext.e
                )
                val stateSource: Y1.a_2 = i0_2.j(captureContext.c())
                val cardAccountRangeRepositoryFactory = captureContext.C.get() as qb.b_2
                val configuration: Wc.F_2 = captureContext.a
                val intentModel: R3_2 = configuration.p_3
                val sheetSettings: q0_2 = configuration.z
                val defaultList: zi.v_2 = ub.a_2.e
                val brandSettings: Wc.D_2? = configuration.w
                // filterMode is 1 only when brandSettings exists and its p is true; null settings
                // or a false p give 0.
                val filterMode: Int = if (brandSettings != null && brandSettings.p) 1 else 0
                val brandCodes = brandSettings?.q
                // Maps each code in q through F8.f_2.o. When the settings or q are null, the list
                // falls back to the empty zi.v_2.p_3, so mode 1 with a null q yields Ue.a_2 over
                // an empty list.
                val mappedBrands: List<*>? = if (brandSettings != null && brandCodes != null) {
                    brandCodes.map { code -> F8.f_2.o(code) }
                } else {
                    null
                }
                val emptyItems: zi.v_2 = zi.v_2.p_3
                val preferredBrands: List<*> = mappedBrands ?: emptyItems
                // Mode 1 builds an Ue.a_2 over the preferred brands, and mode 0 uses the shared
                // Ue.b_2.p. Example: p true with two codes in q gives Ue.a_2 over the two mapped
                // brands.
                val brandFilter: Ue.c_2 = if (filterMode == 1) {
                    Ue.a_2(preferredBrands)
                } else {
                    if (filterMode != 0) {
                        throw B4.e_2(0)
                    }
                    Ue.b_2.p
                }
                val configuredName: String? = configuration.q
                val sheetOption: ee.n0_2 = S2.g_2.I(configuration, captureEvent)
                val flags = td.k_2(true, false, td.j_2(false, false, false, false))
                val emptyHolder = td.p_2(null)
                val defaultsState = ee.W0_2()
                val environmentSetting: nb.b_2 = configuration.x
                val configuredLabel: String? = configuration.F
                val defaultSelection: ce.b_2 = ce.a_2.a(null)
                // Most slots of the sheet state are fixed here: false flags, the same empty list
                // in several list slots, default flags and holders. Only the intent, sheet
                // settings, brand filter, name, sheet option, environment and label come from the
                // configuration or the event.
                val sheetState = td.n_2(
                    intentModel, sheetSettings, false, false, false, emptyItems, defaultList, brandFilter,
                    configuredName, sheetOption, null, emptyItems, emptyItems, emptyItems, flags, false,
                    defaultsState, emptyHolder, null, null, null, defaultSelection, environmentSetting,
                    configuredLabel, null, zi.w_2.p
                )
                val eventReporter = captureContext.S.get() as he.e_2
                val savedStateHandle: g0_2 = captureContext.c().v
                val tracker = E2.t_2(captureContext.W.get() as p0_2, w3.p_2(configuration.I, fe.k_2.a))
                val emptyCallbacks = ee.C_2()
                // The handler combines the state source, the card account range factory, the sheet
                // state, the event reporter, the saved state handle and the tracker. The tracker
                // pairs the W provider's value with w3.p_2 over configuration.I.
                val sheetHandler = ee.k_2(
                    stateSource, emptyCallbacks, cardAccountRangeRepositoryFactory, sheetState, cf.r_2(11),
                    d0_2(11), null, false, eventReporter, savedStateHandle, tracker
                )
                val coreDependency = captureContext.q.get() as Bb.d_2
                val resultHandler: l0_2 = captureContext.a()
                val modeSetting: Wc.M_2 = captureContext.e
                // The result combines the captured configuration field a, the captured event and
                // the consumeMaterial callback with the pieces built above.
                return kd.d_2(
                    applyReplacement,
                    captureEvent,
                    captureSubstitute,
                    captureWebViewSnapshot,
                    coreDependency,
                    sheetHandler,
                    resultHandler,
                    modeSetting,
                    consumeMaterial
                )
            }
            13 -> {
                val viewModel: Lc.H_2 = captureR as mc.w_2
                val name = captureQ as String
                val date = captureS as Date
                val update = cc.u_2(name, date, 2)
                viewModel.h(update)
                return yi.z_2.a
            }
            14 -> {
                val navigationOptions = captureR as nf.i_2
                val navHost = captureS as b2.A_2
                val navElement = captureQ as String?
                val stateWrapper = argument as b2.E_2
                val navigationHolder = navigationOptions as nf.h_2
                // b is copied from the holder on every call, before and regardless of the pop-up
                // handling.
                stateWrapper.b = navigationHolder.c
                val popUpTo = navigationHolder.b
                // With a null popUpTo, b is the only field that changes.
                if (popUpTo != null) {
                    // An nf.l target uses the captured route, not a value of its own, and does
                    // nothing more when that route is null; an nf.m target uses its own a. In
                    // both, a route that gk.o_2.O0 flags throws IllegalArgumentException before
                    // the wrapper is touched.
                    if (popUpTo is nf.l) {
                        if (navElement != null) {
                            if (gk.o_2.O0(navElement)) {
                                throw IllegalArgumentException("Cannot pop up to an empty route")
                            }
                            stateWrapper.e = navElement
                            stateWrapper.d = -1
                            stateWrapper.f = false
                            // e becomes the route and d becomes -1. f and g are then taken from a
                            // fresh A0.c_2 whose a is set to true, so f ends true and g takes
                            // whatever b the new object holds.
                            val popRoute = A0.c_2()
                            popRoute.a = true
                            stateWrapper.f = popRoute.a
                            stateWrapper.g = popRoute.b
                        }
                    } else if (popUpTo is nf.m) {
                        val route: String = popUpTo.a
                        if (gk.o_2.O0(route)) {
                            throw IllegalArgumentException("Cannot pop up to an empty route")
                        }
                        stateWrapper.e = route
                        stateWrapper.d = -1
                        stateWrapper.f = false
                        val routeDestination = A0.c_2()
                        routeDestination.a = true
                        stateWrapper.f = routeDestination.a
                        stateWrapper.g = routeDestination.b
                    } else {
                        // The only other accepted target is nf.n_2.a, which sets d from
                        // navHost.h().u and f from its own a(); anything else throws B4.e_2.
                        if (popUpTo != nf.n_2.a) {
                            throw B4.e_2(0)
                        }
                        stateWrapper.d = navHost.h().u
                        stateWrapper.f = false
                        val startDestination = A0.c_2()
                        startDestination.a = popUpTo.a()
                        stateWrapper.f = startDestination.a
                        stateWrapper.g = startDestination.b
                    }
                }
                return yi.z_2.a
            }
            15 -> {
                val firstAction = captureQ as Oi.a_2
                val secondAction = captureR as Oi.a_2
                val thirdAction = captureS as Oi.a_2
                val item = argument as od.v_2
                // Runs one captured action chosen by the item's type: t_2 the first, s_2 the
                // second, u_2 the third. Any other subtype throws B4.e_2.
                if (item is od.t_2) {
                    firstAction.invoke()
                } else if (item is od.s_2) {
                    secondAction.invoke()
                } else {
                    if (item !is od.u_2) {
                        throw B4.e_2(0)
                    }
                    thirdAction.invoke()
                }
                return yi.z_2.a
            }
            16 -> {
                val onOptionSelected = captureQ as Function1<Any?, Any?>
                val coroutineScope = captureR as ok.c_2
                val afterSelection = captureS as Function1<Any?, Any?>
                val option = argument as od.f_2
                // onOptionSelected runs synchronously first. afterSelection is only handed to
                // od.K_2 and launched in the scope, so invoke returns without waiting for it.
                onOptionSelected.invoke(option)
                jk.C_2.u(coroutineScope, null, null, od.K_2(afterSelection, null), 3)
                return yi.z_2.a
            }
            17 -> {
                val formViewModel = captureQ as qe.A_2
                // The activity capture must be non-null; a null one throws NullPointerException
                // before anything is registered.
                val activity = (captureR as h.j_2?)!!
                val disposeTarget = captureS as qe.r_2
                val formState: qe.z_2 = formViewModel.p
                val instantDebits: Boolean = formState.a
                val accountName: String? = formState.m
                val launcher: Re.F_2
                // formState.a picks the registry key and the callback. The instant debits branch
                // binds handleInstantDebitsResult and the other branch binds
                // handleCollectBankAccountResult, both on the captured formViewModel and both with
                // a new CollectBankAccountContract.
                if (instantDebits) {
                    val selection: ce.b_2 = formState.n
                    val resultCallback = lc.f_2(
                        1,
                        formViewModel,
                        qe.A_2::class.java,
                        "handleInstantDebitsResult",
                        "handleInstantDebitsResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountForInstantDebitsResult;)V",
                        0,
                        0,
                        21
                    )
                    val registered: h.i_2 = activity.activityResultRegistry
                        .d(
                            "CollectBankAccountForInstantDebitsLauncher",
                            CollectBankAccountContract(),
                            Pd.F_2(3, resultCallback)
                        )
                    // The argument order differs between the branches. Here the selection from
                    // formState.n comes before the account name and the last value is 4; the other
                    // branch passes the name first, then a default selection from ce.a_2.a(null),
                    // then 3.
                    launcher = Re.F_2(registered, selection, accountName, 4)
                } else {
                    val resultCallback = lc.f_2(
                        1,
                        formViewModel,
                        qe.A_2::class.java,
                        "handleCollectBankAccountResult",
                        "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V",
                        0,
                        0,
                        22
                    )
                    val registered: h.i_2 = activity.activityResultRegistry
                        .d(
                            "CollectBankAccountLauncher",
                            CollectBankAccountContract(),
                            Nb.q_2(2, resultCallback)
                        )
                    val defaultSelection: ce.b_2 = ce.a_2.a(null)
                    launcher = Re.F_2(registered, accountName, defaultSelection, 3)
                }
                // The launcher is stored on formViewModel.S before the returned S object is built
                // from the dispose target, 15 and the view model.
                formViewModel.S = launcher
                return S(disposeTarget, 15, formViewModel)
            }
            18 -> {
                val viewModel: Lc.H_2 = captureR as uc.o_2
                val name = captureQ as String
                val date = captureS as Date
                viewModel.h(cc.u_2(name, date, 4))
                return yi.z_2.a
            }
            else -> {
                // Reached for every caseIndex outside 0 to 18, negatives included. The argument
                // must be a String; it goes with the captures to y0.c_2.l, whose result is
                // returned.
                val formSource = captureQ as Be.e_2
                val sheetState = captureR as td.n_2
                val callbacks = captureS as Ae.a_2
                val value = argument as String
                return y0.c_2.l(formSource, sheetState, value, callbacks)
            }
        }
    }

    /**
     * Places the title in captureQ, the subtitle in captureR and the header content in captureS,
     * the layout case 9 casts, and fixes caseIndex to 9.
     */
    public constructor(
        headerContent: d0.b_2?,
        title: String?,
        subtitle: String?
    ) : this(title, subtitle, headerContent, 9)

    /**
     * Places the route in captureQ, the navigation state in captureR and the nav host in captureS,
     * as case 14 expects, and fixes caseIndex to 14.
     */
    public constructor(
        navigationState: nf.h_2?,
        navHost: b2.A_2?,
        route: String?
    ) : this(route, navigationState, navHost, 14)
}
