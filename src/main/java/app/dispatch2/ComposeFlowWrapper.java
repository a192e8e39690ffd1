/*
 * Packs the arguments of one of two composable calls so the call can be replayed later through
 * invoke(composer, int). The constructor used sets index. The first captures a RowItem and a
 * ComposeState for RowComposables.renderFull. The second captures a LayoutSpec and an
 * AlignmentSpec for FlowComposables.render. invoke casts the stored payload and extra back to
 * those types, takes the composer from p0, sets the low bit of the stored flags and forwards
 * everything, returning DefaultContent.INSTANCE.
 */
package app.dispatch2;

import app.alignment.AlignmentSpec;
import app.compose.ComposeChangedFlags;
import app.compose.ComposeState;
import app.compose.ComposerState;
import app.core.DefaultContent;
import app.functions.ResultSupplier;
import app.helpers.FlowComposables;
import app.layout.LayoutAlignment;
import app.layout.LayoutDefaults;
import app.layout.LayoutSpec;
import app.modifier.Modifier2;
import app.rows.RowItem;

import kotlin.jvm.functions.Function2;

public final class ComposeFlowWrapper implements Function2 {
    /**
     * 0 for the row form and 1 for the flow form; only the constructors set it.
     */
    public final int index;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * payload and extra are typed Object because their real types depend on index; invoke casts
     * them back, so a mismatch with index fails with ClassCastException.
     */
    public final Object payload;
    public final Object extra;
    public final boolean thirdFlag;
    public final ResultSupplier resultSupplier;
    public final Modifier2 modifier;
    public final int flags;

    public ComposeFlowWrapper(boolean firstFlag, boolean secondFlag,
                               RowItem payload, ComposeState extra,
                               boolean thirdFlag, ResultSupplier resultSupplier,
                               Modifier2 modifier, int flags) {
        this.index = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.payload = payload;
        this.extra = extra;
        this.thirdFlag = thirdFlag;
        this.resultSupplier = resultSupplier;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Takes its arguments in the order FlowComposables.render expects, which differs from the row
     * form's order; index 1 routes invoke to the default branch.
     */
    public ComposeFlowWrapper(boolean firstFlag, boolean secondFlag, boolean thirdFlag,
                               ResultSupplier resultSupplier, LayoutSpec payload,
                               Modifier2 modifier, AlignmentSpec extra, int flags) {
        this.index = 1;
        LayoutAlignment factory = LayoutDefaults.DEFAULT;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.resultSupplier = resultSupplier;
        this.payload = payload;
        this.modifier = modifier;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int index = this.index;
        DefaultContent result = DefaultContent.INSTANCE;
        switch (index) {
            case 0: {
                RowItem row = (RowItem) payload;
                ComposeState state = (ComposeState) extra;
                // p0 must be a ComposerState. The next statement casts p1 to Integer only as a
                // check, so a non-Integer throws ClassCastException and null throws
                // NullPointerException; the integer value itself is never used.
                ComposerState composer = (ComposerState) p0;
                ((Integer) p1).getClass();
                // Bit 0 is forced on before ComposeChangedFlags.update: stored flags 6 become 7,
                // and 7 stays 7.
                int changed = ComposeChangedFlags.update(flags | 1);
                RowComposables.renderFull(firstFlag, secondFlag, row, state, thirdFlag, resultSupplier, modifier, composer, changed);
                return result;
            }
            // Reached for index 1; the constructors only ever set 0 or 1.
            default: {
                LayoutSpec layout = (LayoutSpec) payload;
                LayoutAlignment layoutDefault = LayoutDefaults.DEFAULT;
                AlignmentSpec alignment = (AlignmentSpec) extra;
                ComposerState composer = (ComposerState) p0;
                ((Integer) p1).getClass();
                int changed = ComposeChangedFlags.update(flags | 1);
                FlowComposables.render(firstFlag, secondFlag, thirdFlag, resultSupplier, layout, modifier, alignment, composer, changed);
                return result;
            }
        }
    }
}
