/*
 * Selection-sheet callback whose tag picks the action. Tags 0 and 1 push a fixed selection to the
 * owner's onSelect with FALSE, then run afterSelect if one is set. Any other tag sends
 * CloseRequest to the owner's handle. Every branch returns DefaultContent.INSTANCE.
 */
package app.payment.sheet;

public final class DismissAction implements callbacks.ResultSupplier {
    public final int tag;
    public final SheetController owner;

    public DismissAction(SheetController owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                SheetController controller = this.owner;
                // Builds a fresh DraftSelection on each call from three nulls and 7; tag 1 sends
                // the shared PresetSelection instead.
                controller.onSelect.invoke(new selectionmodel.DraftSelection(null, null, null, 7), Boolean.FALSE);
                callbacks.ResultSupplier afterSelect = controller.afterSelect;
                // afterSelect is optional; when it is null only onSelect runs.
                if (afterSelect != null) {
                    afterSelect.invoke();
                }
                return common.DefaultContent.INSTANCE;
            }
            case 1: {
                SheetController controller2 = this.owner;
                controller2.onSelect.invoke(selectionmodel.PresetSelection.INSTANCE, Boolean.FALSE);
                callbacks.ResultSupplier afterSelect2 = controller2.afterSelect;
                if (afterSelect2 != null) {
                    afterSelect2.invoke();
                }
                return common.DefaultContent.INSTANCE;
            }
            case 2: {
                this.owner.handle(CloseRequest.INSTANCE);
                return common.DefaultContent.INSTANCE;
            }
            default:
                this.owner.handle(CloseRequest.INSTANCE);
                return common.DefaultContent.INSTANCE;
        }
    }
}
