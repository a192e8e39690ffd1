/*
 * Immutable wrapper around a single ResultSupplier.
 */
package addresselement;

import callbacks.ResultSupplier;

public final class ResultHolder {
    public final ResultSupplier result;

    public ResultHolder(ResultSupplier result) {
        this.result = result;
    }
}
