/*
 * Two-argument callback that applies a selection toggle to a SelectionManager: true selects the
 * given Selection and false deselects it. Both tag branches do the same thing, so the tag has no
 * effect on behaviour.
 */
package app.payment.sheet;

import kotlin.jvm.functions.Function2;

public final class SelectionHandler implements Function2 {
    public final int tag;
    public final manager.SelectionManager owner;

    public SelectionHandler(manager.SelectionManager owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentTag = this.tag;
        // Both casts run before the switch, so a wrong argument type or a null flag throws for
        // every tag.
        selectionmodel.Selection selectedItem = (selectionmodel.Selection) obj;
        boolean isSelected = ((Boolean) obj2).booleanValue();
        switch (currentTag) {
            case 0: {
                manager.SelectionManager selectionManager = this.owner;
                if (isSelected) {
                    selectionManager.select(selectedItem);
                } else {
                    selectionManager.deselect(selectedItem);
                }
                return common.DefaultContent.INSTANCE;
            }
            default:
                manager.SelectionManager selectionManager2 = this.owner;
                if (isSelected) {
                    selectionManager2.select(selectedItem);
                } else {
                    selectionManager2.deselect(selectedItem);
                }
                return common.DefaultContent.INSTANCE;
        }
    }
}
