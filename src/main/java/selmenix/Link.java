/*
 * Payment method type keyed by "link", exposed as the LINK constant.
 */
package selmenix;

public final class Link extends PaymentMethodType {
    public static final Link LINK = new Link("link");

    public Link(String key) {
        super(key);
    }
}
