/*
 * Sheet state holding the ne.v_2 config it was built with.
 */
package selmenix;

public final class PaymentConfigured extends SheetState {

    public final ne.v_2 config;

    public PaymentConfigured(ne.v_2 config) {
        this.config = config;
    }
}
