/*
 * Builds a result source for one of five owner kinds chosen by index: the graph, a
 * LauncherComponent, a PaymentSheetComponent, a FormComponent or a LinkComponent. Each branch
 * casts owner to its kind and takes one of that owner's providers. It wraps the provider as
 * ProviderWrapper(provider, 3) through CachedProvider.wrap and stores the result in a freshly
 * created object.
 */
package app.payments.di;

import app.paymentsheet.PaymentSheetComponent;
import app.handlers.ResultSource;
import app.inject.CachedProvider;
import app.inject.ValueProvider;
import app.launchers.LauncherComponent;
import app.modules.FormComponent;
import app.modules.LinkComponent;
import app.wrappers.ProviderWrapper;

import androidx.core.view.H0_2;

public final class SpecBuilder {
    public final int index;
    public final Object owner;

    public SpecBuilder(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Builds a new result object on each call; an owner of the wrong kind for the index throws
     * ClassCastException.
     */
    public final ResultSource build() {
        switch (index) {
            case 0: {
                DependencyGraph graph = (DependencyGraph) owner;
                // DependencyGraph reaches this case through its index-2 ComponentProvider; the
                // case reads resultSourceProvider, which is assigned last in the graph's
                // constructor.
                DelegatedResultProvider result = new DelegatedResultProvider(0);
                ValueProvider provider = graph.resultSourceProvider;
                result.provider = CachedProvider.wrap(new ProviderWrapper(provider, 3));
                return result;
            }
            case 1: {
                LauncherComponent owner = (LauncherComponent) this.owner;
                // Same shape as index 0, but the provider comes from the LauncherComponent's
                // resultProvider.
                DelegatedResultProvider result = new DelegatedResultProvider(1);
                ValueProvider provider = owner.resultProvider;
                result.provider = CachedProvider.wrap(new ProviderWrapper(provider, 3));
                return result;
            }
            // Index 2, index 3 and any other value build objects of other classes from constant
            // constructor arguments, storing in each the wrapped session, form or link provider.
            case 2: {
                PaymentSheetComponent owner = (PaymentSheetComponent) this.owner;
                androidx.core.view.C_2 result = new androidx.core.view.C_2(17, false);
                ValueProvider provider = owner.sessionProvider;
                result.q = CachedProvider.wrap(new ProviderWrapper(provider, 3));
                return result;
            }
            case 3: {
                FormComponent owner = (FormComponent) this.owner;
                H0_2 result = new H0_2('\0', 19);
                ValueProvider provider = owner.formProvider;
                result.q = CachedProvider.wrap(new ProviderWrapper(provider, 3));
                return result;
            }
            default:
                LinkComponent owner = (LinkComponent) this.owner;
                com.facebook.react.uimanager.d0_2 result = new com.facebook.react.uimanager.d0_2(16, false);
                ValueProvider provider = owner.linkProvider;
                result.q = CachedProvider.wrap(new ProviderWrapper(provider, 3));
                return result;
        }
    }
}
