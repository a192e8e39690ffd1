/*
 * Sheet outcome for a selection, carrying the SelectionOption it was built with.
 */
package selmenix;

public final class SelectedResult extends SelmeNixResult {
    public final SelectionOption selection;

    public SelectedResult(SelectionOption selection) {
        super();
        this.selection = selection;
    }
}
