/*
 * Sheet outcome for a cancel, carrying whichever SelectionOption it was built with. The
 * constructor does not reject null.
 */
package selmenix;

public final class CanceledResult extends SelmeNixResult {
    public final SelectionOption selection;

    public CanceledResult(SelectionOption selection) {
        super();
        this.selection = selection;
    }
}
