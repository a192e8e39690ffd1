/*
 * Builds a coded exception from a code and message, from a kind number looked up in a fixed table,
 * or from two classes for a type mismatch; every constructor ends in the primary one, so the cause
 * is always null.
 */
package errors

import expo.modules.kotlin.exception.CodedException

/**
 * An error of the location module that JS reads by its code.
 */
class ModuleError(code: String, message: String) : CodedException(code, message, null) {
  /** One of the module's errors: 3, 24, 25 or 28. */
  constructor(kind: Int) : this(kinds[kind] ?: ("ERR_LOCATION_$kind" to "Location module error $kind"))

  /**
   * Lets the kind constructor hand one looked-up pair to the primary constructor as its code and
   * message.
   */
  private constructor(codeAndMessage: Pair<String, String>) : this(codeAndMessage.first, codeAndMessage.second)

  /** A value of [actual] where [expected] was wanted. */
  constructor(actual: Class<*>, expected: Class<*>, detail: String) :
    this("ERR_TYPE_MISMATCH", "Expected ${expected.name}, got ${actual.name}: $detail")

  /**
   * A kind outside the table, such as 7, gets code ERR_LOCATION_7 and message "Location module
   * error 7".
   */
  private companion object {
    /** Code and message of each kind of error. */
    val kinds = mapOf(
      3 to ("ERR_PERMISSIONS_MODULE_MISSING" to "No permissions service is available"),
      24 to ("ERR_FOREGROUND_SERVICE_PERMISSION_MISSING" to "The foreground service permissions are not granted"),
      25 to ("ERR_APP_IN_BACKGROUND" to "A foreground service can only be started while the app is in the foreground"),
      28 to ("ERR_LOCATION_PERMISSION_MISSING" to "The location permissions needed for this call are not granted"),
    )
  }
}
