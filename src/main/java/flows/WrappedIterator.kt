package flows

/**
 * Hands on another iterator read-only: even where the source could remove, this one cannot.
 */
class WrappedIterator(private val source: Iterator<*>) : Iterator<Any?> by source
