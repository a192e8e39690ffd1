/*
 * Sheet state with no fields. Unlike its siblings, it declares no shared instance.
 */
package selmenix;

public final class Empty extends SheetState {
}
