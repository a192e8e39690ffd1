/*
 * Builds a new PaymentSheetViewState on each get from twenty-two injected sources plus a fresh
 * SdkSettings. FixedProvider fields are read straight from their value field and other providers
 * through get. Every result is cast to the type the view state constructor expects, so a provider
 * holding the wrong type fails with ClassCastException when get runs. Dependencies are resolved
 * one after another in the order shown before the view state is created.
 */
package app.paymentsheet;

import activity.LauncherOwner;
import activity.LauncherRegistry;

import android.content.Context;

import androidx.lifecycle.D_2;

import app.payments.di.ContextualFactory;

import authentication.AuthLauncher;

import bindings.BindingProvider;

import events.SheetEvents;

import flow.FlowHandler;

import inject.FixedProvider;
import inject.ValueFactory;
import inject.ValueProvider;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import links.LinkConfig;

import logging.EventLogger;

import sdk.SdkSettings;

import tracking.Tracker;

import ui.OptionDisplay;
import ui.UiController;

public final class ViewModelFactory implements ValueFactory {
  public final FixedProvider storeOwnerProvider;

  public final FixedProvider stripeProvider;

  public final ValueProvider bootstrapProvider;

  public final ValueProvider androidContextProvider;

  public final FixedProvider hostProvider;

  public final FixedProvider settingsProvider;

  public final ValueProvider viewModelProvider;

  public final FixedProvider eventProvider;

  public final ContextualFactory contextualFactory;

  public final ValueProvider stateProvider;

  public final FixedProvider flagHolder;

  public final ValueProvider loggerProvider;

  public final ValueProvider eventsProvider;

  public final ValueProvider resourcesProvider;

  public final ValueProvider setProvider;

  public final ValueProvider callbackProvider;

  public final ValueProvider stringProvider;

  public final FixedProvider fallbackProvider;

  public final ValueProvider storeProvider;

  public final ValueProvider contextSource;

  public final ValueProvider authProvider;

  public final ValueProvider flagProvider;

  /**
   * Parameters arrive in a different order from the field declarations, and each is stored in the
   * field of the same name. The parameter types for eventsProvider and stringProvider are narrower
   * than their field types.
   */
  public ViewModelFactory(final ValueProvider contextSource, final FixedProvider storeOwnerProvider, final ContextualFactory contextualFactory, final FixedProvider eventProvider,
      final FixedProvider stripeProvider, final ValueProvider callbackProvider, final FixedProvider fallbackProvider, final FixedProvider settingsProvider, final ValueProvider androidContextProvider,
      final ValueProvider loggerProvider, final FixedProvider hostProvider, final ValueProvider resourcesProvider, final ValueProvider bootstrapProvider, final ValueProvider authProvider, final ValueProvider stateProvider,
      final ValueProvider storeProvider, final ValueProvider flagProvider, final ValueProvider setProvider, final ValueProvider viewModelProvider, final BindingProvider eventsProvider, final FixedProvider flagHolder,
      final FixedProvider stringProvider) {
    this.contextSource = contextSource;
    this.storeOwnerProvider = storeOwnerProvider;
    this.contextualFactory = contextualFactory;
    this.eventProvider = eventProvider;
    this.stripeProvider = stripeProvider;
    this.callbackProvider = callbackProvider;
    this.fallbackProvider = fallbackProvider;
    this.settingsProvider = settingsProvider;
    this.androidContextProvider = androidContextProvider;
    this.loggerProvider = loggerProvider;
    this.hostProvider = hostProvider;
    this.resourcesProvider = resourcesProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.authProvider = authProvider;
    this.stateProvider = stateProvider;
    this.storeProvider = storeProvider;
    this.flagProvider = flagProvider;
    this.setProvider = setProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventsProvider = eventsProvider;
    this.flagHolder = flagHolder;
    this.stringProvider = stringProvider;
  }

  @Override
  public final Object get() {
    CoroutineScope scope = (CoroutineScope)this.contextSource.get();
    // Read directly from value, so no get call is made for fixed providers.
    D_2 storeOwner = (D_2)this.storeOwnerProvider.value;
    LinkConfig linkConfig = (LinkConfig)this.contextualFactory.get();
    UiController uiController = (UiController)this.eventProvider.value;
    com.reactnativestripesdk.j_2 stripeHandler = (com.reactnativestripesdk.j_2)this.stripeProvider.value;
    Function1 callback = (Function1)this.callbackProvider.get();
    LauncherRegistry registry = (LauncherRegistry)this.fallbackProvider.value;
    LauncherOwner launcherOwner = (LauncherOwner)this.settingsProvider.value;
    Context context = (Context)this.androidContextProvider.get();
    EventLogger logger = (EventLogger)this.loggerProvider.get();
    // hostProvider is a FixedProvider but is read through get here, unlike the other fixed fields,
    // which are read through value.
    PaymentSheetComponentHost host = (PaymentSheetComponentHost)this.hostProvider.get();
    FlowHandler flowHandler = (FlowHandler)this.resourcesProvider.get();
    // Settings do not come from a provider: each view state receives its own new SdkSettings(0).
    SdkSettings settings = new SdkSettings(0);
    OptionDisplay optionDisplay = (OptionDisplay)this.bootstrapProvider.get();
    AuthLauncher authLauncher = (AuthLauncher)this.authProvider.get();
    SheetEvents stateEvents = (SheetEvents)this.stateProvider.get();
    SheetEvents storeEvents = (SheetEvents)this.storeProvider.get();
    // The value is unboxed to boolean, so a null from flagProvider throws NullPointerException;
    // the same holds for flagHolder below.
    boolean flag = (Boolean)this.flagProvider.get();
    Set items = (Set)this.setProvider.get();
    // Whether view states share this view model depends on viewModelProvider, not on this factory.
    PaymentSheetViewModel viewModel = (PaymentSheetViewModel)this.viewModelProvider.get();
    Tracker tracker = (Tracker)this.eventsProvider.get();
    boolean heldFlag = (Boolean)this.flagHolder.value;
    String text = (String)this.stringProvider.get();
    // Arguments must keep this order. Swapping parameters of the same type, such as the two
    // SheetEvents or the two booleans, would still compile but pass the wrong values.
    return new PaymentSheetViewState(scope, storeOwner, linkConfig, uiController, stripeHandler, callback, registry,
        launcherOwner, context, logger, host, flowHandler, settings, optionDisplay, authLauncher, stateEvents, storeEvents, flag, items, viewModel, tracker, heldFlag, text);
  }
}
