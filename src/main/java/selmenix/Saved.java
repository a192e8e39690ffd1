/*
 * Sheet state carrying no data, used through its shared INSTANCE.
 */
package selmenix;

public final class Saved extends SheetState {
    public static final Saved INSTANCE = new Saved();
}
