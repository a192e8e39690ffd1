/*
 * Holds every argument of ComposeHelpers.render so the call can be replayed through
 * invoke(composer, int), which rebuilds the changed value from flags2 and returns
 * DefaultContent.INSTANCE.
 */
package app.dispatch2;

import app.compose.ComposeChangedFlags;
import app.compose.ComposerState;
import app.core.DefaultContent;
import app.modifier.Modifier2;
import app.paymentsheet.ComposeHelpers;
import app.sheet.SheetState;
import app.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class ComposeSheetContent implements Function2 {
    public final SheetState state;
    public final Function1 onAction;
    public final TextStyle style;
    public final Modifier2 modifier;
    public final Map extras;
    /**
     * flags0 and flags1 are forwarded unchanged, flags2 becomes the changed value once its low bit
     * is set, and flags3 is passed last, after the composer.
     */
    public final int flags0;
    public final int flags1;
    public final int flags2;
    public final int flags3;

    public ComposeSheetContent(SheetState state, Function1 onAction,
                               TextStyle style, Modifier2 modifier, Map extras,
                               int flags0, int flags1, int flags2, int flags3) {
        this.state = state;
        this.onAction = onAction;
        this.style = style;
        this.modifier = modifier;
        this.extras = extras;
        this.flags0 = flags0;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a ComposerState; the next statement casts p1 only to check that it is an
        // Integer and discards the value.
        ComposerState composer = (ComposerState) p0;
        ((Integer) p1).getClass();
        // With flags2 = 4 the value handed to update is 5; with 5 it stays 5.
        int changed = ComposeChangedFlags.update(flags2 | 1);
        ComposeHelpers.render(state, onAction, style, modifier, extras, flags0, flags1, composer, changed, flags3);
        return DefaultContent.INSTANCE;
    }
}
