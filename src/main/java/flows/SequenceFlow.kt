/*
 * Each iterator starts again from seed and calls nextFunction one step ahead; seed 1 with { if (it
 * < 3) it + 1 else null } gives 1, 2, 3, and a null seed gives nothing.
 */
package flows

/**
 * A lazy sequence: [seed], then what [nextFunction] makes of each value, until it gives null.
 */
class SequenceFlow<T : Any>(
  private val seed: T?,
  private val nextFunction: (T) -> T?,
) : Sequence<T> {
  override fun iterator(): Iterator<T> = object : Iterator<T> {
    private var next = seed

    override fun hasNext() = next != null

    override fun next(): T {
      val value = next ?: throw NoSuchElementException()
      next = nextFunction(value)
      return value
    }
  }
}
