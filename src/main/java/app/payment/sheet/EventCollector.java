/*
 * Flow collector that feeds emitted values into a SelectionManager, branching on tag: row events
 * mark their id in the registry, change events trigger a refresh, and booleans go to flagState.
 */
package app.payment.sheet;

public final class EventCollector implements flow.FlowCollector {
    public final int tag;
    public final manager.SelectionManager owner;

    public EventCollector(manager.SelectionManager owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, async.SuspendContext continuation) {
        int currentTag = this.tag;
        switch (currentTag) {
            case 0: {
                manager.SelectionManager selectionManager = this.owner;
                RowEvent rowEvent = (RowEvent) obj;
                selectionManager.registry.mark(rowEvent.id, true);
                return common.DefaultContent.INSTANCE;
            }
            case 1: {
                events.ChangeEvent changeEvent = (events.ChangeEvent) obj;
                this.owner.refresh();
                return common.DefaultContent.INSTANCE;
            }
            default:
                ((Boolean) obj).getClass();
                // compareAndSet with null as the expected value stores only the first value; later
                // emissions leave it unchanged.
                this.owner.flagState.compareAndSet(null, obj);
                return common.DefaultContent.INSTANCE;
        }
    }
}
