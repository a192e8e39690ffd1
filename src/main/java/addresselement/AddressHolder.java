/*
 * Mutable slots for a navigator and a result callback; both start null.
 */
package addresselement;

import navigation.Navigator;

import kotlin.jvm.functions.Function1;

public final class AddressHolder {
    public Navigator controller;
    public Function1 onResult;
}
