/*
 * Supplies a fresh, empty AddressHolder on every get() call.
 */
package addresselement;

import inject.InstanceProvider;

public final class AddressHolderFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new AddressHolder();
    }
}
