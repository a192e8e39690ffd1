/*
 * Field-free sheet state, reached via its shared INSTANCE.
 */
package selmenix;

public final class Failed extends SheetState {
    public static final Failed INSTANCE = new Failed();
}
