/*
 * Builds one SourceRegistry when the class initializes, from the shared EmptyFlowFactory and an
 * OptionsProvider created with 13, and exposes it as instance.
 */
package app.payments.di;

import app.optionsproviders.OptionsProvider;
import app.registry.SourceRegistry;

public abstract class SheetDefaults {
    public static final SourceRegistry instance;

    static {
        OptionsProvider optionsProvider = new OptionsProvider(13);
        EmptyFlowFactory flowFactory = EmptyFlowFactory.INSTANCE;
        instance = new SourceRegistry(flowFactory, optionsProvider);
    }
}
