/*
 * Composable-rendering lambda that holds a boolean and a callback and replays them into one of
 * four UI calls chosen by tag: toggle row, primary text, secondary text, or, for any other tag, a
 * toggle. Each branch checks the second argument's type, builds the mask from flags with the low
 * bit set, and returns DefaultContent.INSTANCE.
 */
package app.payment.sheet;

import kotlin.jvm.functions.Function2;

public final class RenderWithFlags implements Function2 {
    public final int tag;
    public final boolean flag;
    public final callbacks.ResultSupplier callback;
    public final int flags;

    public RenderWithFlags(boolean flag, callbacks.ResultSupplier callback, int flags, int tag) {
        this.tag = tag;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                composer.ComposerState composerState = (composer.ComposerState) obj;
                ((Integer) obj2).getClass();
                // flags | 1 forces the low bit, so flags 2 yields update(3) and flags 3 also
                // yields update(3).
                int k = composer.ComposeChangedFlags.update(this.flags | 1);
                sheetui.SheetComposables.ToggleRow(this.flag, this.callback, composerState, k);
                return common.DefaultContent.INSTANCE;
            }
            case 1: {
                composer.ComposerState composerState2 = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                int k2 = composer.ComposeChangedFlags.update(this.flags | 1);
                strings.StringComposables.PrimaryText(this.flag, this.callback, composerState2, k2);
                return common.DefaultContent.INSTANCE;
            }
            case 2: {
                composer.ComposerState composerState3 = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                int k3 = composer.ComposeChangedFlags.update(this.flags | 1);
                strings.StringComposables.SecondaryText(this.flag, this.callback, composerState3, k3);
                return common.DefaultContent.INSTANCE;
            }
            default:
                composer.ComposerState composerState4 = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                int k4 = composer.ComposeChangedFlags.update(this.flags | 1);
                toggles.ToggleComposables.Toggle(this.flag, this.callback, composerState4, k4);
                return common.DefaultContent.INSTANCE;
        }
    }
}
