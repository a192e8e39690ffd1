/*
 * Sheet state holding the le.b_2 resolver it was constructed with.
 */
package selmenix;

public final class Confirmed extends SheetState {
    public final le.b_2 resolver;

    public Confirmed(le.b_2 resolver) {
        this.resolver = resolver;
    }
}
