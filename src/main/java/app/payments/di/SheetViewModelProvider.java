package app.payments.di;

import app.appearance.AppearanceSettings;
import app.bindings.PairBinding;
import app.checks.Checks;
import app.continuations.WorkContext;
import app.coroutines.TaskDispatchers;
import app.coroutines.TaskScope;
import app.creators.SheetCreator;
import app.external.ExternalLauncher;
import app.extras.ExtrasHolder;
import app.factories.IndexedFactory;
import app.inject.InstanceProvider;
import app.inject.ValueFactory;
import app.inject.ValueProvider;
import app.links.LinkedFactory;
import app.options.OptionsConfig;
import app.options.OptionsEvents;
import app.options.OptionsState;
import app.rowstyle.RowStyleSettings;
import app.scheduling.IoScheduler;
import app.scheduling.SharedScheduler;
import app.sessions.SessionFactory;
import app.sessions.SessionSettings;
import app.wallets.WalletState;

/** Creates SheetViewModel instances with resolved dependencies. */
public final class SheetViewModelProvider implements ValueFactory {
    /**
     * Filled from the graph's launcherProvider, which wraps the shared CoroutineLauncherProvider;
     * its value is cast to TaskScope.
     */
    public final ValueProvider scopeProvider;
    /**
     * Receives the graph's raw saved-state holder; its value is cast to androidx.lifecycle.g0_2.
     */
    public final ValueProvider savedStateProvider;
    public final ValueProvider creatorProvider;
    /**
     * Receives the graph's mapper LinkedFactory; its value is cast to ExtrasHolder.
     */
    public final ValueProvider extrasProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider appearanceProvider;
    public final ValueProvider optionsStateProvider;
    public final IndexedFactory delegateFactory;
    public final PairBinding optionsConfigFactory;
    /**
     * Kept as a factory: get() passes it to SheetViewModel without calling its get().
     */
    public final IndexedFactory selectionFactory;
    public final IndexedFactory interactorFactory;
    /**
     * This field and the five after it are filled, in order, from the graph's cardProvider,
     * guardFactory, mediatorProvider, flowProvider, sheetProvider and lifecycleProvider.
     */
    public final ValueProvider rowStyleProvider;
    public final SessionFactory eventsFactory;
    public final ValueProvider sessionSettingsProvider;
    public final ValueProvider stateStoreProvider;
    public final ValueProvider walletStateProvider;
    /**
     * Its value is cast to ExternalLauncher; the graph's own launcherProvider fills scopeProvider,
     * not this field.
     */
    public final ValueProvider launcherProvider;

    public SheetViewModelProvider(ValueProvider scopeProvider, InstanceProvider savedStateProvider, ValueProvider creatorProvider,
                                  LinkedFactory extrasProvider, ValueProvider contextProvider, ValueProvider appearanceProvider,
                                  ValueProvider optionsStateProvider, IndexedFactory delegateFactory, PairBinding optionsConfigFactory,
                                  IndexedFactory selectionFactory, IndexedFactory interactorFactory,
                                  ValueProvider rowStyleProvider, SessionFactory eventsFactory,
                                  ValueProvider sessionSettingsProvider, ValueProvider stateStoreProvider, ValueProvider walletStateProvider,
                                  ValueProvider launcherProvider) {
        this.scopeProvider = scopeProvider;
        this.savedStateProvider = savedStateProvider;
        this.creatorProvider = creatorProvider;
        this.extrasProvider = extrasProvider;
        this.contextProvider = contextProvider;
        this.appearanceProvider = appearanceProvider;
        this.optionsStateProvider = optionsStateProvider;
        this.delegateFactory = delegateFactory;
        this.optionsConfigFactory = optionsConfigFactory;
        this.selectionFactory = selectionFactory;
        this.interactorFactory = interactorFactory;
        this.rowStyleProvider = rowStyleProvider;
        this.eventsFactory = eventsFactory;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.walletStateProvider = walletStateProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves every provider again; whether they return shared or new objects
        // depends on how the graph wrapped them.
        TaskScope scope = (TaskScope) scopeProvider.get();
        androidx.lifecycle.g0_2 savedStateHandle = (androidx.lifecycle.g0_2) savedStateProvider.get();
        SheetCreator creator = (SheetCreator) creatorProvider.get();
        ExtrasHolder extras = (ExtrasHolder) extrasProvider.get();
        SharedScheduler sharedScheduler = TaskDispatchers.DEFAULT;
        IoScheduler ioScheduler = IoScheduler.INSTANCE;
        // IoScheduler.INSTANCE goes through Checks.requireProvided before it is handed to the view
        // model.
        Checks.requireProvided(ioScheduler);
        WorkContext workContext = (WorkContext) contextProvider.get();
        AppearanceSettings appearance = (AppearanceSettings) appearanceProvider.get();
        OptionsState optionsState = (OptionsState) optionsStateProvider.get();
        SheetDelegate delegate = (SheetDelegate) delegateFactory.get();
        OptionsConfig optionsConfig = (OptionsConfig) optionsConfigFactory.get();
        SheetInteractor interactor = (SheetInteractor) interactorFactory.get();
        RowStyleSettings rowStyle = (RowStyleSettings) rowStyleProvider.get();
        OptionsEvents events = (OptionsEvents) eventsFactory.get();
        SessionSettings sessionSettings = (SessionSettings) sessionSettingsProvider.get();
        SheetStateStore stateStore = (SheetStateStore) stateStoreProvider.get();
        WalletState walletState = (WalletState) walletStateProvider.get();
        ExternalLauncher externalLauncher = (ExternalLauncher) launcherProvider.get();
        // Eighteen arguments: the sixteen resolved values, with IoScheduler.INSTANCE in fifth
        // place and selectionFactory itself in eleventh. Their order must match SheetViewModel's
        // constructor.
        return new SheetViewModel(scope, savedStateHandle, creator, extras, ioScheduler, workContext, appearance,
                optionsState, delegate, optionsConfig, selectionFactory, interactor, rowStyle, events,
                sessionSettings, stateStore, walletState, externalLauncher);
    }
}
