/*
 * Sheet state holding the ne.B_2 params it was built with.
 */
package selmenix;

public final class Updated extends SheetState {
    public final ne.B_2 params;

    public Updated(ne.B_2 params) {
        this.params = params;
    }
}
