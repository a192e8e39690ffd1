/*
 * Captures every argument of one suggestions-content call so it can be replayed later as a
 * two-argument function. On invoke it casts the first argument to the composer and forwards all
 * captured values to AddressScreens.suggestionsContent along with a derived changed mask. It
 * ignores the second argument and returns DefaultContent.INSTANCE.
 */
package addresselement;

import app.ui.ComposeView;

import callbacks.ResultSupplier;

import composer.ChangedFlags;
import composer.ComposerState;

import core.DefaultContent;

import lambdas.ComposableBlock;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final List items;
    public final boolean flag;
    public final ComposeView view;
    public final Integer style;
    public final long width;
    public final boolean expanded;
    public final ComposableBlock content;
    public final ResultSupplier onBack;
    public final ResultSupplier onClear;
    public final Function1 onSelect;
    /**
     * Changed mask recorded at capture time; invoke never passes it on as it is, only with bit 0
     * set.
     */
    public final int changed;

    public ActionInvoker(List items, boolean flag, ComposeView view, Integer style, long width, boolean expanded, ComposableBlock content, ResultSupplier onBack, ResultSupplier onClear, Function1 onSelect, int changed) {
        this.items = items;
        this.flag = flag;
        this.view = view;
        this.style = style;
        this.width = width;
        this.expanded = expanded;
        this.content = content;
        this.onBack = onBack;
        this.onClear = onClear;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object value, Object flags) {
        ComposerState composer = (ComposerState) value;
        // Forcing bit 0 turns a captured 0 into 1 and a captured 6 into 7 before
        // ChangedFlags.update sees it.
        int updated = ChangedFlags.update(this.changed | 1);
        AddressScreens.suggestionsContent(this.items, this.flag, this.view, this.style, this.width, this.expanded, this.content, this.onBack, this.onClear, this.onSelect, composer, updated);
        return DefaultContent.INSTANCE;
    }
}
