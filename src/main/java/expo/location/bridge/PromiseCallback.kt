/*
 * Adapts result callbacks to one of two targets chosen at construction: a coroutine continuation
 * for types 0 and 1, or a React Native Promise, which its own constructor fixes as type 2. Every
 * typed resolve overload funnels into resolve(Any?). On reject, continuations get a CodedException
 * failure, while the promise receives the code, message and cause unchanged.
 */
package expo.location.bridge

import conversion.JsValueConverter

import promises.PromiseRejections

import android.os.Bundle

import errors.ModuleError
import results.ResultPromise

import com.facebook.react.bridge.Promise

import continuations.ResumableContinuation

import expo.modules.kotlin.exception.CodedException
import expo.modules.location.records.PermissionRequestResponse

/**
 * Forwards results either to a coroutine continuation (types 0 and 1) or to a
 * React Native [Promise] (type 2).
 */
class PromiseCallback : ResultPromise {
  @JvmField val type: Int
  @JvmField val target: Any

  constructor(promise: Promise) {
    type = 2
    target = promise
  }

  /**
   * The type must be 0 or 1; any other value makes resolve and reject cast the continuation to
   * Promise, which fails with ClassCastException.
   */
  constructor(continuation: ResumableContinuation<*>, type: Int) {
    this.type = type
    this.target = continuation
  }

  override fun resolveBoolean(value: Boolean) = resolve(value)

  override fun resolveInt(value: Int) = resolve(value)

  override fun resolveDouble(value: Double) = resolve(value)

  override fun resolveFloat(value: Float) = resolve(value)

  override fun resolveNull() = resolve(null)

  override fun resolveMap(value: Map<Any?, Any?>) = resolve(value)

  override fun rejectWithException(exception: CodedException) = PromiseRejections.rejectWith(this, exception)

  /**
   * The cast selects the Any? overload instead of calling this same method again.
   */
  override fun resolve(result: String) = resolve(result as Any?)

  override fun resolve(result: Any?) {
    when (type) {
      0 -> {
        val continuation = target as ResumableContinuation<Any?>
        // A null or non-Bundle result throws ModuleError to the caller and leaves the continuation
        // unresumed.
        val bundle = result as? Bundle ?: throw ModuleError(
          Any::class.java,
          Bundle::class.java,
          "value returned by the permission promise is not a Bundle",
        )

        continuation.resumeWith(Result.success(bundle))
      }
      // Applies the same Bundle check as type 0, but resumes with the bundle wrapped in a
      // PermissionRequestResponse.
      1 -> {
        val bundle = result as? Bundle ?: throw ModuleError(
          Any::class.java,
          Bundle::class.java,
          "value returned by the permission promise is not a Bundle",
        )

        (target as ResumableContinuation<Any?>).resumeWith(
          Result.success(PermissionRequestResponse(bundle))
        )
      }
      else -> (target as Promise).resolve(JsValueConverter.convert(6, result))
    }
  }

  override fun reject(code: String, message: String?, cause: Throwable?) {
    when (type) {
      0 -> (target as ResumableContinuation<Any?>).resumeWith(
        Result.failure(
          CodedException(code, message, cause)
        )
      )
      1 -> (target as ResumableContinuation<Any?>).resumeWith(
        Result.failure(
          CodedException(code, message, cause)
        )
      )
      else -> (target as Promise).reject(code, message, cause)
    }
  }
}
