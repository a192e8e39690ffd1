/*
 * Sheet state without data, reached through its shared INSTANCE.
 */
package selmenix;

public final class Initial extends SheetState {
    public static final Initial INSTANCE = new Initial();
}
