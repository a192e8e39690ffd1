/*
 * Sheet state without fields, used via its shared INSTANCE.
 */
package selmenix;

public final class Loading extends SheetState {
    public static final Loading INSTANCE = new Loading();
}
