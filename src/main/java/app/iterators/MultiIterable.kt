/*
 * Returns a new iterator over sourceObject on each call, chosen by type; every type from 4 upward
 * gets its iterator from a supplier.
 */
package app.iterators

import flows.SequenceFlow
import flows.WrappedIterator
import functions.ResultSupplier
import stack.ArrayStack

/**
 * Iterable over one of several source kinds, chosen by [type].
 */
class MultiIterable(
    @JvmField val type: Int,
    @JvmField val sourceObject: Any?
) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return when (type) {
            0 -> MultiIterator(0, sourceObject as List<*>)
            1 -> (sourceObject as SequenceFlow<*>).iterator()
            // Type 2 goes through MultiIterator's stack constructor, which reads elements from
            // index 0 upward.
            2 -> MultiIterator(sourceObject as ArrayStack)
            3 -> (sourceObject as Array<*>).iterator()
            else -> WrappedIterator((sourceObject as ResultSupplier).invoke() as Iterator<*>)
        }
    }
}
