/*
 * Field-free sheet state, used through its shared INSTANCE.
 */
package selmenix;

public final class Dismissed extends SheetState {
    public static final Dismissed INSTANCE = new Dismissed();
}
