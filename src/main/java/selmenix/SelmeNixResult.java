/*
 * Empty abstract base for sheet outcomes, extended by CanceledResult and SelectedResult.
 */
package selmenix;

public abstract class SelmeNixResult {
}
