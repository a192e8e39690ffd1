/*
 * Data-free sheet state, used through its shared INSTANCE.
 */
package selmenix;

public final class Canceled extends SheetState {
    public static final Canceled INSTANCE = new Canceled();
}
