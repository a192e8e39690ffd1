package functions

/** The same supplier as suppliers.ResultSupplier. */
typealias ResultSupplier = suppliers.ResultSupplier
