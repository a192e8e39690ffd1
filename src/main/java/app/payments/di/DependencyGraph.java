/*
 * Wires the payment-sheet object graph by hand from the constructor's raw inputs: each field is a
 * provider or factory built from ones created before it. Field initializers run first, setting
 * self, the index-0 ComponentProvider and the launcher provider. The constructor body then builds
 * everything else in dependency order, so each provider it passes on is already assigned.
 * ComponentProvider and SpecBuilder hold the graph and read its fields later, which ties
 * resultSourceProvider, assigned last, into that order. Many finished providers go through
 * CachedProvider.wrap, and ten bindings are gathered into one ProviderSet that feeds
 * mediatorProvider.
 */
package app.payments.di;

import app.adapters.AdapterFactory;
import app.args.ArgsFactory;
import app.assembly.AssemblyFactory;
import app.bindings.IndexedBinding;
import app.bindings.PairBinding;
import app.bootstrap.BootstrapFactory;
import app.clients.ClientConfig;
import app.clientwrap.ClientHolder;
import app.combiners.CombinedFactory;
import app.config.ConfigSupplier;
import app.defaults.DefaultBindings;
import app.delegates.DelegateFactory;
import app.dialogs.DialogFactory;
import app.emitters.EventEmitter;
import app.factories.IndexedFactory;
import app.flows.CreatorFactory;
import app.handlers.HandlerFactory;
import app.holders.FactoryHolders;
import googlepay.ProviderFactory;
import app.inject.CachedProvider;
import app.inject.InstanceProvider;
import app.inject.ProviderSet;
import app.inject.ValueFactory;
import app.inject.ValueProvider;
import app.launchers.LauncherFactory;
import app.links.LinkedFactory;
import app.links.MultiFactory;
import app.options.ModuleDefaults;
import app.pairs.PairSpec;
import app.requests.RequestCoordinatorFactory;
import app.requests.RequestFactory;
import app.helpers.SdkHelpers;
import app.sessions.SessionFactory;
import app.launcher.SwitchingProvider;
import app.wrappers.ProviderWrapper;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DependencyGraph {
    /**
     * Refers to the graph itself; ComponentProvider reads graph.self when it builds objects. Being
     * declared first, it is set before any other initializer hands out this.
     */
    public final DependencyGraph self = this;
    /**
     * Receives this before the constructor body runs; its get() builds a new GraphComponent from
     * graph.self.
     */
    public final ComponentProvider componentProvider = new ComponentProvider(this, 0);
    /**
     * Wraps the shared CoroutineLauncherProvider from LauncherHolder; many later providers and
     * bindings take this as their scope input.
     */
    public final ValueProvider launcherProvider = CachedProvider.wrap(LauncherHolder.factory);
    /**
     * Field initializers run in declaration order, so componentProvider and launcherProvider are
     * already set when this pair is built.
     */
    public final ValueProvider bindingProvider = CachedProvider.wrap(new PairBinding(componentProvider, launcherProvider, 2));
    public final InstanceProvider applicationInstance;
    public final InstanceBinding contextHolder;
    public final IndexedFactory repositoryFactory;
    public final IndexedBinding storeFactory;
    public final SwitchingProvider switchingProvider;
    public final ValueProvider keyProvider;
    public final LinkedFactory keyLink;
    public final RequestFactory coordinator;
    public final LinkedFactory mapper;
    public final InstanceProvider publishableKey;
    public final IndexedFactory optionsFactory;
    public final IndexedFactory headerFactory;
    public final IndexedFactory tokenFactory;
    public final RequestFactory sessionCoordinator;
    public final InstanceProvider dependencyHolder;
    public final InstanceProvider optionalInteger;
    public final RequestCoordinatorFactory paymentRequester;
    public final ValueProvider accountProvider;
    public final ValueProvider factoryProvider;
    public final ComponentProvider launcherFactory;
    public final SwitchingProvider combinedLauncher;
    public final ConfigSupplier kindSupplier;
    public final IndexedFactory mapperFactory;
    public final ConfigSupplier defaultSupplier;
    public final AdapterFactory cacheAdapter;
    public final AdapterFactory localeAdapter;
    public final SessionFactory sessionFactory;
    public final IndexedFactory contextFactory;
    public final ProviderFactory idProvider;
    public final ValueProvider sheetProvider;
    public final InstanceProvider lifecycleHolder;
    public final ValueProvider lifecycleProvider;
    public final SwitchingProvider sheetCombiner;
    public final IndexedBinding lazyFlow;
    public final ValueProvider mediatorProvider;
    public final ValueProvider resultProvider;
    public final ValueProvider stateProvider;
    public final ValueProvider flowProvider;
    public final ValueProvider creatorProvider;
    public final ValueProvider cardProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider appearanceProvider;
    public final IndexedFactory selectionFactory;
    public final PairBinding optionsConfigFactory;
    public final SessionFactory guardFactory;
    public final ValueProvider viewModelProvider;
    public final MultiFactory walletProvider;
    public final IndexedFactory validatorFactory;
    public final IndexedFactory savedStateFactory;
    public final ValueProvider bannerProvider;
    public final IndexedFactory linkFactory;
    public final BootstrapFactory sdkBootstrap;
    public final HandlerFactory sessionHandler;
    public final HandlerFactory promptHandler;
    public final ValueProvider googlePayProvider;
    public final ValueProvider dialogProvider;
    public final ValueProvider selectionProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider flowFactory;
    public final ValueProvider resultSourceProvider;

    /**
     * Every parameter is used during construction and kept only inside the providers built around
     * it; optionalValue is wrapped with ofNullable, while application, keyValue and
     * savedStateHandle use of.
     */
    public DependencyGraph(ArgsFactory sessionArgs, ArgsFactory keyArgs, EventEmitter eventEmitter, SdkHelpers sdkHelpers,
                           androidx.lifecycle.g0_2 savedStateHandle, Application application, String keyValue, Integer optionalValue) {
        applicationInstance = InstanceProvider.of(application);
        // Base for the application-derived factories: repositoryFactory, contextFactory,
        // savedStateFactory and linkFactory, among others, all start from contextHolder.
        contextHolder = new InstanceBinding(applicationInstance, 0);
        repositoryFactory = new IndexedFactory(contextHolder, 13);
        storeFactory = new IndexedBinding(4, repositoryFactory);
        // zeroSupplier, boxedConfig and loggerConfig are module defaults read once into locals and
        // shared by many factories below; loggerConfig, for example, reaches the coordinator, the
        // creator and both launchers.
        ConfigSupplier zeroSupplier = ModuleDefaults.zeroSupplier;
        switchingProvider = new SwitchingProvider(contextHolder, storeFactory, zeroSupplier, 19);
        ConfigSupplier boxedConfig = ModuleDefaults.boxedSupplier;
        // keyProvider combines keyArgs with the boxed default; keyLink chains it with
        // loggerConfig, and both feed the coordinator.
        keyProvider = CachedProvider.wrap(new PairBinding(keyArgs, boxedConfig, 0));
        ConfigSupplier loggerConfig = ModuleDefaults.loggerSupplier;
        keyLink = new LinkedFactory(keyProvider, loggerConfig, 1);
        // coordinator takes switchingProvider and keyLink, so it must follow them. Java rejects
        // reading a final field before it is assigned, which enforces much of this order.
        coordinator = new RequestFactory(contextHolder, storeFactory, loggerConfig, zeroSupplier, switchingProvider, keyLink, keyProvider, 2);
        mapper = new LinkedFactory(keyLink, switchingProvider, 9);
        publishableKey = InstanceProvider.of(keyValue);
        // The same publishableKey provider feeds separate IndexedFactory objects with the trailing
        // integers 4, 5, 3, 2, 28, 1, 15 and 24.
        optionsFactory = new IndexedFactory(publishableKey, 4);
        headerFactory = new IndexedFactory(publishableKey, 5);
        ValueProvider randomProvider = CachedProvider.wrap(ModuleDefaults.randomSupplier);
        tokenFactory = new IndexedFactory(repositoryFactory, 14);
        // sessionCoordinator layers on coordinator, mapper, the two key factories, a wrapped
        // random supplier, the store and tokenFactory. paymentRequester then adds dependencyHolder
        // and the optional integer.
        sessionCoordinator = new RequestFactory(coordinator, mapper, optionsFactory, headerFactory, randomProvider, storeFactory, tokenFactory, 0);
        dependencyHolder = FactoryHolders.hold(new PairSpec(boxedConfig, 15, zeroSupplier));
        optionalInteger = InstanceProvider.ofNullable(optionalValue);
        paymentRequester = new RequestCoordinatorFactory(sessionCoordinator, dependencyHolder, optionalInteger, repositoryFactory, 0);
        accountProvider = CachedProvider.wrap(new ProviderWrapper(contextHolder, 2));
        // This ComponentProvider and the index-2 one below receive this while construction is
        // still running: index 1 yields LazyHolder objects and index 2 SpecBuilder objects, both
        // holding graph.self.
        ComponentProvider lazyComponentProvider = new ComponentProvider(this, 1);
        factoryProvider = CachedProvider.wrap(new IndexedFactory(lazyComponentProvider, 29));
        // The SpecBuilder this yields, with index 0, reads resultSourceProvider from the graph.
        // That field is assigned on the constructor's last line, so building through it depends on
        // construction having finished.
        launcherFactory = new ComponentProvider(this, 2);
        combinedLauncher = new SwitchingProvider(accountProvider, factoryProvider, launcherFactory, 1);
        kindSupplier = new ConfigSupplier(3);
        mapperFactory = new IndexedFactory(mapper, 0);
        defaultSupplier = new ConfigSupplier(0);
        IndexedFactory cacheKeyFactory = new IndexedFactory(publishableKey, 3);
        // The casts pick the AdapterFactory constructor overload at compile time. cacheAdapter and
        // localeAdapter differ only in their key factory (3 versus 2) and their trailing integer.
        cacheAdapter = new AdapterFactory((ValueProvider) publishableKey, (ValueFactory) cacheKeyFactory, (ValueProvider) mapper, 1);
        IndexedFactory localeKeyFactory = new IndexedFactory(publishableKey, 2);
        localeAdapter = new AdapterFactory((ValueProvider) publishableKey, (ValueFactory) localeKeyFactory, (ValueProvider) mapper, 0);
        sessionFactory = new SessionFactory(sessionArgs, contextHolder, keyProvider, mapper, 8);
        // clientConfig feeds a ClientHolder created right here. idProvider then pairs that
        // holder's instance provider with contextFactory.
        ClientConfig clientConfig = new ClientConfig(contextHolder, sessionFactory, switchingProvider, keyLink);
        InstanceProvider clientInstance = InstanceProvider.of(new ClientHolder(clientConfig));
        contextFactory = new IndexedFactory(contextHolder, 7);
        idProvider = new ProviderFactory(clientInstance, contextFactory, 0);
        IndexedFactory sheetKeyFactory = new IndexedFactory(publishableKey, 28);
        LinkedFactory sheetLink = new LinkedFactory(coordinator, mapper, 8);
        PairBinding sheetBinding = new PairBinding(sheetKeyFactory, sheetLink, 3);
        // sheetProvider needs launcherFactory, so it comes after it. sheetBinding joins a key
        // factory with a LinkedFactory over coordinator and mapper.
        sheetProvider = CachedProvider.wrap(new RequestCoordinatorFactory(launcherFactory, publishableKey, sheetBinding, accountProvider, 1));
        lifecycleHolder = InstanceProvider.of(savedStateHandle);
        // The saved-state handle is kept raw in lifecycleHolder and also bound through
        // InstanceBinding with index 1 as lifecycleProvider; later code uses both.
        lifecycleProvider = CachedProvider.wrap(new InstanceBinding(lifecycleHolder, 1));
        sheetCombiner = new SwitchingProvider(sheetProvider, accountProvider, lifecycleProvider, 0);
        IndexedFactory flowKeyFactory = new IndexedFactory(publishableKey, 1);
        lazyFlow = new IndexedBinding(3, flowKeyFactory);

        int marker = ProviderSet.marker;
        // Exactly ten bindings are added, matching the initial capacity; ProviderSet receives them
        // in this order, with an empty second list.
        List bindings = new ArrayList<>(10);
        List emptyList = Collections.EMPTY_LIST;
        bindings.add(paymentRequester);
        bindings.add(combinedLauncher);
        bindings.add(kindSupplier);
        bindings.add(mapperFactory);
        bindings.add(defaultSupplier);
        bindings.add(cacheAdapter);
        bindings.add(localeAdapter);
        bindings.add(idProvider);
        bindings.add(sheetCombiner);
        bindings.add(lazyFlow);
        ProviderSet providerSet = new ProviderSet(bindings, emptyList);
        // The wrapped set becomes coreFactory's first argument, where the Object cast selects that
        // SessionFactory overload. coreFactory then feeds mediatorProvider together with
        // launcherProvider.
        IndexedBinding setBinding = new IndexedBinding(2, providerSet);

        SessionFactory coreFactory = new SessionFactory((Object) setBinding, (ValueProvider) lifecycleHolder, (ValueProvider) mapper, (ValueProvider) loggerConfig, 0);
        mediatorProvider = CachedProvider.wrap(new ScopedBinding(coreFactory, launcherProvider, 0));
        resultProvider = CachedProvider.wrap(new LinkedFactory(mediatorProvider, launcherProvider, 4));
        stateProvider = CachedProvider.wrap(new IndexedFactory(lifecycleHolder, 16));
        // stateProvider must exist before flowProvider, and both later feed cardProvider,
        // walletProvider and sessionProvider; validatorFactory uses flowProvider alone.
        flowProvider = CachedProvider.wrap(new SwitchingProvider(lifecycleHolder, stateProvider, launcherProvider, 4));
        SwitchingProvider creatorSwitch = new SwitchingProvider(contextHolder, loggerConfig, keyProvider, 16);
        IndexedFactory creatorKeyFactory = new IndexedFactory(publishableKey, 15);
        ConfigSupplier flowConfig = ModuleDefaults.flowSupplier;
        ConfigSupplier ioConfig = ModuleDefaults.ioSupplier;
        // creatorProvider takes nine inputs, including its own switch over contextHolder,
        // loggerConfig and keyProvider. It is reused by the view model, the dialog, the session
        // bindings and the combined launcher.
        creatorProvider = CachedProvider.wrap(new CreatorFactory(contextHolder, flowConfig, keyLink, creatorSwitch, switchingProvider, ioConfig,
            creatorKeyFactory, loggerConfig, contextFactory));
        IndexedFactory flowStateFactory = new IndexedFactory(flowProvider, 19);
        cardProvider = CachedProvider.wrap(new AdapterFactory(lifecycleHolder, stateProvider, flowStateFactory, 2));
        contextProvider = CachedProvider.wrap(ModuleDefaults.contextSupplier);
        appearanceProvider = CachedProvider.wrap(new AssemblyFactory(coordinator, repositoryFactory, keyProvider, mapper, loggerConfig, zeroSupplier, 6));
        // handlerProvider over factoryProvider is the shared source for the delegate and
        // interactor factories (17 and 18) that go to the view model.
        ValueProvider handlerProvider = CachedProvider.wrap(new HandlerFactory(factoryProvider, 4));
        IndexedFactory delegateFactory = new IndexedFactory(handlerProvider, 17);
        selectionFactory = new IndexedFactory(publishableKey, 24);
        optionsConfigFactory = new PairBinding(launcherProvider, selectionFactory, 1);
        IndexedFactory interactorFactory = new IndexedFactory(handlerProvider, 18);
        SwitchingProvider guardSwitch = new SwitchingProvider(contextHolder, zeroSupplier, keyLink, 17);
        guardFactory = new SessionFactory(factoryProvider, stateProvider, (ValueFactory) guardSwitch, (ValueProvider) lifecycleHolder, 4);
        // SheetViewModelProvider binds its seventeen inputs by position, so the names differ:
        // launcherProvider fills scopeProvider, mapper fills extrasProvider, stateProvider fills
        // optionsStateProvider, cardProvider fills rowStyleProvider, guardFactory fills
        // eventsFactory, mediatorProvider fills sessionSettingsProvider, flowProvider fills
        // stateStoreProvider, sheetProvider fills walletStateProvider and lifecycleProvider fills
        // launcherProvider. Reordering arguments whose types still fit compiles yet changes what
        // the view model receives.
        viewModelProvider = CachedProvider.wrap(new SheetViewModelProvider(launcherProvider, lifecycleHolder, creatorProvider, mapper,
            contextProvider, appearanceProvider, stateProvider, delegateFactory, optionsConfigFactory, selectionFactory, interactorFactory,
            cardProvider, guardFactory, mediatorProvider, flowProvider, sheetProvider, lifecycleProvider));

        // walletProvider combines the view model provider with the state, card, flow and selection
        // sources.
        walletProvider = new MultiFactory(stateProvider, cardProvider, flowProvider, viewModelProvider, selectionFactory, 2);

        validatorFactory = new IndexedFactory(flowProvider, 23);
        savedStateFactory = new IndexedFactory(contextHolder, 21);
        ValueProvider savedStateProvider = CachedProvider.wrap(new IndexedFactory(contextHolder, 22));
        DelegateFactory delegate = new DelegateFactory(savedStateFactory, savedStateProvider, 0);
        DelegateBinding delegateBinding = new DelegateBinding(delegate, contextHolder, 0);
        // The casts choose the SessionFactory overload. The delegate chain above joins
        // savedStateFactory with a wrapped index-22 factory in DelegateFactory, then binds that
        // with contextHolder.
        bannerProvider = CachedProvider.wrap(new SessionFactory(launcherProvider, stateProvider, (ValueProvider) validatorFactory,
            (ValueFactory) delegateBinding, 6));

        linkFactory = new IndexedFactory(contextHolder, 20);
        IndexedBinding emitterBinding = new IndexedBinding(20, eventEmitter);
        HandlerFactory applicationHandler = new HandlerFactory(applicationInstance, 14);
        // sdkBootstrap combines the coordinator, repository and logger with the event-emitter
        // binding and an application handler.
        sdkBootstrap = new BootstrapFactory(coordinator, repositoryFactory, loggerConfig, emitterBinding, applicationHandler, 4);

        sessionHandler = new HandlerFactory(appearanceProvider, 16);
        promptHandler = new HandlerFactory(factoryProvider, 15);
        // This keyArgs binding is shared by the launcher on the next line and by flowFactory
        // further down.
        googlePayProvider = CachedProvider.wrap(new IndexedBinding(0, keyArgs));
        LauncherFactory launcher = new LauncherFactory(sdkHelpers, applicationInstance, storeFactory, tokenFactory, coordinator,
            loggerConfig, keyProvider, googlePayProvider, mapper);
        // combined builds on the launcher just made plus creatorProvider, sessionHandler and
        // factoryProvider, and is then bound with sdkHelpers.
        CombinedFactory combined = new CombinedFactory(creatorProvider, launcher, loggerConfig, sessionHandler, factoryProvider,
            flowConfig, keyProvider, 2);
        IndexedBinding combinedBinding = new IndexedBinding(sdkHelpers, combined, 15);
        ProviderWrapper mapperWrapper = new ProviderWrapper(mapper, 0);
        // dialogProvider gathers fifteen inputs, ending with DefaultBindings.INSTANCE. It feeds
        // dialogBinding, which in turn feeds sessionProvider.
        dialogProvider = CachedProvider.wrap(new DialogFactory(linkFactory, sessionFactory, sdkBootstrap,
            appearanceProvider, keyProvider, creatorProvider, mapper, loggerConfig, sessionHandler,
            promptHandler, combinedBinding, accountProvider, mapperWrapper, contextFactory, DefaultBindings.INSTANCE));

        selectionProvider = CachedProvider.wrap(new IndexedFactory(lifecycleHolder, 26));
        IndexedFactory repositoryLink = new IndexedFactory(repositoryFactory, 25);
        SessionBinding dialogBinding = new SessionBinding(dialogProvider, lifecycleHolder, selectionProvider,
            creatorProvider, selectionFactory, repositoryLink);
        MultiFactory guardBinding = new MultiFactory(lifecycleHolder, guardFactory, creatorProvider, launcherProvider, selectionFactory, 1);
        // sessionProvider sits at the top of this chain, combining the flow provider, the dialog
        // binding, the state provider, the guard binding, the wallet provider and the launcher
        // provider.
        sessionProvider = CachedProvider.wrap(new SessionBinding(flowProvider, dialogBinding, stateProvider,
            guardBinding, walletProvider, launcherProvider));

        ValueProvider keyLinkProvider = CachedProvider.wrap(new LinkedFactory(keyProvider, loggerConfig, 26));
        // flowFactory uses another LauncherFactory constructor with a trailing 1. It takes a
        // separately wrapped keyLink variant (26) and does not take sdkHelpers.
        flowFactory = CachedProvider.wrap(new LauncherFactory(applicationInstance, storeFactory, tokenFactory, coordinator, keyLinkProvider,
            loggerConfig, googlePayProvider, mapper, 1));

        // Assigned last. SpecBuilder index 0 reads this field from the graph, so moving it, or
        // reaching that path earlier in the constructor, would hand on a null provider.
        resultSourceProvider = CachedProvider.wrap(new AssemblyFactory(keyLink, switchingProvider, mapper, loggerConfig, keyProvider, ioConfig, 4));
    }
}
