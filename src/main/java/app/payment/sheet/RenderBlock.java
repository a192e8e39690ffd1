/*
 * Composable-rendering lambda that packs the arguments of one of seven UI calls into three Object
 * slots, a boolean and an int, then replays them when invoked with the composer and a changed
 * mask. The constructors fix which slot holds which type, and invoke casts the slots back
 * according to the tag. A tag and slot contents that disagree therefore fail with
 * ClassCastException at render time, not at construction. Each call receives a mask from
 * ComposeChangedFlags.update and always returns DefaultContent.INSTANCE.
 */
package app.payment.sheet;

import android.os.Parcelable;

import kotlin.jvm.functions.Function2;

public final class RenderBlock implements Function2 {
    /**
     * Branch selector. Tags 0 and 3 are fixed by their constructors, and 6 is set by the
     * SelectionManager constructor and reached through the default branch. Tags 1, 2, 4 and 5 come
     * only from the two constructors that take a tag, and any unmatched value also lands in
     * default.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    /**
     * Forwarded to the rendered call, either merged into the update mask or passed as a separate
     * trailing argument, depending on the branch.
     */
    public final int flags;

    /**
     * Sets tag 6, which invoke handles in its default branch as a content Section.
     */
    public RenderBlock(manager.SelectionManager selectionManager, layout.ContentPadding padding, boolean flag, lambdas.ComposableBlock block, int changed, int flags) {
        this.tag = 6;
        this.first = selectionManager;
        this.second = padding;
        this.flag = flag;
        this.third = block;
        this.flags = flags;
    }

    public RenderBlock(boolean flag, RowConfig rowConfig, callbacks.ResultSupplier primaryAction, callbacks.ResultSupplier secondaryAction, int changed, int flags) {
        this.tag = 0;
        this.flag = flag;
        this.first = rowConfig;
        this.second = primaryAction;
        this.third = secondaryAction;
        this.flags = flags;
    }

    /**
     * Caller-chosen tag; second must match the type the chosen branch casts it to, such as
     * ElementModel for tag 1 or ManagerUiState for tag 5.
     */
    public RenderBlock(boolean flag, Object first, Parcelable second, modifiers.Modifier2 modifier, int flags, int tag) {
        this.tag = tag;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = modifier;
        this.flags = flags;
    }

    /**
     * title goes into third and action into second, the slots case 3 reads them from.
     */
    public RenderBlock(modifiers.Modifier2 modifier, boolean flag, String title, callbacks.ResultSupplier action, int flags) {
        this.tag = 3;
        this.first = modifier;
        this.flag = flag;
        this.third = title;
        this.second = action;
        this.flags = flags;
    }

    /**
     * Also caller-tagged; keeps the action in second, where cases 2 and 4 expect a ResultSupplier.
     */
    public RenderBlock(Object first, boolean flag, callbacks.ResultSupplier action, Object third, int flags, int tag) {
        this.tag = tag;
        this.first = first;
        this.flag = flag;
        this.second = action;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                RowConfig rowConfig = (RowConfig) this.first;
                callbacks.ResultSupplier primaryAction = (callbacks.ResultSupplier) this.second;
                callbacks.ResultSupplier secondaryAction = (callbacks.ResultSupplier) this.third;
                composer.ComposerState composerState = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                // Unlike cases 1 to 5, the mask here is built from the constant 1, and flags
                // travels separately as the last argument.
                int runtimeFlags = composer.ComposeChangedFlags.update(1);
                sheetui.SheetComposables.OptionRow(this.flag, rowConfig, primaryAction, secondaryAction, composerState, runtimeFlags, this.flags);
                break;
            }
            case 1: {
                items.ItemState itemState = (items.ItemState) this.first;
                app.ui.ElementModel elementModel = (app.ui.ElementModel) this.second;
                modifiers.Modifier2 modifier2 = (modifiers.Modifier2) this.third;
                composer.ComposerState composerState2 = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                // Sets the low bit on top of flags before updating: flags 4 gives update(5), while
                // flags 5 stays update(5).
                int runtimeFlags2 = composer.ComposeChangedFlags.update(this.flags | 1);
                com.facebook.imagepipeline.nativecode.b_2.d(this.flag, itemState, elementModel, modifier2, composerState2, runtimeFlags2);
                break;
            }
            case 2: {
                buttons.ButtonAction buttonAction = (buttons.ButtonAction) this.first;
                callbacks.ResultSupplier action3 = (callbacks.ResultSupplier) this.second;
                modifiers.Modifier2 modifier3 = (modifiers.Modifier2) this.third;
                composer.ComposerState composerState3 = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                int runtimeFlags3 = composer.ComposeChangedFlags.update(this.flags | 1);
                rendering.ActionRenderer.render(buttonAction, this.flag, action3, modifier3, composerState3, runtimeFlags3);
                break;
            }
            case 3: {
                modifiers.Modifier2 modifier4 = (modifiers.Modifier2) this.first;
                String text = (String) this.third;
                callbacks.ResultSupplier action4 = (callbacks.ResultSupplier) this.second;
                composer.ComposerState composerState4 = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                int runtimeFlags4 = composer.ComposeChangedFlags.update(this.flags | 1);
                strings.TextResources.LabeledText(modifier4, this.flag, text, action4, composerState4, runtimeFlags4);
                break;
            }
            case 4: {
                manage.ManageRowState rowState = (manage.ManageRowState) this.first;
                callbacks.ResultSupplier firstAction = (callbacks.ResultSupplier) this.second;
                callbacks.ResultSupplier secondAction = (callbacks.ResultSupplier) this.third;
                composer.ComposerState composerState5 = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                int runtimeFlags5 = composer.ComposeChangedFlags.update(this.flags | 1);
                formatting.FormattedValue.render(rowState, this.flag, firstAction, secondAction, composerState5, runtimeFlags5);
                break;
            }
            case 5: {
                manage.ManagerUiState currentState = (manage.ManagerUiState) this.first;
                manage.ManagerUiState previousState = (manage.ManagerUiState) this.second;
                modifiers.Modifier2 modifier5 = (modifiers.Modifier2) this.third;
                composer.ComposerState composerState6 = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                int runtimeFlags6 = composer.ComposeChangedFlags.update(this.flags | 1);
                radio.RadioGroup.render(this.flag, currentState, previousState, modifier5, composerState6, runtimeFlags6);
                break;
            }
            default:
                manager.SelectionManager selectionManager = (manager.SelectionManager) this.first;
                layout.ContentPadding padding = (layout.ContentPadding) this.second;
                lambdas.ComposableBlock block = (lambdas.ComposableBlock) this.third;
                composer.ComposerState composerState7 = (composer.ComposerState) obj;
                ((Integer) obj2).intValue();
                // Uses the constant 3073 for the mask and passes flags separately, as case 0 does.
                int runtimeFlags7 = composer.ComposeChangedFlags.update(3073);
                content.ContentComposables.Section(selectionManager, padding, this.flag, block, composerState7, runtimeFlags7, this.flags);
                break;
        }
        // Reached by every branch through break.
        return common.DefaultContent.INSTANCE;
    }
}
