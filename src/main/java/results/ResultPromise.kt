/*
 * Separate typed resolves let a caller pass a primitive or null directly; reject takes a code, an
 * optional message and a cause, and PromiseRejections.rejectWith fills them from a CodedException.
 */
package results

import expo.modules.kotlin.exception.CodedException

/**
 * The promise that a module call settles, with a resolve for each kind of value.
 */
interface ResultPromise {
  fun resolve(result: Any?)

  fun resolve(result: String)

  fun resolveBoolean(value: Boolean)

  fun resolveInt(value: Int)

  fun resolveDouble(value: Double)

  fun resolveFloat(value: Float)

  fun resolveNull()

  fun resolveMap(value: Map<Any?, Any?>)

  fun reject(code: String, message: String?, cause: Throwable?)

  fun rejectWithException(exception: CodedException)
}
