/*
 * Sheet state with no fields, reached through its shared INSTANCE.
 */
package selmenix;

public final class Completed extends SheetState {
    public static final Completed INSTANCE = new Completed();
}
