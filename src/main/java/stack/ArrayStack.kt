/*
 * Only push exists, and each push shifts every element, so its cost grows with size.
 */
package stack

/**
 * A stack in an array, its top at elements[0]: a push moves the others one place on.
 */
class ArrayStack {
  @JvmField var elements: Array<Any?> = arrayOfNulls(8)
  @JvmField var size: Int = 0

  fun push(element: Any?) {
    // When full, capacity doubles: 8 becomes 16 on the ninth push.
    if (size == elements.size) elements = elements.copyOf(size * 2)
    System.arraycopy(elements, 0, elements, 1, size)
    elements[0] = element
    size++
  }
}
