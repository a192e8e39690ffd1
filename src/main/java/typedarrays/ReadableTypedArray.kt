/*
 * Reads the wrapped array through java.lang.reflect.Array, which boxes each element and throws for
 * an index outside 0 until length.
 */
package typedarrays

/**
 * A read-only view of a primitive array of any type (ints, floats, bytes, ...), its values boxed.
 */
class ReadableTypedArray(private val array: Any) {
  val length: Int
    get() = java.lang.reflect.Array.getLength(array)

  operator fun get(index: Int): Any = java.lang.reflect.Array.get(array, index)
}
