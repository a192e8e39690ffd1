/*
 * Empty abstract base for sheet states, whether singletons such as Loading or data-carrying ones
 * such as Selected.
 */
package selmenix;

public abstract class SheetState {
}
