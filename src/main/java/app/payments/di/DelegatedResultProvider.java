/*
 * Serves result() from a provider that is assigned after construction; SpecBuilder sets it to a
 * wrapped ProviderWrapper.
 */
package app.payments.di;

import app.handlers.ResultSource;
import app.inject.ValueProvider;
import app.results.ResultData;

public final class DelegatedResultProvider implements ResultSource {
    /**
     * Not final and left unset by the constructor, so result() throws NullPointerException if it
     * runs before provider is assigned.
     */
    public ValueProvider provider;
    public final int index;

    public DelegatedResultProvider(int index) {
        this.index = index;
    }

    @Override
    public final ResultData result() {
        // Every index casts the same provider's value to ResultData.
        switch (index) {
            case 0: return (ResultData) provider.get();
            case 1: return (ResultData) provider.get();
            default: return (ResultData) provider.get();
        }
    }
}
