/*
 * Empty abstract base for what a sheet result carries; PaymentMethodOption extends it.
 */
package selmenix;

public abstract class SelectionOption {
}
