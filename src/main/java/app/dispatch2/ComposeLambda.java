/*
 * Replays one of three composable calls through invoke(composer, int), chosen by index: a RowItem
 * goes to RowComposables.renderBasic, a String to TextComposables.render, and a Function1 to
 * ActionComposables.render. Each branch forwards the same two booleans and ends at the shared
 * return of DefaultContent.INSTANCE.
 */
package app.dispatch2;

import app.compose.ComposeChangedFlags;
import app.compose.ComposerState;
import app.core.DefaultContent;
import app.helpers.ActionComposables;
import app.rows.RowItem;
import app.widgets.TextComposables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int index;
    public final Object value;
    public final boolean flag0;
    public final boolean flag1;

    /**
     * Builds the text form: index is set to 1 and value holds the string.
     */
    public ComposeLambda(int index, String value,
                          boolean flag0, boolean flag1) {
        this.index = 1;
        this.value = value;
        this.flag0 = flag0;
        this.flag1 = flag1;
    }

    /**
     * index is taken as given, and value must match it: 0 needs a RowItem, 1 a String, and any
     * other index a Function1, or invoke fails with ClassCastException.
     */
    public ComposeLambda(boolean flag0, boolean flag1, Object value, int flags, int index) {
        this.index = index;
        this.flag0 = flag0;
        this.flag1 = flag1;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch casts p0 to ComposerState and casts p1 to Integer only as a check,
        // discarding its value.
        switch (index) {
            case 0: {
                RowItem row = (RowItem) this.value;
                ComposerState composer = (ComposerState) p0;
                ((Integer) p1).getClass();
                // The changed value comes from the constant 1 here and in the action branch, and
                // from 7 in the text branch; no stored flags are involved.
                int changed = ComposeChangedFlags.update(1);
                RowComposables.renderBasic(flag0, flag1, row, composer, changed);
                break;
            }
            case 1: {
                String text = (String) this.value;
                ComposerState composer = (ComposerState) p0;
                ((Integer) p1).getClass();
                int changed = ComposeChangedFlags.update(7);
                TextComposables.render(text, flag0, flag1, composer, changed);
                break;
            }
            default: {
                Function1 onAction = (Function1) this.value;
                ComposerState composer = (ComposerState) p0;
                ((Integer) p1).getClass();
                int changed = ComposeChangedFlags.update(1);
                ActionComposables.render(flag0, flag1, onAction, composer, changed);
                break;
            }
        }
        return DefaultContent.INSTANCE;
    }
}
