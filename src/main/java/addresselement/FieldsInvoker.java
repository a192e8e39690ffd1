/*
 * Captures two texts, back and close actions and three composable blocks, then replays them as a
 * single AddressScreens.formScaffold call when invoked. Unlike the other invokers here, it feeds
 * ChangedFlags.update a fixed constant instead of a captured mask, so the same value goes in on
 * every invocation.
 */
package addresselement;

import callbacks.ResultSupplier;

import composer.ChangedFlags;
import composer.ComposerState;

import core.DefaultContent;

import lambdas.ComposableBlock;

import kotlin.jvm.functions.Function2;

public final class FieldsInvoker implements Function2 {
    public final boolean expanded;
    public final String primaryText;
    public final String secondaryText;
    public final ResultSupplier onBack;
    public final ResultSupplier onClose;
    /**
     * Header, body and footer are passed to formScaffold in that order, after the two actions.
     */
    public final ComposableBlock header;
    public final ComposableBlock body;
    public final ComposableBlock footer;

    public FieldsInvoker(boolean expanded, String primaryText, String secondaryText, ResultSupplier onBack, ResultSupplier onClose, ComposableBlock header, ComposableBlock body, ComposableBlock footer, int changed) {
        this.expanded = expanded;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onBack = onBack;
        this.onClose = onClose;
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object value, Object flags) {
        ComposerState composer = (ComposerState) value;
        int updated = ChangedFlags.update(14352385);
        AddressScreens.formScaffold(this.expanded, this.primaryText, this.secondaryText, this.onBack, this.onClose, this.header, this.body, this.footer, composer, updated);
        return DefaultContent.INSTANCE;
    }
}
