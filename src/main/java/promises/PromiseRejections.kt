/*
 * A one-call path from the module's coded errors to ResultPromise.reject; a null message is passed
 * on as null.
 */
package promises

import expo.modules.kotlin.exception.CodedException
import results.ResultPromise

/**
 * Rejects a promise with a coded exception: its code, message and the exception itself as cause.
 */
object PromiseRejections {
  @JvmStatic
  fun rejectWith(promise: ResultPromise, exception: CodedException) =
    promise.reject(exception.code, exception.message, exception)
}
