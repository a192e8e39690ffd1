/*
 * Flow collector that keeps a SheetController in step with upstream state, branching on tag.
 * Selection updates pass through allowsEmpty and labelFilter to selectionSink. Missing payment
 * data clears a data-backed selection. A true boolean replays the current selection to onSelect.
 */
package app.payment.sheet;

import model.PaymentMethodData;

public final class StateCollector implements flow.FlowCollector {
    public final int tag;
    public final SheetController owner;

    public StateCollector(SheetController owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, async.SuspendContext continuation) {
        switch (this.tag) {
            case 0:
                selectionmodel.Selection newSelection = (selectionmodel.Selection) obj;
                SheetController controller = this.owner;
                // A null selection goes on only when allowsEmpty holds. labelFilter then sees a
                // label only for the three labeled types and null otherwise, and its answer
                // decides whether the selection is submitted.
                if (newSelection != null || (Boolean) controller.allowsEmpty.getValue()) {
                    String label = newSelection instanceof selectionmodel.LabeledSelection || (newSelection instanceof selectionmodel.LabeledOption) || (newSelection instanceof selectionmodel.LabeledEntry) ? labels.SelectionLabels.labelOf(newSelection) : null;
                    if (((Boolean) controller.labelFilter.invoke(label)).booleanValue()) {
                        controller.selectionSink.submit(newSelection);
                    }
                }
                return common.DefaultContent.INSTANCE;
            case 1:
                PaymentMethodData paymentData = (PaymentMethodData) obj;
                SheetController controller2 = this.owner;
                // Clears only when the data is gone and the current selection depends on it; other
                // selections are kept.
                if (paymentData == null && (controller2.selection.getValue() instanceof selectionmodel.DataBackedSelection)) {
                    controller2.selectionSink.submit(null);
                }
                return common.DefaultContent.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    SheetController controller3 = this.owner;
                    controller3.onSelect.invoke(controller3.selection.getValue(), Boolean.FALSE);
                }
                return common.DefaultContent.INSTANCE;
        }
    }
}
