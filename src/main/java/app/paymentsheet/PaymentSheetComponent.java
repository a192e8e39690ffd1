/*
 * Wires the payment sheet's dependency graph in one constructor. The inputs (two data sources, SDK
 * info and settings, helpers, an optional attempt limit, the Application and the host) are wrapped
 * as providers, and each field is then built from providers made earlier, ending with the sheet
 * view model, dialog, selection and session providers. Statement order matters: each constructor
 * receives the current field values, and a field not yet assigned is still null. ComponentProvider
 * and the host's collectors reach back into these fields, and many providers are wrapped by
 * CachingProviders.cached.
 */
package app.paymentsheet;

import actions.ActionProvider;

import android.app.Application;

import app.config.ConfigSupplier;
import app.factory.ServiceFactory;
import app.helpers.SdkHelpers;
import app.launcher.SwitchingProvider;
import app.payments.di.ApplicationFactory;
import app.payments.di.ResultFactory;

import banner.BannerProvider;

import bindings.BindingProvider;
import bindings.CompositeBinding;

import common.IndexedProvider;

import defaults.DefaultFactories;

import errors.ErrorDefaults;

import factories.PairedProvider;
import factories.ProviderAdapter;

import flow.LoaderProvider;

import forms.FormProvider;

import googlepay.ProviderFactory;

import inject.CachingProviders;
import inject.FixedProvider;
import inject.SetProvider;
import inject.ValueFactory;
import inject.ValueProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import links.UrlProvider;

import loading.PipelineLoader;

import pairs.IndexedPair;

import paymentflow.PaymentFlowProvider;

import pipeline.Pipeline;

import providers.SourceProvider;

import repository.ControllerProvider;
import repository.RepositoryProvider;

import requests.RequestFactories;

import scope.ScopeProvider;

import sdk.SdkInfo;
import sdk.SdkSettings;

import sheet.SheetViewModelFactory;

import source.DataSource;

import state.StateProvider;

public final class PaymentSheetComponent {
  /**
   * Points to this instance. It is assigned first so that ComponentProvider.get, which reads self,
   * finds it set even if called while this constructor is still running.
   */
  public final PaymentSheetComponent self;

  public final FixedProvider applicationProvider;

  public final ValueProvider contextProvider;

  public final IndexedProvider dependencyFactory;

  public final ProviderAdapter tokenStore;

  public final ValueProvider configProvider;

  public final ValueProvider clockProvider;

  public final SwitchingProvider loggerHolder;

  public final ValueProvider deviceInfoProvider;

  public final ValueProvider requestExecutorProvider;

  public final BindingProvider resourceLoader;

  public final RepositoryProvider paymentSheetRepository;

  public final BindingProvider eventRepository;

  public final FixedProvider flowTag;

  public final SourceProvider flowTagCache;

  public final SourceProvider flowTagFactory;

  public final IndexedProvider paymentLauncher;

  public final RepositoryProvider sessionRepository;

  public final FixedProvider appNameProvider;

  public final ControllerProvider flowControllerOwner;

  public final ValueProvider lifecycleScope;

  public final ValueProvider viewModelProvider;

  public final ComponentProvider stateHolder;

  public final SwitchingProvider sheetHolder;

  public final ConfigSupplier analyticsRecorder;

  public final SourceProvider eventLogger;

  public final ConfigSupplier tracker;

  public final ActionProvider intentProvider;

  public final ActionProvider nextActionProvider;

  public final LoaderProvider paymentMethodLoader;

  public final SourceProvider errorReporter;

  public final ProviderFactory notifier;

  public final PairedProvider bootstrapState;

  public final ValueProvider paymentOptionsProvider;

  public final FixedProvider contentProvider;

  public final ValueProvider scheduler;

  public final ValueProvider uiState;

  public final SwitchingProvider dispatcher;

  public final ProviderAdapter guardProvider;

  public final ValueProvider resultProvider;

  public final ValueProvider flowProvider;

  public final ValueProvider cardProvider;

  public final ValueProvider sheetProvider;

  public final ValueProvider viewStateProvider;

  public final ValueProvider cacheProvider;

  public final ValueProvider mapperProvider;

  public final ValueProvider urlProvider;

  public final ValueProvider localeProvider;

  public final SwitchingProvider retryPolicy;

  public final ValueProvider sdkVersionProvider;

  public final ValueProvider formProvider;

  public final ValueProvider validatorProvider;

  public final BannerProvider bannerProvider;

  public final ValueProvider googlePayProvider;

  public final IndexedProvider linkProvider2;

  public final IndexedProvider promptProvider;

  public final ValueProvider savedStateProvider;

  public final ValueProvider paymentSheetViewModel;

  public final ValueProvider flowControllerFactory2;

  public final ValueProvider dialogProvider;

  public final ValueProvider selectionProvider;

  public final ValueProvider sessionProvider;

  public PaymentSheetComponent(final DataSource remoteSource, final SdkInfo sdkInfo, final DataSource localSource, final SdkSettings settings, final SdkHelpers sdkHelpers, final Integer maxAttempts, Application application,
      final PaymentSheetComponentHost host) {
    self = this;
    // The Application is held as a fixed value; contextProvider, applicationSource and both state
    // providers start from it.
    applicationProvider = FixedProvider.of(application);
    contextProvider = CachingProviders.cached(new ApplicationFactory(applicationProvider, 14));
    // dependencyFactory feeds tokenStore, paymentLauncher, flowControllerOwner, bannerProvider,
    // googlePayProvider and the cached dependencyProvider, so it must exist before all of them.
    dependencyFactory = new IndexedProvider(contextProvider, 10);
    tokenStore = new ProviderAdapter(17, dependencyFactory);
    configProvider = CachingProviders.cached(new ProviderAdapter(1, sdkInfo));
    clockProvider = CachingProviders.cached(ViewModelDefaults.defaultStateC);
    // loggerHolder needs contextProvider, tokenStore and clockProvider, which is why those three
    // are built just above it.
    loggerHolder = new SwitchingProvider(contextProvider, tokenStore, clockProvider, 19);
    deviceInfoProvider = CachingProviders.cached(DefaultFactories.deviceInfo);
    // Pairs the local data source with device info; the resulting requestExecutorProvider is
    // shared by many providers below.
    requestExecutorProvider = CachingProviders.cached(new PairedProvider(localSource, deviceInfoProvider, 0));
    // Aliases such as config and loggerRef name the same provider objects as the fields; nothing
    // is copied.
    ValueProvider config = configProvider;
    resourceLoader = new BindingProvider(requestExecutorProvider, config, 1);
    SwitchingProvider loggerRef = loggerHolder;
    // This repository combines context, token store, config, clock, logger, resource loader and
    // request executor. sessionRepository, repositoryProvider, the banner and Google Pay
    // providers, and both state providers depend on it.
    paymentSheetRepository = new RepositoryProvider(contextProvider, tokenStore, config, clockProvider, loggerRef, resourceLoader, requestExecutorProvider, 2);
    eventRepository = new BindingProvider(resourceLoader, loggerRef, 9);
    // One fixed string is the source for several SourceProviders and an IndexedProvider below,
    // each with its own trailing number, and it is also passed directly to the options, card and
    // validator providers.
    flowTag = FixedProvider.of("FlowController");
    flowTagCache = new SourceProvider(flowTag, 4);
    flowTagFactory = new SourceProvider(flowTag, 5);
    ValueProvider defaultStateProvider = CachingProviders.cached(ViewModelDefaults.defaultStateA);
    paymentLauncher = new IndexedProvider(dependencyFactory, 11);
    // sessionRepository cannot move earlier: it takes both repositories, the two flow-tag
    // providers, the default state, the token store and paymentLauncher.
    sessionRepository = new RepositoryProvider(paymentSheetRepository, eventRepository, flowTagCache, flowTagFactory, defaultStateProvider, tokenStore, paymentLauncher, 0);
    appNameProvider = RequestFactories.wrap(new IndexedPair(deviceInfoProvider, 15, clockProvider));
    // maxAttempts may be null, hence ofNullable; it reaches only flowControllerOwner.
    FixedProvider maxAttemptsProvider = FixedProvider.ofNullable(maxAttempts);
    flowControllerOwner = new ControllerProvider(sessionRepository, appNameProvider, maxAttemptsProvider, dependencyFactory, 0);
    lifecycleScope = CachingProviders.cached(new ScopeProvider(contextProvider, 2));
    // With index 0 this ComponentProvider returns a BoundFactory; it is reached only through the
    // cached viewModelProvider.
    ComponentProvider componentProvider = new ComponentProvider(this, 0);
    viewModelProvider = CachingProviders.cached(new SourceProvider(componentProvider, 29));
    // With index 1 this yields a ScopedFactory. stateHolder is handed unwrapped to sheetHolder and
    // to the options, card and validator providers, so every get on it builds a new ScopedFactory.
    stateHolder = new ComponentProvider(this, 1);
    sheetHolder = new SwitchingProvider(lifecycleScope, viewModelProvider, stateHolder, 1);
    analyticsRecorder = new ConfigSupplier(3);
    BindingProvider eventRepoRef = eventRepository;
    eventLogger = new SourceProvider(eventRepoRef, 0);
    tracker = new ConfigSupplier(0);
    FixedProvider flowTagRef = flowTag;
    SourceProvider flowTagSupplier = new SourceProvider(flowTagRef, 3);
    // intentProvider and nextActionProvider take the same inputs and differ only in the flow-tag
    // SourceProvider numbers (3 and 2) and in their own trailing numbers (1 and 0).
    intentProvider = new ActionProvider((ValueProvider)flowTagRef, (ValueFactory)flowTagSupplier, (ValueProvider)eventRepoRef, 1);
    SourceProvider flowTagSupplierB = new SourceProvider(flowTagRef, 2);
    nextActionProvider = new ActionProvider((ValueProvider)flowTagRef, (ValueFactory)flowTagSupplierB, (ValueProvider)eventRepoRef, 0);
    ValueProvider contextRef = contextProvider;
    paymentMethodLoader = new LoaderProvider(remoteSource, contextRef, requestExecutorProvider, eventRepoRef, 8);
    // The pipeline combines context, the payment method loader, the logger and the resource
    // loader, and it reaches the notifier only as a fixed PipelineLoader value.
    Pipeline pipeline = new Pipeline(contextRef, paymentMethodLoader, loggerHolder, resourceLoader);
    FixedProvider pipelineSource = FixedProvider.of(new PipelineLoader(pipeline));
    errorReporter = new SourceProvider(contextProvider, 7);
    notifier = new ProviderFactory(pipelineSource, errorReporter, 0);
    FixedProvider flowTagSource = flowTag;
    SourceProvider flowTagProvider = new SourceProvider(flowTagSource, 28);
    BindingProvider repositoryProvider = new BindingProvider(paymentSheetRepository, eventRepository, 8);
    // bootstrapState pairs a flow-tag provider with a binding of the repository and the event
    // repository; the options, card and validator providers share it.
    bootstrapState = new PairedProvider(flowTagProvider, repositoryProvider, 3);
    paymentOptionsProvider = CachingProviders.cached(new ControllerProvider(stateHolder, flowTagSource, bootstrapState, lifecycleScope, 1));
    // The host is wrapped only here; scheduler, sheetProvider, resultProvider and dialogProvider
    // all derive from contentProvider.
    contentProvider = FixedProvider.of(host);
    scheduler = CachingProviders.cached(new ApplicationFactory(contentProvider, 15));
    uiState = CachingProviders.cached(new IndexedProvider(scheduler, 13));
    dispatcher = new SwitchingProvider(paymentOptionsProvider, lifecycleScope, uiState, 0);
    SourceProvider flowTagHolder = new SourceProvider(flowTag, 1);
    guardProvider = new ProviderAdapter(3, flowTagHolder);
    int sentinel = SetProvider.marker;
    // The ten providers added next fill this list exactly, in the order shown, and the list then
    // becomes a SetProvider with an empty second list.
    List sheetComponents = new ArrayList<>(10);
    List emptyList = Collections.EMPTY_LIST;
    sheetComponents.add(flowControllerOwner);
    sheetComponents.add(sheetHolder);
    sheetComponents.add(analyticsRecorder);
    sheetComponents.add(eventLogger);
    sheetComponents.add(tracker);
    sheetComponents.add(intentProvider);
    sheetComponents.add(nextActionProvider);
    sheetComponents.add(notifier);
    sheetComponents.add(dispatcher);
    sheetComponents.add(guardProvider);
    SetProvider listProvider = new SetProvider(sheetComponents, emptyList);
    ProviderAdapter listSource = new ProviderAdapter(2, listProvider);
    // The assembled set reaches this loader through listSource, together with the scheduler, the
    // event repository and config, and the loader in turn feeds resultProvider.
    LoaderProvider viewModelSource = new LoaderProvider((Object)listSource, scheduler, (ValueProvider)eventRepository, configProvider, 0);
    resultProvider = CachingProviders.cached(new ResultFactory(viewModelSource, contentProvider, 2));
    // flowProvider is what ViewStateCollector reads, through the host's component, to get the
    // OptionDisplay it shows options on.
    flowProvider = CachingProviders.cached(new IndexedProvider(viewModelProvider, 4));
    cardProvider = CachingProviders.cached(new ControllerProvider(stateHolder, bootstrapState, flowTag, lifecycleScope, 5));
    CachingProviders.cached(new BindingProvider(contentProvider, cardProvider, 28));
    sheetProvider = CachingProviders.cached(new IndexedProvider(contentProvider, 7));
    // viewStateProvider combines the sheet, view model, card, request executor and scheduler
    // providers, so all five must be assigned before this line.
    viewStateProvider = CachingProviders.cached(new CompositeBinding(sheetProvider, viewModelProvider, cardProvider, requestExecutorProvider, scheduler, 10));
    cacheProvider = CachingProviders.cached(new ScopeProvider(contextProvider, 27));
    mapperProvider = CachingProviders.cached(new IndexedProvider(contextProvider, 6));
    urlProvider = CachingProviders.cached(new UrlProvider(contextProvider, configProvider, 1));
    localeProvider = CachingProviders.cached(ViewModelDefaults.defaultStateB);
    retryPolicy = new SwitchingProvider(contextProvider, configProvider, requestExecutorProvider, 16);
    sdkVersionProvider = CachingProviders.cached(DefaultFactories.sdkVersion);
    IndexedProvider flowTagWrapper = new IndexedProvider(flowTag, 12);
    // formProvider takes nine inputs, including flowTagWrapper and errorReporter, and its result
    // feeds paymentFlow, the sheet view model and dialogProvider.
    formProvider = CachingProviders.cached(new FormProvider(contextProvider, localeProvider, resourceLoader, retryPolicy, loggerHolder, sdkVersionProvider, flowTagWrapper, configProvider, errorReporter));
    validatorProvider = CachingProviders.cached(new ControllerProvider(stateHolder, bootstrapState, flowTag, lifecycleScope, 4));
    // The SdkSettings argument enters the graph only here, through settingsSource, and reaches
    // only bannerProvider.
    ProviderAdapter settingsSource = new ProviderAdapter(20, settings);
    IndexedProvider applicationSource = new IndexedProvider(applicationProvider, 14);
    RepositoryProvider repositoryRef = paymentSheetRepository;
    IndexedProvider dependencyRef = dependencyFactory;
    ValueProvider configRef = configProvider;
    bannerProvider = new BannerProvider(repositoryRef, dependencyRef, configRef, settingsSource, applicationSource, 4);
    googlePayProvider = CachingProviders.cached(new ServiceFactory(repositoryRef, dependencyRef, requestExecutorProvider, eventRepository, configRef, clockProvider, 6));
    linkProvider2 = new IndexedProvider(googlePayProvider, 16);
    promptProvider = new IndexedProvider(viewModelProvider, 15);
    savedStateProvider = CachingProviders.cached(new ProviderAdapter(0, localSource));
    ValueProvider configRef2 = configProvider;
    ValueProvider requestRef = requestExecutorProvider;
    BindingProvider eventRepoRef2 = eventRepository;
    // sdkHelpers is used twice: as the first input here and again in paymentFlowSource.
    StateProvider stateFactory = new StateProvider(sdkHelpers, applicationProvider, tokenStore, paymentLauncher, paymentSheetRepository, configRef2, requestRef, savedStateProvider, eventRepoRef2);
    ValueProvider formRef = formProvider;
    IndexedProvider linkRef = linkProvider2;
    PaymentFlowProvider paymentFlow = new PaymentFlowProvider(formRef, stateFactory, configRef2, linkRef, viewModelProvider, localeProvider, requestRef, 2);
    ProviderAdapter paymentFlowSource = new ProviderAdapter(sdkHelpers, paymentFlow, 15);
    ScopeProvider lifecycleSource = new ScopeProvider(eventRepoRef2, 0);
    // The sheet view model needs fourteen providers plus ErrorDefaults.DEFAULT, so every provider
    // named here must already be assigned.
    paymentSheetViewModel = CachingProviders.cached(new SheetViewModelFactory(urlProvider, paymentMethodLoader, bannerProvider, googlePayProvider, requestRef, formRef, eventRepoRef2, configRef2, linkRef, promptProvider, paymentFlowSource, lifecycleScope, lifecycleSource, errorReporter, ErrorDefaults.DEFAULT));
    flowControllerFactory2 = CachingProviders.cached(new ConfigSupplier(sdkInfo));
    ValueProvider dependencyProvider = CachingProviders.cached(new IndexedProvider(dependencyFactory, 5));
    // dialogProvider depends on the finished sheet view model and must stay after it.
    dialogProvider = CachingProviders.cached(new CompositeBinding(paymentSheetViewModel, flowControllerFactory2, formProvider, contentProvider, dependencyProvider, 9));
    ValueProvider requestProvider = CachingProviders.cached(new BindingProvider(requestExecutorProvider, configProvider, 26));
    // Built from the same inputs as stateFactory minus sdkHelpers, with requestProvider replacing
    // the raw request executor and with an added trailing 1.
    selectionProvider = CachingProviders.cached(new StateProvider(applicationProvider, tokenStore, paymentLauncher, paymentSheetRepository, requestProvider, configProvider, savedStateProvider, eventRepository, 1));
    sessionProvider = CachingProviders.cached(new ServiceFactory(resourceLoader, loggerHolder, eventRepository, configProvider, requestExecutorProvider, sdkVersionProvider, 4));
  }
}
