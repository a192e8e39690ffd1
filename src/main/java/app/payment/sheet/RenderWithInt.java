/*
 * Composable-rendering lambda that replays a single callback: tag 0 renders an action row, and any
 * other tag hands the callback to b_2.h. Both branches use a mask from update(flags | 1).
 */
package app.payment.sheet;

import kotlin.jvm.functions.Function2;

public final class RenderWithInt implements Function2 {
    public final int tag;
    public final callbacks.ResultSupplier callback;
    public final int flags;

    /**
     * Parameter order is flags, tag, callback, unlike the field order; swapping the two ints
     * silently changes the branch.
     */
    public RenderWithInt(int flags, int tag, callbacks.ResultSupplier callback) {
        this.tag = tag;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                composer.ComposerState composerState = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                int k = composer.ComposeChangedFlags.update(this.flags | 1);
                sheetui.SheetComposables.ActionRow(this.callback, composerState, k);
                return common.DefaultContent.INSTANCE;
            }
            default:
                composer.ComposerState composerState2 = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                int k2 = composer.ComposeChangedFlags.update(this.flags | 1);
                com.facebook.imagepipeline.nativecode.b_2.h(this.callback, composerState2, k2);
                return common.DefaultContent.INSTANCE;
        }
    }
}
