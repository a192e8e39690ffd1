/*
 * Selection option wrapping the ne.g_2 params it was built with.
 */
package selmenix;

public final class PaymentMethodOption extends SelectionOption {
    public final ne.g_2 params;

    public PaymentMethodOption(ne.g_2 params) {
        this.params = params;
    }
}
