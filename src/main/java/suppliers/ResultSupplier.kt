/*
 * A fun interface, so a Kotlin lambda converts to it; functions.ResultSupplier is an alias of this
 * type.
 */
package suppliers

/**
 * Makes a result each time it is called.
 */
fun interface ResultSupplier {
  fun invoke(): Any
}
