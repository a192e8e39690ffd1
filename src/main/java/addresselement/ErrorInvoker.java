/*
 * Captures a view model, a style and a width. On invoke it calls AddressScreens.autocompleteBody
 * with them, the composer, and the captured changed mask with bit 0 set.
 */
package addresselement;

import composer.ChangedFlags;
import composer.ComposerState;

import core.DefaultContent;

import lambdas.ComposableBlock;

import kotlin.jvm.functions.Function2;

public final class ErrorInvoker implements Function2 {
    public final WalletViewModel viewModel;
    public final Integer style;
    public final long width;
    /**
     * Changed mask from capture time; invoke turns a 2 into a 3, for example.
     */
    public final int changed;

    public ErrorInvoker(WalletViewModel viewModel, Integer style, long width, int changed) {
        ComposableBlock content = DefaultStyle.defaultStyle;
        this.viewModel = viewModel;
        this.style = style;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object value, Object flags) {
        ComposableBlock content = DefaultStyle.defaultStyle;
        ComposerState composer = (ComposerState) value;
        int updated = ChangedFlags.update(this.changed | 1);
        AddressScreens.autocompleteBody(this.viewModel, this.style, this.width, composer, updated);
        return DefaultContent.INSTANCE;
    }
}
