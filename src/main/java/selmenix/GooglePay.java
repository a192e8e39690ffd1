/*
 * Payment method type keyed by "google_pay", exposed as the GOOGLE_PAY constant.
 */
package selmenix;

public final class GooglePay extends PaymentMethodType {
    public static final GooglePay GOOGLE_PAY = new GooglePay("google_pay");

    public GooglePay(String key) {
        super(key);
    }
}
