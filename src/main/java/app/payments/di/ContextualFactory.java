/*
 * Builds an object pairing Options with an Android Context on each get call, choosing the result
 * type by variant: 0 yields ContextualOptions and any other value yields OptionsContext. Both
 * branches read the options provider first and the context provider second, and create a new
 * object on every call.
 */
package app.payments.di;

import app.options.Options;
import app.options.OptionsContext;
import app.options.OptionsProvider;

public final class ContextualFactory implements Sf.d_2 {
    public final int variant;
    public final OptionsProvider optionsProvider;

    public ContextualFactory(OptionsProvider optionsProvider, Sf.h_2 contextProvider, int variant) {
        this.variant = variant;
        this.optionsProvider = optionsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0: {
                Options options = (Options)this.optionsProvider.get();
                android.content.Context context = (android.content.Context)this.contextProvider.get();
                return new ContextualOptions(options, context);
            }
            // Any variant other than 0, for example 1 or -1, lands here.
            default: {
                Options options = (Options)this.optionsProvider.get();
                android.content.Context context = (android.content.Context)this.contextProvider.get();
                return new OptionsContext(options, context);
            }
        }
    }

    public final Sf.h_2 contextProvider;
}
