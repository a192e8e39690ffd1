/*
 * Builds a fixed object graph for one Application: each provider or factory is made from the
 * constructor's six arguments or from nodes built earlier in the same constructor. Leaf values
 * come from ProviderKeys suppliers and from the Application, lifecycle, modules and second-context
 * arguments, and these feed shared hubs such as flagProvider, moduleProvider, coreProvider and
 * graphProvider. The hubs then fill twenty dependency-holder objects, and each holder becomes one
 * Greek-letter factory at the end. The injector argument enters only through a ProviderDelegate,
 * and the component passes itself in through componentFactory.
 */
package app.injection;

import Cd.Z_2;

import Dg.n_2;

import E2.r_2;

import F3.E0_2;

import Fc.P2_2;

import G0.X_2;

import Jb.I_2;
import Jb.l;
import Jb.w_2;

import Kd.z_2;

import Lc.x_2;

import Pd.W_2;
import Pd.d0_2;

import Rd.D_2;

import Sf.h_2;

import Tc.i0_2;

import Vb.m;

import We.U0_2;

import ac.P_2;
import ac.y0_2;

import android.app.Application;

import androidx.lifecycle.g0_2;

import cc.C_2;

import dc.i_2;

import nf.k_2;

import oc.u_2;

import qc.q_2;

import rc.N_2;

import tc.s_2;

import vc.y_2;

import xc.j_2;

import yc.p_2;

/**
 * Every node is a public final field, and the class has no methods, so callers read fields
 * directly and nothing reassigns them after construction.
 */
public final class AppComponent {
    public final Application application;
    /**
     * Fed by IndexedSupplier kind 1, which always yields Boolean.FALSE, wrapped in U0_2 with
     * selector 10; it is built in the second statement, so it exists before any node that reads
     * it.
     */
    public final h_2 flagProvider;
    public final Sf.e_2 applicationFactory;
    public final h_2 applicationScopedProvider;
    public final Sf.e_2 componentFactory;
    public final Sf.e_2 lifecycleFactory;
    public final h_2 sharedProvider;
    public final h_2 contextProvider;
    public final Z_2 stateFactory;
    public final h_2 apiOptionsProvider;
    public final h_2 apiOptionsScopedProvider;
    public final Ed.a_2 lifecycleValueFactory;
    public final h_2 lifecycleValueProvider;
    public final Sf.e_2 modulesFactory;
    public final d0_2 modulesValueFactory;
    public final Sf.e_2 secondContextFactory;
    public final h_2 secondContextProvider;
    public final h_2 secondContextPairProvider;
    public final h_2 combinedValueProvider;
    public final h_2 localeProvider;
    public final h_2 moduleProvider;
    public final h_2 applicationValueProvider;
    public final Ld.b_2 moduleValueFactory;
    public final h_2 applicationWrapperProvider;
    public final h_2 coreProvider;
    public final l coreFlagFactory;
    public final U0_2 applicationValueFactory;
    public final h_2 stateScopedProvider;
    public final Fd.b_2 stateValueFactory;
    public final h_2 apiContextProvider;
    public final Ld.b_2 stateCombinedFactory;
    public final U0_2 modulesStateFactory;
    public final h_2 graphProvider;
    public final z_2 graphFactory;
    public final h_2 dispatcherProvider;
    public final h_2 componentStateProvider;
    public final l moduleContextFactory;
    public final Ld.b_2 coreFlagCombinedFactory;
    public final h_2 lifecycleEntryProvider;
    public final h_2 lifecycleRecordProvider;
    public final Ld.b_2 dispatcherEntryFactory;
    public final Fb.b_2 componentBridgeFactory;
    public final Z_2 graphBridgeFactory;
    public final U0_2 modulesRecordFactory;
    public final Sf.e_2 alphaFactory;
    public final Sf.e_2 betaFactory;
    public final Ld.b_2 moduleContextValueFactory;
    public final l moduleContextPairFactory;
    public final U0_2 stateListFactory;
    public final U0_2 stateListValueFactory;
    public final h_2 lifecycleItemProvider;
    public final w_2 lifecycleCoreFactory;
    public final U0_2 moduleItemFactory;
    public final Sf.e_2 gammaFactory;
    public final h_2 lifecycleFlagProvider;
    public final h_2 lifecycleDataProvider;
    public final h_2 stateFlagProvider;
    public final h_2 lifecycleFlagPairProvider;
    public final U0_2 lifecycleFlagValueFactory;
    public final y0_2 stateBundleFactory;
    public final Sf.e_2 deltaFactory;
    public final z_2 stateFlagFactory;
    public final U0_2 stateFlagValueFactory;
    public final Sf.e_2 epsilonFactory;
    public final Sf.e_2 zetaFactory;
    public final Sf.e_2 etaFactory;
    public final l stateContextFactory;
    public final Sf.e_2 thetaFactory;
    public final Sf.e_2 iotaFactory;
    public final Sf.e_2 kappaFactory;
    public final Sf.e_2 lambdaFactory;
    public final Sf.e_2 muFactory;
    public final Sf.e_2 nuFactory;
    public final l graphContextFactory;
    public final Sf.e_2 xiFactory;
    public final Sf.e_2 omicronFactory;
    public final U0_2 graphValueFactory;
    public final l contextModuleFactory;
    public final U0_2 graphItemFactory;
    public final Sf.e_2 piFactory;
    public final Sf.e_2 rhoFactory;
    public final Ld.b_2 contextStateFactory;
    public final Sf.e_2 sigmaFactory;
    public final Sf.e_2 tauFactory;
    public final Sf.e_2 upsilonFactory;

    /**
     * Each argument enters once: context as application and applicationFactory, lifecycle as
     * lifecycleFactory, modules as modulesFactory, context2 as secondContextFactory, module only
     * in moduleProvider, and injector only in coreComponentDelegate. The fields are final, and
     * Java rejects reading one by name before its assignment, so moving a statement above a node
     * it reads fails to compile.
     */
    public AppComponent(A5.e_2 injector, P2_2 module, g0_2 lifecycle, Application context, Lc.h_2 modules, m context2) {
        application = context;
        h_2 falseFlagProvider = Sf.c_2.b(ProviderKeys.falseFlagFactory);
        flagProvider = Sf.c_2.b(new U0_2(falseFlagProvider, 10));
        applicationFactory = Sf.e_2.a(context);
        applicationScopedProvider = Sf.c_2.b(new d0_2(applicationFactory, 9));
        // The component hands itself into the graph before construction ends;
        // componentStateProvider is the only node that reads componentFactory.
        componentFactory = Sf.e_2.a(this);
        lifecycleFactory = Sf.e_2.a(lifecycle);
        // sharedProvider is an input to each of the twenty dependency holders built from
        // alphaDependencies onwards.
        sharedProvider = Sf.c_2.b(P_2.a);
        h_2 coroutineContextProvider = Sf.c_2.b(ProviderKeys.coroutineContextFactory);
        // Joins the kind 3 coroutine context with flagProvider; stateFactory,
        // applicationStateProvider and apiContextProvider all build on this node.
        contextProvider = Sf.c_2.b(new l(coroutineContextProvider, flagProvider, 11));
        h_2 initialStateProvider = Sf.c_2.b(ProviderKeys.initialStateFactory);
        // The kind 5 initial state reaches stateFactory twice: directly, and here paired with
        // flagProvider under selector 7.
        l initialStateFlagFactory = new l(initialStateProvider, flagProvider, 7);
        // Z_2 appears three times, with selectors 1 here, 2 for stateValuesFactory and 9 for
        // graphBridgeFactory. stateFactory feeds moduleProvider, stateValuesFactory,
        // stateCombinedFactory, stateListProvider and stateFlagProvider.
        stateFactory = new Z_2(contextProvider, initialStateFlagFactory, initialStateProvider, flagProvider, 1);
        apiOptionsProvider = Sf.c_2.b(ProviderKeys.apiOptionsFactory);
        // The raw apiOptionsProvider stays a field because apiContextProvider pairs the unwrapped
        // kind 0 options with contextProvider, while the state and module nodes take this U0_2
        // view.
        apiOptionsScopedProvider = Sf.c_2.b(new U0_2(apiOptionsProvider, 11));
        lifecycleValueFactory = new Ed.a_2(lifecycleFactory, 11);
        lifecycleValueProvider = Sf.c_2.b(lifecycleValueFactory);
        modulesFactory = Sf.e_2.a(modules);
        // Left unwrapped, so each consumer (combinedValueProvider, graphProvider,
        // alphaDependencies, graphModulesFactory, piDependencies) receives the bare d0_2 over
        // modulesFactory.
        modulesValueFactory = new d0_2(modulesFactory, 12);
        secondContextFactory = Sf.e_2.a(context2);
        secondContextProvider = Sf.c_2.b(new d0_2(secondContextFactory, 8));
        h_2 secondContextValueProvider = Sf.c_2.b(new U0_2(secondContextFactory, 5));
        // Two views of context2, d0_2 selector 8 and U0_2 selector 5, are joined here; the pair
        // feeds combinedValueProvider and stateCombinedFactory.
        secondContextPairProvider = Sf.c_2.b(new l(secondContextProvider, secondContextValueProvider, 12));
        // Three constructor arguments meet here: lifecycle, modules and context2. moduleProvider,
        // stateValuesFactory, graphProvider, stateListProvider and stateFlagProvider all read the
        // result.
        combinedValueProvider = Sf.c_2.b(new Ld.b_2(lifecycleValueProvider, modulesValueFactory, secondContextPairProvider, 2));
        localeProvider = Sf.c_2.b(ProviderKeys.localeFactory);
        // module is wrapped with Sf.e_2.b, whereas every other wrapped argument uses Sf.e_2.a, and
        // only moduleProvider reads it.
        Sf.e_2 moduleFactory = Sf.e_2.b(module);
        // Joins state, API options, the combined lifecycle/modules/context value, locale, flag and
        // module; later nodes reach the module argument only through this provider.
        moduleProvider = Sf.c_2.b(new W_2(stateFactory, apiOptionsScopedProvider, combinedValueProvider, localeProvider, flagProvider, moduleFactory));
        applicationValueProvider = Sf.c_2.b(new U0_2(applicationFactory, 4));
        // Ld.b_2 is built three times over these same three inputs: selector 10 here, 12 for
        // moduleContextValueFactory and 13 for moduleContextEntryFactory. The three objects differ
        // only in that integer.
        moduleValueFactory = new Ld.b_2(moduleProvider, secondContextFactory, applicationValueProvider, 10);
        applicationWrapperProvider = Sf.c_2.b(new I_2(applicationFactory));
        h_2 moduleValueProvider = Sf.c_2.b(new U0_2(moduleValueFactory, 12));
        h_2 applicationStateProvider = Sf.c_2.b(new w_2(applicationFactory, contextProvider, flagProvider, applicationWrapperProvider, moduleValueProvider, 0));
        // coreProvider reads moduleValueFactory twice: directly, and through
        // applicationStateProvider via moduleValueProvider.
        coreProvider = Sf.c_2.b(new w_2(applicationFactory, moduleValueFactory, localeProvider, secondContextFactory, applicationStateProvider, 7));
        // coreFlagCombinedFactory below takes this node together with coreProvider and
        // flagProvider again, so those two inputs reach it by two routes.
        coreFlagFactory = new l(flagProvider, coreProvider, 5);
        applicationValueFactory = new U0_2(applicationFactory, 9);
        Z_2 stateValuesFactory = new Z_2(stateFactory, combinedValueProvider, applicationValueFactory, apiOptionsScopedProvider, 2);
        // Fb.a_2 takes its selector first, unlike the other node classes here, which take it last.
        stateScopedProvider = Sf.c_2.b(new Fb.a_2(8, stateValuesFactory));
        U0_2 stateScopedValueFactory = new U0_2(stateScopedProvider, 17);
        stateValueFactory = new Fd.b_2(stateScopedProvider, (Sf.d_2) stateScopedValueFactory, (h_2) secondContextFactory, 5);
        apiContextProvider = Sf.c_2.b(new l(apiOptionsProvider, contextProvider, 10));
        stateCombinedFactory = new Ld.b_2(stateFactory, secondContextPairProvider, apiOptionsScopedProvider, 6);
        // A second, separately cached provider over the same factory.
        h_2 separateLifecycleValueProvider = Sf.c_2.b(lifecycleValueFactory);
        modulesStateFactory = new U0_2(modulesFactory, 7);
        // graphProvider receives the separate lifecycle provider from above, whereas graphFactory
        // on the next line receives lifecycleValueProvider; both wrap lifecycleValueFactory.
        graphProvider = Sf.c_2.b(new D_2(apiContextProvider, combinedValueProvider, stateCombinedFactory, separateLifecycleValueProvider, localeProvider, flagProvider, modulesValueFactory, applicationValueFactory, modulesStateFactory, 1));
        graphFactory = new z_2(graphProvider, stateScopedProvider, lifecycleValueProvider, modulesStateFactory, 3);
        dispatcherProvider = Sf.c_2.b(k_2.a);
        // Takes eleven inputs, including the component itself via componentFactory; no node below
        // reads componentStateProvider.
        componentStateProvider = Sf.c_2.b(new x_2(componentFactory, lifecycleFactory, sharedProvider, coreFlagFactory, stateValueFactory, graphFactory, coreProvider, flagProvider, dispatcherProvider, applicationValueProvider, modulesFactory, 0));
        moduleContextFactory = new l(moduleProvider, secondContextFactory, 13);
        coreFlagCombinedFactory = new Ld.b_2(coreFlagFactory, coreProvider, flagProvider, 3);
        // Ed.a_2 over lifecycleFactory appears with selectors 11, 10, 8, 9 and 12, giving five
        // separate lifecycle-derived nodes; the 10 and 8 nodes meet again in
        // dispatcherEntryFactory.
        lifecycleEntryProvider = Sf.c_2.b(new Ed.a_2(lifecycleFactory, 10));
        lifecycleRecordProvider = Sf.c_2.b(new Ed.a_2(lifecycleFactory, 8));
        dispatcherEntryFactory = new Ld.b_2(dispatcherProvider, lifecycleEntryProvider, lifecycleRecordProvider, 18);
        // Kind 0 makes each get read the injector's q provider. That value flows through
        // componentBridgeFactory into graphBridgeFactory, graphBundleFactory and
        // graphStateFactory, and from graphBridgeFactory into the alpha, xi and omicron holders.
        ProviderDelegate coreComponentDelegate = new ProviderDelegate(0, injector);
        componentBridgeFactory = new Fb.b_2(coreComponentDelegate, coreProvider, 4);
        graphBridgeFactory = new Z_2((h_2) applicationFactory, (Sf.d_2) componentBridgeFactory, graphProvider, (h_2) secondContextFactory, 9);
        modulesRecordFactory = new U0_2(modulesFactory, 8);
        // r_2 is reused for alpha, delta, xi and tau, with eleven positional arguments each. A
        // given slot holds a different provider in each holder, so argument order decides what
        // each feature receives.
        r_2 alphaDependencies = new r_2(sharedProvider, moduleContextFactory, moduleValueFactory, dispatcherProvider, coreProvider, coreFlagCombinedFactory, flagProvider, dispatcherEntryFactory, graphBridgeFactory, modulesValueFactory, modulesRecordFactory);
        // Each feature factory follows one pattern: a dependency holder is passed to a feature
        // class, and Sf.e_2.a wraps that object into the field.
        alphaFactory = Sf.e_2.a(new gc.w_2(alphaDependencies));
        // i_2 serves beta here and upsilon at the end, each with seven arguments.
        i_2 betaDependencies = new i_2(sharedProvider, moduleContextFactory, moduleValueFactory, dispatcherProvider, coreProvider, coreFlagCombinedFactory, dispatcherEntryFactory);
        betaFactory = Sf.e_2.a(new j_2(betaDependencies));
        moduleContextValueFactory = new Ld.b_2(moduleProvider, secondContextFactory, applicationValueProvider, 12);
        moduleContextPairFactory = new l(moduleProvider, secondContextFactory, 24);
        // One state-list provider backs two U0_2 views, selectors 19 and 16, and gammaDependencies
        // receives both.
        h_2 stateListProvider = Sf.c_2.b(new Ld.b_2(stateFactory, combinedValueProvider, apiOptionsScopedProvider, 7));
        stateListFactory = new U0_2(stateListProvider, 19);
        stateListValueFactory = new U0_2(stateListProvider, 16);
        lifecycleItemProvider = Sf.c_2.b(new Ed.a_2(lifecycleFactory, 9));
        // lifecycleCoreFactory is read by gamma, eta, xi, omicron, pi and graphBundleFactory; w_2
        // is also used with selectors 0, 7 and 6 elsewhere in this constructor.
        lifecycleCoreFactory = new w_2(lifecycleItemProvider, coreProvider, sharedProvider, flagProvider, dispatcherProvider, 8);
        moduleItemFactory = new U0_2(moduleProvider, 22);
        // j8.j_2 is reused for gamma, pi, rho and sigma, with twelve arguments each; gamma alone
        // puts sharedProvider last rather than first.
        j8.j_2 gammaDependencies = new j8.j_2(secondContextFactory, moduleContextValueFactory, moduleContextPairFactory, moduleValueFactory, stateListFactory, stateListValueFactory, coreProvider, lifecycleCoreFactory, dispatcherProvider, moduleItemFactory, flagProvider, sharedProvider);
        gammaFactory = Sf.e_2.a(new lc.z_2(gammaDependencies));
        lifecycleFlagProvider = Sf.c_2.b(new l(lifecycleFactory, flagProvider, 2));
        lifecycleDataProvider = Sf.c_2.b(new Ed.a_2(lifecycleFactory, 12));
        stateFlagProvider = Sf.c_2.b(new w_2(stateFactory, combinedValueProvider, apiOptionsScopedProvider, flagProvider, lifecycleFactory, 6));
        // Same inputs as lifecycleFlagProvider above, but selector 3 instead of 2, so the two are
        // separate nodes.
        lifecycleFlagPairProvider = Sf.c_2.b(new l(lifecycleFactory, flagProvider, 3));
        lifecycleFlagValueFactory = new U0_2(lifecycleFlagPairProvider, 18);
        // Built with seven arguments and no trailing integer, whereas graphBundleFactory later
        // passes a trailing 1 to the same class.
        stateBundleFactory = new y0_2(localeProvider, secondContextFactory, lifecycleFlagProvider, lifecycleDataProvider, moduleProvider, stateFlagProvider, lifecycleFlagValueFactory);
        // l over stateFlagProvider and secondContextFactory appears with selectors 23, 20, 16 and
        // 15, giving four separate nodes from identical inputs.
        l stateContextPairFactory = new l(stateFlagProvider, secondContextFactory, 23);
        l stateContextEntryFactory = new l(stateFlagProvider, secondContextFactory, 20);
        r_2 deltaDependencies = new r_2(sharedProvider, coreProvider, lifecycleValueProvider, stateBundleFactory, stateContextPairFactory, moduleValueFactory, dispatcherProvider, coreFlagCombinedFactory, flagProvider, stateContextEntryFactory, dispatcherEntryFactory);
        deltaFactory = Sf.e_2.a(new C_2(deltaDependencies));
        stateFlagFactory = new z_2(stateFlagProvider, lifecycleValueProvider, lifecycleFlagProvider, secondContextFactory, 2);
        stateFlagValueFactory = new U0_2(stateFlagProvider, 21);
        X_2 epsilonDependencies = new X_2(sharedProvider, stateFlagFactory, lifecycleDataProvider, stateFlagValueFactory, coreProvider, moduleValueFactory, dispatcherProvider, flagProvider);
        epsilonFactory = Sf.e_2.a(new u_2(epsilonDependencies));
        // i0_2 serves zeta here and nu later, each with four arguments.
        i0_2 zetaDependencies = new i0_2(moduleValueFactory, lifecycleDataProvider, coreProvider, sharedProvider);
        zetaFactory = Sf.e_2.a(new pc.e_2(zetaDependencies));
        // These three Ld.b_2 nodes over sharedProvider, moduleProvider and secondContextFactory,
        // with selectors 9, 8 and 14, are read only by etaDependencies.
        Ld.b_2 sharedModuleFactory = new Ld.b_2(sharedProvider, moduleProvider, secondContextFactory, 9);
        Ld.b_2 sharedModuleEntryFactory = new Ld.b_2(sharedProvider, moduleProvider, secondContextFactory, 8);
        Ld.b_2 sharedModuleItemFactory = new Ld.b_2(sharedProvider, moduleProvider, secondContextFactory, 14);
        Ld.b_2 moduleFlagFactory = new Ld.b_2(moduleProvider, flagProvider, secondContextFactory, 11);
        U0_2 applicationEntryFactory = new U0_2(applicationFactory, 1);
        l stateScopedContextFactory = new l(stateScopedProvider, secondContextFactory, 21);
        Ld.b_2 moduleContextEntryFactory = new Ld.b_2(moduleProvider, secondContextFactory, applicationValueProvider, 13);
        // With eighteen arguments this is the largest dependency holder here; sharedProvider sits
        // last.
        y_2 etaDependencies = new y_2(sharedModuleFactory, moduleContextValueFactory, sharedModuleEntryFactory, sharedModuleItemFactory, coreProvider, applicationValueProvider, coreFlagFactory, moduleFlagFactory, moduleValueFactory, applicationEntryFactory, lifecycleCoreFactory, dispatcherProvider, stateScopedContextFactory, flagProvider, dispatcherEntryFactory, lifecycleFlagPairProvider, moduleContextEntryFactory, sharedProvider);
        etaFactory = Sf.e_2.a(new vc.z_2(etaDependencies));
        stateContextFactory = new l(stateFlagProvider, secondContextFactory, 16);
        E0_2 thetaDependencies = new E0_2(stateContextFactory, moduleValueFactory, lifecycleDataProvider, coreProvider, flagProvider, sharedProvider);
        thetaFactory = Sf.e_2.a(new p_2(thetaDependencies));
        // n_2 serves iota and omicron, each with nine arguments.
        n_2 iotaDependencies = new n_2(sharedProvider, lifecycleDataProvider, stateFlagFactory, coreProvider, stateContextFactory, dispatcherProvider, moduleValueFactory, flagProvider, lifecycleFlagValueFactory);
        iotaFactory = Sf.e_2.a(new ec.h_2(iotaDependencies));
        l moduleContextItemFactory = new l(moduleProvider, secondContextFactory, 17);
        b4.b_2 kappaDependencies = new b4.b_2(moduleContextItemFactory, sharedProvider, coreProvider, dispatcherProvider, flagProvider);
        kappaFactory = Sf.e_2.a(new wc.f_2(kappaDependencies));
        ic.h_2 lambdaDependencies = new ic.h_2(sharedProvider, moduleValueFactory, lifecycleItemProvider, coreProvider, dispatcherProvider, flagProvider);
        lambdaFactory = Sf.e_2.a(new ic.i_2(lambdaDependencies));
        ic.h_2 muDependencies = new ic.h_2(sharedProvider, moduleValueFactory, sharedProvider, coreProvider, dispatcherProvider, flagProvider);
        muFactory = Sf.e_2.a(new jc.l(muDependencies));
        i0_2 nuDependencies = new i0_2(sharedProvider, dispatcherProvider, lifecycleEntryProvider, coreFlagCombinedFactory);
        nuFactory = Sf.e_2.a(new uc.p_2(nuDependencies));
        graphContextFactory = new l(secondContextFactory, graphProvider, 22);
        // The graph chain feeds graphContextFactory, graphBundleFactory and graphStateFactory into
        // graphModulesFactory, which only xiDependencies reads.
        y0_2 graphBundleFactory = new y0_2(graphProvider, graphContextFactory, componentBridgeFactory, moduleValueFactory, dispatcherProvider, applicationValueProvider, lifecycleCoreFactory, 1);
        D_2 graphStateFactory = new D_2(graphProvider, moduleValueFactory, stateContextFactory, componentBridgeFactory, stateBundleFactory, coreProvider, dispatcherProvider, applicationValueProvider, flagProvider, 3);
        Fd.b_2 graphModulesFactory = new Fd.b_2((h_2) modulesValueFactory, (h_2) graphBundleFactory, (Sf.d_2) graphStateFactory, 4);
        r_2 xiDependencies = new r_2(sharedProvider, graphBridgeFactory, coreFlagFactory, coreProvider, moduleValueFactory, dispatcherProvider, flagProvider, dispatcherEntryFactory, graphModulesFactory, modulesStateFactory, lifecycleCoreFactory);
        xiFactory = Sf.e_2.a(new N_2(xiDependencies));
        // l over secondContextFactory then moduleProvider (selectors 14, 19, 18) takes its inputs
        // in the reverse order of the moduleProvider-first nodes (selectors 13, 24, 17).
        l contextModuleEntryFactory = new l(secondContextFactory, moduleProvider, 14);
        n_2 omicronDependencies = new n_2(sharedProvider, coreProvider, lifecycleCoreFactory, moduleValueFactory, contextModuleEntryFactory, dispatcherProvider, graphBridgeFactory, modulesRecordFactory, lifecycleValueProvider);
        omicronFactory = Sf.e_2.a(new q_2(omicronDependencies));
        // Two U0_2 views of graphProvider, selectors 15 and 20, both reach pi, rho and tau.
        graphValueFactory = new U0_2(graphProvider, 15);
        contextModuleFactory = new l(secondContextFactory, moduleProvider, 19);
        graphItemFactory = new U0_2(graphProvider, 20);
        j8.j_2 piDependencies = new j8.j_2(sharedProvider, moduleValueFactory, graphValueFactory, contextModuleFactory, dispatcherProvider, coreProvider, graphItemFactory, flagProvider, modulesValueFactory, graphContextFactory, lifecycleValueProvider, lifecycleCoreFactory);
        piFactory = Sf.e_2.a(new sc.n_2(piDependencies));
        j8.j_2 rhoDependencies = new j8.j_2(sharedProvider, coreProvider, lifecycleValueProvider, graphItemFactory, moduleValueFactory, graphValueFactory, lifecycleFlagProvider, contextModuleFactory, stateContextFactory, stateBundleFactory, dispatcherProvider, flagProvider);
        rhoFactory = Sf.e_2.a(new s_2(rhoDependencies));
        l stateContextItemFactory = new l(stateFlagProvider, secondContextFactory, 15);
        contextStateFactory = new Ld.b_2(secondContextFactory, lifecycleDataProvider, stateFlagProvider, 15);
        j8.j_2 sigmaDependencies = new j8.j_2(sharedProvider, coreProvider, lifecycleValueProvider, coreFlagCombinedFactory, stateContextItemFactory, contextStateFactory, stateFlagValueFactory, moduleValueFactory, dispatcherProvider, flagProvider, moduleContextFactory, dispatcherEntryFactory);
        sigmaFactory = Sf.e_2.a(new mc.x_2(sigmaDependencies));
        l contextModuleItemFactory = new l(secondContextFactory, moduleProvider, 18);
        r_2 tauDependencies = new r_2(sharedProvider, coreProvider, moduleValueFactory, graphItemFactory, lifecycleValueProvider, graphValueFactory, contextStateFactory, stateContextFactory, contextModuleItemFactory, dispatcherProvider, flagProvider);
        tauFactory = Sf.e_2.a(new nc.u_2(tauDependencies));
        i_2 upsilonDependencies = new i_2(sharedProvider, lifecycleRecordProvider, lifecycleFlagPairProvider, dispatcherProvider, coreProvider, moduleItemFactory, flagProvider);
        // A new feature's holder must come after every node it reads.
        upsilonFactory = Sf.e_2.a(new dc.j_2(upsilonDependencies));
    }
}
