/*
 * Immutable value holder that ties request arguments to a result adapter and a cancellation
 * handle, with equality, hash and string form defined over all three fields.
 */
package app.payments.di;

import app.factory.FunctionReferenceAdapter;
import app.factory.SwitchSupplier;

public final class InFlightRequest {
    public InFlightRequest(RequestArguments arguments, FunctionReferenceAdapter result, SwitchSupplier cancellationHandle) {
        super();
        this.arguments = arguments;
        this.result = result;
        this.cancellationHandle = cancellationHandle;
    }

    /**
     * Two instances are equal only when all three fields are pairwise equal. The fields must be
     * non-null, because equals and hashCode call methods on them directly and would throw
     * NullPointerException.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InFlightRequest)) {
            return false;
        }
        if (!this.arguments.equals(((InFlightRequest)other).arguments)) {
            return false;
        }
        if (!this.result.equals(((InFlightRequest)other).result)) {
            return false;
        }
        return this.cancellationHandle.equals(((InFlightRequest)other).cancellationHandle);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes by repeated multiplication by 31. For example, field hashes 1,
        // 2 and 3 give (1*31+2)*31+3 = 1026.
        return (arguments.hashCode() * 0x1F + result.hashCode()) * 0x1F + cancellationHandle.hashCode();
    }

    @Override
    public String toString() {
        return "InFlightRequest(arguments=" + arguments + ", result=" + result + ", cancellationHandle=" + cancellationHandle + ")";
    }

    public final RequestArguments arguments;
    public final FunctionReferenceAdapter result;
    public final SwitchSupplier cancellationHandle;
}
